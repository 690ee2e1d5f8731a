/*
 * Play services' OnSuccessListener under the name the code uses.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessCallback extends OnSuccessListener<Object> {
}
