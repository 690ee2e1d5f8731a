package app.adapter;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * The name the code uses for AndroidX's CursorAdapter. onContentChanged is opened to this package
 * for DataObserver, the adapter's content observer.
 */
public abstract class CursorDataAdapter extends CursorAdapter {

    public CursorDataAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    protected void onContentChanged() {
        super.onContentChanged();
    }
}
