/*
 * Row holder for a notification list item. It keeps the BadgeItemBinding and attaches two
 * listeners tied to the owning adapter: variant 0 on the icon and variant 1 on the whole row.
 */
package app.notification;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;
import app.contacts.CallLogNotificationAdapter;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final BadgeItemBinding binding;

    public NotificationViewHolder(CallLogNotificationAdapter owner, BadgeItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        NotificationClickListener notificationClickListener = new NotificationClickListener(owner, this, 0);
        binding.iconView.setOnClickListener(notificationClickListener);
        binding.root.setOnClickListener(new NotificationClickListener(owner, this, 1));
    }
}
