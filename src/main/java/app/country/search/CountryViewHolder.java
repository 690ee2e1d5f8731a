/*
 * Row holder for the country list; it keeps the adapter and the row's view binding, and routes
 * clicks on the whole row.
 */
package app.country.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;

import app.binding.MessageItemBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final CountryListAdapter adapter;
    public final MessageItemBinding binding;

    public CountryViewHolder(CountryListAdapter adapter, MessageItemBinding binding) {
        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
        // Each click on the row goes to a ClickDispatcher built from the adapter, the constant 2
        // and this holder.
        itemView.setOnClickListener(new ClickDispatcher(adapter, 2, this));
    }

}
