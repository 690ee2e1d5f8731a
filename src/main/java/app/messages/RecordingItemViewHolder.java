/*
 * Holds a recording message row whose content layout reports long presses and taps to the
 * MessagesAdapter.
 */
package app.messages;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;
import app.ui.click.ClickDispatcher;

public final class RecordingItemViewHolder extends RecyclerView.ViewHolder {
    public final BadgeItemBinding binding;
    public final MessagesAdapter listener;
    public static final int VIEW_TYPE = 0;

    /**
     * A long press goes through MessageLongClickListener with code 6 and a tap through
     * ClickDispatcher with code 15. binding.contentLayout must be a ConstraintLayout, or the casts
     * throw ClassCastException.
     */
    public RecordingItemViewHolder(
            MessagesAdapter listener,
            BadgeItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;

        ((ConstraintLayout) binding.contentLayout).setOnLongClickListener(
                new MessageLongClickListener(listener, this, 6)
        );

        ((ConstraintLayout) binding.contentLayout).setOnClickListener(
                new ClickDispatcher(listener, 15, this)
        );
    }
}
