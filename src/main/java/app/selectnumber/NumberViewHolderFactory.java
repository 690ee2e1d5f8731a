package app.selectnumber;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactBinding;
import app.ui.click.ClickDispatcher;

import search.ui.SearchAdapter;

/**
 * Holder for the number rows of SearchAdapter in number mode. A tap on the row goes to the adapter
 * through ClickDispatcher kind 5, which picks the row's number.
 */
public final class NumberViewHolderFactory extends RecyclerView.ViewHolder {
    public final ContactBinding binding;

    public NumberViewHolderFactory(SearchAdapter searchAdapter, ContactBinding contactBinding) {
        super(contactBinding.root);
        this.binding = contactBinding;
        itemView.setOnClickListener(new ClickDispatcher(searchAdapter, 5, this));
    }
}
