/*
 * Coroutine body that brings one audio message row up to date in the messages list. It fills in
 * the time label and contact photo, then either resets the row to its idle look or, when the row
 * is the adapter's selected one, shows pause, sizes the seek bar to the player's duration and
 * posts a progress task to the adapter's handler. The message, holder and adapter are captured at
 * construction, and create copies them into a fresh instance for each start.
 */
package app.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.SettingsItemBinding;
import app.dispatch.TaskDispatcher;
import app.helpers.AppUtilsKt;
import app.resources2.DrawableRes;
import app.twilio.model.MessageModel;

import io.n2go.domain.models.ContactModel;

public final class AudioProgressUpdater extends rf.h_2 implements xf.o_2 {
    public final MessageModel message;
    public final MediaItemViewHolder holder;
    public final MessagesAdapter adapter;


    public AudioProgressUpdater(
        MessageModel audioMessageModel,
        MediaItemViewHolder holder,
        MessagesAdapter messagesAdapter,
        pf.d_2 continuation
    ) {
        super(2, continuation);
        this.message = audioMessageModel;
        this.holder = holder;
        this.adapter = messagesAdapter;
    }

    @Override
    public final pf.d_2 create(Object obj, pf.d_2 continuation) {
        MediaItemViewHolder mediaItemViewHolder = this.holder;
        MessagesAdapter messagesAdapter = this.adapter;
        return new AudioProgressUpdater(message, mediaItemViewHolder, messagesAdapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioProgressUpdater audioProgressUpdater = (AudioProgressUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (pf.d_2) obj2);
        kotlin.Unit unit = lf.x_2.a;
        audioProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        t8.l1_2.E(obj);
        // A null message leaves the row untouched, and the body just returns Unit.
        if (message != null) {
            MediaItemViewHolder holder = this.holder;
            SettingsItemBinding binding = holder.binding;
            SeekBar seekBar = (SeekBar) binding.control;
            // Installed on every run, replacing any touch listener the seek bar already had.
            seekBar.setOnTouchListener(new ConsumeTouchListener(1));
            TextView timeText = binding.textView;

            Context context = timeText.getContext();
            za.b_2.q("getContext(...)", context);
            MessagesAdapter adapter = this.adapter;
            timeText.setText(MessagesAdapter.formatTime(context, adapter, message));
            ContactModel accountModel = adapter.contactModel;


            // The contact photo is loaded only when the adapter has a contact model; otherwise the
            // image view keeps what it already shows.
            if (accountModel != null) {
                ImageView profileAvatar = (ImageView) binding.iconView;
                za.b_2.q("imgOtherUser", profileAvatar);
                Context context2 = timeText.getContext();
                za.b_2.q("getContext(...)", context2);
                AppUtilsKt.loadContactPhoto(profileAvatar, context2, accountModel);
            }

            int selectedIndex = adapter.selectedIndex;
            // Compared with the adapter's selectedIndex: for example selectedIndex 3 and a holder
            // at position 3 take the playing branch, while a holder at any other position is
            // reset.
            int adapterPosition = holder.getAdapterPosition();

            int timerAudioText = 0;
            View seekBarView = binding.control;
            SettingsItemBinding binding2 = holder.binding;

            // Only the holder of the message currently being played shows its progress.
            if (selectedIndex != adapterPosition) {
                ((ImageView) binding2.subtitleView).setImageResource(DrawableRes.ic_play);
                ((SeekBar) seekBarView).setProgress(0);
                // An idle row hides its timer text after showing the play icon and zero progress.
                TextView timerAudioText2 = (TextView) binding.detailView;
                za.b_2.q("tvTimerAudioMessageOtherUser", timerAudioText2);
                AppUtilsKt.setGone(timerAudioText2);
            } else {
                ProgressBar circularProgressBar = (ProgressBar) binding.valueView;

                za.b_2.q("progressCircularOtherUser", circularProgressBar);
                // Visibility 0 is View.VISIBLE, so isVisible is 1 while the circular progress bar
                // shows; only when that bar is not visible does the button switch to pause.
                int isVisible = circularProgressBar.getVisibility() == 0 ? 1 : 0;

                if (isVisible == 0) {
                    ((ImageView) binding2.subtitleView).setImageResource(DrawableRes.ic_pause);
                }

                ProgressBar seekBar2 = (SeekBar) seekBarView;
                MediaPlayer mediaPlayer = adapter.mediaPlayer;
                // With no media player the maximum falls back to timerAudioText, which is 0.
                seekBar2.setMax(mediaPlayer != null ? mediaPlayer.getDuration() : timerAudioText);
                TextView timerAudioText2 = (TextView) binding.detailView;
                za.b_2.q("tvTimerAudioMessageOtherUser", timerAudioText2);
                AppUtilsKt.setVisibleOnMainThread(timerAudioText2);
                // Posted with zero delay, so the task runs on a later turn of the handler rather
                // than inside this body; TaskDispatcher gets the adapter, 25 and the binding.
                adapter.handler.postDelayed(new TaskDispatcher(adapter, 25, binding), 0L);
            }
        }
        return lf.x_2.a;
    }
}
