/*
 * Holds one bound coin row together with the adapter that made it.
 */
package app.coins;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsItemBinding;
import app.ui.click.ClickDispatcher;

public final class CoinViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final CoinsAdapter adapter;
    public final SettingsItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public CoinViewHolder(CoinsAdapter adapter, SettingsItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The listener is set once, when the holder is created, not on each bind. Taps anywhere on
        // the row go to a click dispatcher built from this holder, the code 1 and the adapter.
        itemView.setOnClickListener(new ClickDispatcher(this, 1, adapter));
    }
}
