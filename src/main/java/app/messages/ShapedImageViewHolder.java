package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.MessageItemBinding;
import app.ui.click.ClickDispatcher;

/**
 * The image reacts to long clicks (MessageLongClickListener type 9) and clicks (ClickDispatcher kind
 * 18), both carrying this holder.
 */
public final class ShapedImageViewHolder extends RecyclerView.ViewHolder {
    public final MessagesAdapter adapter;
    public final MessageItemBinding binding;

    public static final int VIEW_TYPE = 0;

    public ShapedImageViewHolder(MessagesAdapter adapter, MessageItemBinding binding) {

        super(binding.getLayout());
        this.adapter = adapter;
        this.binding = binding;
        // The binding's `primaryView` must be a ShapeableImageView, or construction throws
        // ClassCastException.
        ShapeableImageView imgMessageImage = (ShapeableImageView) binding.primaryView;

        imgMessageImage.setOnLongClickListener(new MessageLongClickListener(adapter, this, 9));
        imgMessageImage.setOnClickListener(new ClickDispatcher(adapter, 18, this));

    }



}
