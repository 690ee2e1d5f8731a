package z;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's color lookup under the name the code uses.
 */
public final class i_2 {
    /** Read by the code before a lookup; holds nothing. */
    public static final Object a = new Object();

    private i_2() {
    }

    public static ColorStateList b(int id, Context context) {
        return ContextCompat.getColorStateList(context, id);
    }
}
