package app.numbers;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemProfileBinding;
import app.contacts.NumbersAdapter;
import app.ui.click.ClickDispatcher;

/**
 * Holder for the number rows of NumbersAdapter. A tap on the row passes the row's item to the
 * adapter's listener through ClickDispatcher kind 19.
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ItemProfileBinding binding;

    public ListItemHolder(NumbersAdapter numbersAdapter, ItemProfileBinding itemProfileBinding) {
        super(itemProfileBinding.root);
        this.binding = itemProfileBinding;
        itemView.setOnClickListener(new ClickDispatcher(numbersAdapter, 19, this));
    }
}
