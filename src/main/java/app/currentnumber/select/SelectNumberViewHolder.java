/*
 * Holds one number row's binding and its adapter, and routes row clicks to a ClickDispatcher given
 * both.
 */
package app.currentnumber.select;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreeTextItemBinding;

import app.ui.click.ClickDispatcher;

public final class SelectNumberViewHolder extends RecyclerView.ViewHolder {

    public final ThreeTextItemBinding binding;
    public final NumbersAdapter adapter;
    /**
     * Matches the adapter's viewType 0, the mode that creates these holders.
     */
    public static final int VIEW_TYPE_NUMBER = 0;

    public SelectNumberViewHolder(NumbersAdapter adapter, ThreeTextItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(adapter, 3, this));
    }

}
