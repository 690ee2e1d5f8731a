/*
 * Refreshes the audio row held by a MessageViewHolder as a coroutine body that runs with a
 * CoroutineScope receiver. invoke builds a fresh copy through create and runs its invokeSuspend
 * once. The body reads the adapter's shared selectedIndex, mediaPlayer and handler to decide
 * whether this row is the selected one. The selected row gets its seek bar maximum from the player
 * and has a progress task posted to the adapter's handler. Every other row is put back to its idle
 * look.
 */
package app.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.BadgeItemBinding;
import app.dispatch.TaskDispatcher;
import app.helpers.AppUtilsKt;
import app.twilio.model.MessageModel;
import app.resources2.DrawableRes;

public final class AudioMessageUiUpdate extends rf.h_2 implements xf.o_2 {
    public final MessageModel $message;
    public final MessageViewHolder $holder;
    public final MessagesAdapter $adapter;

    public AudioMessageUiUpdate(MessageModel messageModel, MessageViewHolder messageViewHolder, MessagesAdapter messagesAdapter, pf.d_2 continuation) {
        super(2, continuation);
        this.$message = messageModel;
        this.$holder = messageViewHolder;
        this.$adapter = messagesAdapter;
    }

    @Override
    public final pf.d_2 create(Object obj, pf.d_2 continuation) {
        MessageViewHolder messageViewHolder = this.$holder;
        MessagesAdapter messagesAdapter = this.$adapter;
        // Copies the captured message, holder and adapter into a new instance bound to the given
        // continuation; obj is not used.
        return new AudioMessageUiUpdate(this.$message, messageViewHolder, messagesAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs on its own copy rather than on this instance. The result of
        // invokeSuspend is dropped and Unit is returned.
        AudioMessageUiUpdate audioMessageUiUpdate = (AudioMessageUiUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (pf.d_2) continuation);
        kotlin.Unit unit = lf.x_2.a;
        audioMessageUiUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        t8.l1_2.E(obj);
        MessageModel messageModel = this.$message;
        // A null message leaves the row untouched, and the body just returns Unit.
        if (messageModel != null) {
            MessageViewHolder messageViewHolder = this.$holder;
            BadgeItemBinding binding = messageViewHolder.binding;
            View seekBarView = (SeekBar) binding.labelView;
            int defaultMax = 0;
            // The seek bar swallows every touch, so the user cannot drag it and its progress
            // changes only from code.
            seekBarView.setOnTouchListener(new ConsumeTouchListener(0));
            TextView textView = binding.titleText;
            Context context = textView.getContext();
            za.b_2.q("getContext(...)", context);
            MessagesAdapter messagesAdapter = this.$adapter;
            // The title text comes from MessagesAdapter.formatTime, given the text view's context,
            // the adapter and the message.
            textView.setText(MessagesAdapter.formatTime(context, messagesAdapter, messageModel));
            int selectedIndex = messagesAdapter.selectedIndex;
            int adapterPosition = messageViewHolder.getAdapterPosition();
            TextView timerView = binding.subtitleText;
            View seekBar = binding.labelView;
            // Only the row whose current position equals the adapter's selectedIndex is treated as
            // active. A holder that is no longer bound reports -1 here.
            if (selectedIndex == adapterPosition) {
                View progressBar = (ProgressBar) binding.badgeView;
                za.b_2.q("progressCircularCurrentUser", progressBar);
                // The pause icon is set only when the progress bar is not VISIBLE (0). While the
                // bar is visible, the icon is left as it is.
                if (progressBar.getVisibility() != 0) {
                    binding.iconView.setImageResource(DrawableRes.ic_pause);
                }
                ProgressBar bar = (SeekBar) seekBar;
                MediaPlayer mediaPlayer = messagesAdapter.mediaPlayer;
                // With no player, the maximum falls back to 0.
                bar.setMax(mediaPlayer != null ? mediaPlayer.getDuration() : defaultMax);
                za.b_2.q("tvTimerAudioMessageCurrentUser", timerView);
                AppUtilsKt.setVisibleOnMainThread(timerView);
                // The task is posted with a zero delay, so it runs on the handler's thread after
                // the current work rather than inline.
                messagesAdapter.handler.postDelayed(new TaskDispatcher(messagesAdapter, 24, binding), 0L);
            } else {
                // Inactive rows get the play icon, a seek bar at 0 and a hidden timer, so a
                // recycled view does not keep the state of another row.
                binding.iconView.setImageResource(DrawableRes.ic_play);
                ((SeekBar) seekBar).setProgress(0);
                za.b_2.q("tvTimerAudioMessageCurrentUser", timerView);
                AppUtilsKt.setGone(timerView);
            }
        }
        return lf.x_2.a;
    }
}
