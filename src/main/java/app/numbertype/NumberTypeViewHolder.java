package app.numbertype;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBinding;
import app.contacts.NumbersAdapter;
import app.ui.click.ClickDispatcher;

/**
 * Holder for the number-type rows of NumbersAdapter. A tap on the row passes the row's item to the
 * adapter's listener through ClickDispatcher kind 21.
 */
public final class NumberTypeViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public NumberTypeViewHolder(NumbersAdapter numbersAdapter, TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
        itemView.setOnClickListener(new ClickDispatcher(numbersAdapter, 21, this));
    }
}
