/*
 * One click handler class serving two actions chosen by kind: kind 0 deselects the row in the
 * adapter using its content layout, and any other kind starts the audio click coroutine for the
 * holder.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final MessagesAdapter adapter;

    public final MediaItemViewHolder holder;

    public ItemClickListener(MessagesAdapter messagesAdapter, MediaItemViewHolder mediaItemViewHolder, int i) {
        this.kind = i;
        this.adapter = messagesAdapter;
        this.holder = mediaItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MediaItemViewHolder mediaItemViewHolder = holder;
        MessagesAdapter messagesAdapter = adapter;
        // Only 0 is matched; for example kind 1 or kind 7 both fall to the audio launch.
        switch (i) {
            case 0:
                za.b_2.r("this$0", messagesAdapter);
                za.b_2.r("this$1", mediaItemViewHolder);
                ConstraintLayout constraintLayout = (ConstraintLayout) mediaItemViewHolder.binding.contentLayout;
                za.b_2.q("constraintParent", constraintLayout);
                // The position is read at click time, so it reflects where the holder sits now
                // rather than when the listener was made.
                messagesAdapter.deselectItem(constraintLayout, mediaItemViewHolder.getAdapterPosition());
                return;
            default:
                za.b_2.r("this$0", messagesAdapter);
                za.b_2.r("this$1", mediaItemViewHolder);
                AudioClickCoroutineKt.launchAudioClick(messagesAdapter, mediaItemViewHolder);
                return;
        }
    }
}
