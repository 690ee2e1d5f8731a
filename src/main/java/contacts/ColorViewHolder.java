package contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickableItemBinding;
import app.currentnumber.select.NumbersAdapter;
import app.helpers.AppUtilsKt;
import app.ui.click.ClickDispatcher;

/**
 * Holder for the contact-number rows of NumbersAdapter (any viewType other than 0). A tap on the
 * row goes through ClickDispatcher with kind 23, which is outside the listed kinds and so runs the
 * contact-number branch.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final NumbersAdapter adapter;
    public final ClickableItemBinding binding;

    public ColorViewHolder(NumbersAdapter adapter, ClickableItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(adapter, 23, this));
    }

    /** Colors the number text of the row with the theme color of the given color resource. */
    public final void applyColor(int colorRes) {
        binding.tvContactNumberValue.setTextColor(
                AppUtilsKt.getThemeColorFromView(binding.tvContactNumberValue, colorRes));
    }
}
