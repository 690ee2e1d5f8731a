package app.selectregion;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageImageCurrentUserBinding;
import app.ui.click.ClickDispatcher;

import search.ui.SearchAdapter;

/**
 * Holder for the region rows of SearchAdapter in region mode. A tap on the row goes to the adapter
 * through ClickDispatcher kind 6, which picks the row's region.
 */
public final class RegionViewHolderFactory extends RecyclerView.ViewHolder {
    public final MessageImageCurrentUserBinding binding;

    public RegionViewHolderFactory(SearchAdapter searchAdapter, MessageImageCurrentUserBinding binding) {
        super(binding.root);
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(searchAdapter, 6, this));
    }
}
