package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

/**
 * Passes every edit of a search field to a list adapter's filter: the countries list (kind 1), the
 * numbers list (kind 3) and the regions list (kind 4). Every kind takes the same path.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    public final Filterable adapter;

    public SearchTextWatcher(int kind, Filterable adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        adapter.getFilter().filter(String.valueOf(editable));
    }

    /**
     * Required by TextWatcher; nothing happens before or during a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
