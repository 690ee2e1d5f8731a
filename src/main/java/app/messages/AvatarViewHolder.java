/*
 * Row holder for an image message sent by the current user: it wraps the binding's root and, at
 * construction, attaches long-click and click handlers to the thumbnail that route back to the
 * adapter together with this holder.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.MessageImageCurrentUserBinding;
import app.ui.click.ClickDispatcher;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final MessagesAdapter adapter;

    public final MessageImageCurrentUserBinding binding;

    public AvatarViewHolder(MessagesAdapter messagesAdapter, MessageImageCurrentUserBinding messageImageCurrentUserBinding) {
        super(messageImageCurrentUserBinding.root);
        this.adapter = messagesAdapter;
        this.binding = messageImageCurrentUserBinding;

        // Listeners are wired once here, not on each bind, and reach the row through this holder.
        ShapeableImageView imgThumbnailCurrentUser = (ShapeableImageView) messageImageCurrentUserBinding.leadingView;
        imgThumbnailCurrentUser.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, this, 4));
        imgThumbnailCurrentUser.setOnClickListener(new ClickDispatcher(messagesAdapter, 14, this));
    }
}
