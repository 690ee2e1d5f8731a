/*
 * Holds one row bound through MessageItemBinding and wires its contentView layout. A long press
 * goes to MessageLongClickListener variant 3, which casts back to this class and toggles
 * selection. A tap goes to ClickDispatcher with code 13 on the same adapter.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import app.binding.MessageItemBinding;

public final class FileMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MessagesAdapter adapter;
    public final MessageItemBinding binding;

    public FileMessageViewHolder(MessagesAdapter messagesAdapter, MessageItemBinding messageItemBinding) {
        super(messageItemBinding.getLayout());
        this.adapter = messagesAdapter;
        this.binding = messageItemBinding;
        View rootMediaLayout = (ConstraintLayout) messageItemBinding.contentView;
        rootMediaLayout.setOnLongClickListener(new MessageLongClickListener(messagesAdapter, this, 3));
        rootMediaLayout.setOnClickListener(new ClickDispatcher(messagesAdapter, 13, this));
    }
}
