/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) FloatingActionMenu: a column of icon
 * buttons; a(icon, id, description, listener) adds one.
 */
package zendesk.belvedere;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(int icon, int id, int description, View.OnClickListener listener) {
        ImageButton button = new ImageButton(getContext());
        button.setId(id);
        button.setImageResource(icon);
        button.setContentDescription(getContext().getString(description));
        button.setOnClickListener(listener);
        addView(button);
    }
}
