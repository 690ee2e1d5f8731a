/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) UI helpers under the name the code
 * uses: showing or hiding the popup's toolbar, and a theme colour.
 */
package apputil;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class AppUtils {
    public static void showToolbar(View root, boolean show) {
        View toolbar = root.findViewById(uires.Ids.image_stream_toolbar_container);
        if (toolbar != null) toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static int resolveColor(int attr, Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId) : value.data;
    }
}
