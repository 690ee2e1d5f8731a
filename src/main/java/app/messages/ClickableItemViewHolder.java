/*
 * Holds a clickable message row and reports long presses and taps on its content view to the
 * MessagesAdapter.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickableItemBinding;
import app.ui.click.ClickDispatcher;

public final class ClickableItemViewHolder extends RecyclerView.ViewHolder {
    public final ClickableItemBinding binding;
    public final MessagesAdapter listener;
    public static final int VIEW_TYPE = 0;
    public ClickableItemViewHolder(
            MessagesAdapter listener,
            ClickableItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        // The same content view carries both handlers: a long press goes through
        // MessageLongClickListener with code 8, a plain tap through ClickDispatcher with code 17.
        binding.content.setOnLongClickListener(
                new MessageLongClickListener(listener, this, 8)
        );

        binding.content.setOnClickListener(
                new ClickDispatcher(listener, 17, this)
        );
    }
}
