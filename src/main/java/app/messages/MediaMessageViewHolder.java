/*
 * Holds one row bound through MessageItemBinding, wired like the file row but with
 * MessageLongClickListener variant 1 and ClickDispatcher code 11 on its contentView layout.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import app.binding.MessageItemBinding;

public final class MediaMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MessagesAdapter adapter;
    public final MessageItemBinding binding;

    public MediaMessageViewHolder(MessagesAdapter messagesAdapter, MessageItemBinding messageItemBinding) {
        super(messageItemBinding.getLayout());
        this.adapter = messagesAdapter;
        this.binding = messageItemBinding;
        View rootMediaLayout = (ConstraintLayout) messageItemBinding.contentView;
        // Variant 1 casts the holder to MediaMessageViewHolder, so pairing this variant with
        // another holder type throws ClassCastException on a long press.
        rootMediaLayout.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, this, 1));
        rootMediaLayout.setOnClickListener(new ClickDispatcher(messagesAdapter, 11, this));
    }
}
