/*
 * Holds a country row's binding, and sends clicks on the whole row to a ClickDispatcher built from
 * the adapter, the value 4 and this holder.
 */
package search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import app.ui.click.ClickDispatcher;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    /**
     * SearchAdapter uses this constant as the case label for countries mode.
     */
    public static final int viewType = 0;
    public final ListItemBinding binding;

    public CountryViewHolder(SearchAdapter searchAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
        this.itemView.setOnClickListener(new ClickDispatcher(searchAdapter, 4, this));
    }
}
