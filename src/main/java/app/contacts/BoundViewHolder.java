/*
 * Row holder for CallLogNotificationAdapter that keeps both the adapter and the message binding,
 * so binding code can reach adapter state through the holder; the row view is the binding's
 * layout.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

public final class BoundViewHolder extends RecyclerView.ViewHolder {

    public final CallLogNotificationAdapter adapter;

    public final MessageItemBinding binding;

    public BoundViewHolder(final CallLogNotificationAdapter callLogNotificationAdapter, final MessageItemBinding messageItemBinding) {
        super(messageItemBinding.getLayout());
        adapter = callLogNotificationAdapter;
        binding = messageItemBinding;
    }
}
