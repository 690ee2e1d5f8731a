/*
 * Holds a message row built around a ShapeableImageView that reports long presses and taps to the
 * MessagesAdapter.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.MessageItemBinding;
import app.ui.click.ClickDispatcher;

public final class ShapeableItemViewHolder extends RecyclerView.ViewHolder {
    public final MessageItemBinding binding;
    public final MessagesAdapter listener;
    public static final int VIEW_TYPE = 0;
    /**
     * The root comes from binding.getLayout(). primaryView must be a ShapeableImageView; it gets
     * long-press code 7 and tap code 16.
     */
    public ShapeableItemViewHolder(
            MessagesAdapter listener,
            MessageItemBinding binding) {
        super(binding.getLayout());
        this.listener = listener;
        this.binding = binding;
        ((ShapeableImageView) binding.primaryView).setOnLongClickListener(new MessageLongClickListener(listener, this, 7));

        ((ShapeableImageView) binding.primaryView).setOnClickListener(new ClickDispatcher(listener, 16, this));
    }
}
