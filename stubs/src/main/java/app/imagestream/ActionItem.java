/*
 * Stand-in for the image stream SDK's (Zendesk Belvedere's) action item under the name the code
 * uses: the stream's first row, a camera button running its action.
 */
package app.imagestream;

import android.view.View;
import android.widget.ImageView;

public final class ActionItem extends ListRow {
    private final ClickAction action;

    public ActionItem(ClickAction action) {
        super(uires.Layouts.belvedere_stream_list_item, -1L);
        this.action = action;
    }

    @Override
    public void bind(View view) {
        ((ImageView) view).setImageResource(uires.Drawables.belvedere_ic_collections);
        view.setOnClickListener(action);
    }
}
