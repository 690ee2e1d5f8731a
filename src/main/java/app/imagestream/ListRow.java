package app.imagestream;

import android.view.View;

/**
 * One row of the image stream list (ConversationsAdapter mode 1): the layout id it is inflated
 * from, used as its view type, its id, and how it binds itself onto the inflated view.
 */
public abstract class ListRow {
    public final int viewType;
    public final long id;

    protected ListRow(int viewType, long id) {
        this.viewType = viewType;
        this.id = id;
    }

    public abstract void bind(View view);
}
