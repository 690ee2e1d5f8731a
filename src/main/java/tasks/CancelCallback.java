/*
 * Play services' OnCanceledListener under the name the code uses.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public interface CancelCallback extends OnCanceledListener {
}
