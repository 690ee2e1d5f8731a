/*
 * Row holder for NumbersAdapter in its letter mode: the row view is the binding's first text view,
 * and taps on it go to a ClickDispatcher built from that adapter, the value 8 and this holder.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;
import app.ui.click.ClickDispatcher;

public final class AlphaLetterViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ALPHA = 0;

    public final TextPairBinding binding;

    public AlphaLetterViewHolder(NumbersAdapter numbersAdapter, TextPairBinding textPairBinding) {
        super(textPairBinding.firstText);
        this.binding = textPairBinding;
        itemView.setOnClickListener(
                new ClickDispatcher(numbersAdapter, 8, this));
    }
}
