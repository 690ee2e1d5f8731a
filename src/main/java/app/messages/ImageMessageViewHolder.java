/*
 * Holds one row bound through MessageImageCurrentUserBinding and wires its ShapeableImageView
 * leading view. A long press on the image toggles selection through MessageLongClickListener
 * variant 2, and a tap goes to ClickDispatcher with code 12.
 */
package app.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import app.binding.MessageImageCurrentUserBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MessagesAdapter adapter;
    public final MessageImageCurrentUserBinding binding;

    public ImageMessageViewHolder(MessagesAdapter messagesAdapter, MessageImageCurrentUserBinding messageImageCurrentUserBinding) {
        super(messageImageCurrentUserBinding.root);
        this.adapter = messagesAdapter;
        this.binding = messageImageCurrentUserBinding;
        // The listeners are set on the image, not on the root view, so only presses on the image
        // reach them.
        View imageMediaCurrentUser = (ShapeableImageView) messageImageCurrentUserBinding.leadingView;
        imageMediaCurrentUser.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, this, 2));
        imageMediaCurrentUser.setOnClickListener(new ClickDispatcher(messagesAdapter, 12, this));
    }
}
