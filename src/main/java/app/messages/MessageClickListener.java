/*
 * Handles taps on a MessageViewHolder row, with one class serving two actions chosen by type. Type
 * 0 deselects the row through the adapter, using the row's content layout and current position.
 * Any other type starts or pauses playback through AudioPlayPauseContinuationKt.launchPlayPause.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageClickListener implements View.OnClickListener {
    public final MessagesAdapter adapter;
    public final MessageViewHolder holder;
    public final int type;

    public MessageClickListener(MessagesAdapter messagesAdapter, MessageViewHolder messageViewHolder, int i) {
        this.type = i;
        this.adapter = messagesAdapter;
        this.holder = messageViewHolder;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                MessagesAdapter this$0 = this.adapter;
                MessageViewHolder this$1 = this.holder;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentLayout;
                za.b_2.q("constraintParent", constraintParent);
                // The position is read at click time, so it follows the row after items move. It
                // is -1 when the holder is no longer bound.
                this$0.deselectItem(constraintParent, this$1.getAdapterPosition());
                return;
            }
            default: {
                MessagesAdapter this$0 = this.adapter;
                MessageViewHolder this$1 = this.holder;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                AudioPlayPauseContinuationKt.launchPlayPause(this$0, this$1);
                return;
            }
        }
    }
}
