/*
 * Holds one row bound through BadgeItemBinding and installs three listeners. A long press on the
 * content layout toggles selection, and a tap on the same layout deselects. A tap on the icon
 * starts or pauses playback.
 */
package app.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MessagesAdapter adapter;
    public final BadgeItemBinding binding;

    public MessageViewHolder(MessagesAdapter messagesAdapter, BadgeItemBinding badgeItemBinding) {
        super(badgeItemBinding.root);
        this.adapter = messagesAdapter;
        this.binding = badgeItemBinding;
        MessageLongClickListener longClickListener = new MessageLongClickListener(messagesAdapter, this, 0);
        View messageLayout = badgeItemBinding.contentLayout;
        messageLayout.setOnLongClickListener(longClickListener);
        messageLayout.setOnClickListener(new MessageClickListener(messagesAdapter, this, 0));
        MessageClickListener playClickListener = new MessageClickListener(messagesAdapter, this, 1);
        // The icon is the same view that AudioMessageUiUpdate switches between the play and pause
        // images.
        badgeItemBinding.iconView.setOnClickListener(playClickListener);
    }
}
