/*
 * Holds a media message row. A long press on its content layout and taps on two separate views are
 * each reported to the MessagesAdapter.
 */
package app.messages;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsItemBinding;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingsItemBinding binding;
    public final MessagesAdapter listener;
    public static final int VIEW_TYPE = 0;
    public MediaItemViewHolder(
            MessagesAdapter listener,
            SettingsItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;

        binding.contentLayout.setOnLongClickListener(
                new MessageLongClickListener(listener, this, 5)
        );

        // ItemClickListener gets code 0 for the content layout and code 1 for subtitleView.
        // subtitleView must be an ImageView in this layout, or the cast throws ClassCastException.
        binding.contentLayout.setOnClickListener(
                new ItemClickListener(listener, this, 0)
        );

        ((ImageView) binding.subtitleView).setOnClickListener(
                new ItemClickListener(listener, this, 1)
        );
    }
}
