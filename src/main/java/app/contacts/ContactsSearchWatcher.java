/*
 * Filters a ContactSearchAdapter as text is edited. After every edit, the whole current text goes
 * to the adapter's Filter, which runs off the UI thread and publishes its results later. The
 * before and on hooks do nothing, so filtering starts only once an edit is complete.
 */
package app.contacts;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContactsSearchWatcher implements TextWatcher {

    public final int kind;
    public final ContactSearchAdapter adapter;

    public ContactsSearchWatcher(final ContactSearchAdapter adapter, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str;
        // every kind filters the adapter by the typed text
        switch (kind) {
            case 0:
                // String.valueOf turns a null Editable into the four-letter text "null", and that
                // text becomes the query.
                str = String.valueOf(editable);
                adapter.getFilter().filter(str);
                return;
            default:
                str = String.valueOf(editable);
                adapter.getFilter().filter(str);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
