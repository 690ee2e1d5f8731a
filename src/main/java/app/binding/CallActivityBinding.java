/*
 * Keeps one reference per view of the call screen so the activity can update them as the call
 * changes without further lookups. The constructor stores its thirty-nine arguments in the fields
 * of the same name, and getRoot hands back root. No view is looked up, checked or changed here, so
 * which view each field points to depends only on the order of arguments in the caller.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.keypad.KeypadComponent;

/**
 * Views of activity_call (the call screen): the call timer and state, the callee's number, the
 * answer/decline and end controls, the option rows (keypad, mute, speaker, video, record, with
 * and without recording) and the keypad. Built by CallActivityActionLambda, which looks each view
 * up and passes them in this order.
 */
public final class CallActivityBinding implements ViewBinding {

   public final ConstraintLayout root;
   /**
    * A Chronometer shows the time elapsed since its base and refreshes its own text between start
    * and stop, so the call timer needs no ticking code of its own.
    */
   public final Chronometer chronometerCall;
   public final KeypadComponent componentKeypad;
   /**
    * Setting the visibility of one of these four containers applies to all its children, so each
    * one can show or hide a whole section of the screen in one call.
    */
   public final ConstraintLayout constraintCallOptions;
   public final ConstraintLayout constraintCallOptionsNoRecord;
   public final ConstraintLayout constraintReceiveCalls;
   public final ConstraintLayout constraintRecordInput;
   public final ImageView imgCallAccept;
   public final ImageView imgCallDecline;
   public final ImageView imgCallEnd;
   public final ImageView imgCallMessage;
   public final ImageView imgKeypad;
   /**
    * Fields come in pairs by name, with and without the Nr suffix, as imgKeypad and imgKeypadNr.
    * Each one is set from its own argument, so updating one field of a pair leaves the other as it
    * was.
    */
   public final ImageView imgKeypadNr;
   public final ImageView imgMuteCall;
   public final ImageView imgMuteCallNr;
   public final ImageView imgRecord;
   public final ImageView imgRecordPause;
   public final ImageView imgRecordStop;
   public final ImageView imgSpeaker;
   public final ImageView imgSpeakerNr;
   public final ImageView imgVideo;
   public final ImageView imgVideoNr;
   public final TextView tvCallAccept;
   public final TextView tvCallCoinBalance;
   public final TextView tvCallDecline;
   public final TextView tvCallMessage;
   public final TextView tvCallNumber;
   public final TextView tvCallState;
   public final TextView tvHideKeypad;
   public final TextView tvKeypad;
   public final TextView tvKeypadNr;
   public final TextView tvMute;
   public final TextView tvMuteNr;
   public final TextView tvRecord;
   public final TextView tvRecording;
   public final TextView tvSpeaker;
   public final TextView tvSpeakerNr;
   public final TextView tvVideoCall;
   public final TextView tvVideoCallNr;

   /**
    * The parameters follow the order of the fields: root, the timer, the keypad, four
    * ConstraintLayouts, fifteen ImageViews, then seventeen TextViews. Within each type only
    * position tells the views apart, so swapping, for example, tvMute and tvMuteNr in the call
    * still compiles and wires the label of one option row to the field of the other.
    */
   public CallActivityBinding(
         ConstraintLayout root,
         Chronometer chronometerCall,
         KeypadComponent componentKeypad,
         ConstraintLayout constraintCallOptions,
         ConstraintLayout constraintCallOptionsNoRecord,
         ConstraintLayout constraintReceiveCalls,
         ConstraintLayout constraintRecordInput,
         ImageView imgCallAccept,
         ImageView imgCallDecline,
         ImageView imgCallEnd,
         ImageView imgCallMessage,
         ImageView imgKeypad,
         ImageView imgKeypadNr,
         ImageView imgMuteCall,
         ImageView imgMuteCallNr,
         ImageView imgRecord,
         ImageView imgRecordPause,
         ImageView imgRecordStop,
         ImageView imgSpeaker,
         ImageView imgSpeakerNr,
         ImageView imgVideo,
         ImageView imgVideoNr,
         TextView tvCallAccept,
         TextView tvCallCoinBalance,
         TextView tvCallDecline,
         TextView tvCallMessage,
         TextView tvCallNumber,
         TextView tvCallState,
         TextView tvHideKeypad,
         TextView tvKeypad,
         TextView tvKeypadNr,
         TextView tvMute,
         TextView tvMuteNr,
         TextView tvRecord,
         TextView tvRecording,
         TextView tvSpeaker,
         TextView tvSpeakerNr,
         TextView tvVideoCall,
         TextView tvVideoCallNr) {
      this.root = root;
      this.chronometerCall = chronometerCall;
      this.componentKeypad = componentKeypad;
      this.constraintCallOptions = constraintCallOptions;
      this.constraintCallOptionsNoRecord = constraintCallOptionsNoRecord;
      this.constraintReceiveCalls = constraintReceiveCalls;
      this.constraintRecordInput = constraintRecordInput;
      this.imgCallAccept = imgCallAccept;
      this.imgCallDecline = imgCallDecline;
      this.imgCallEnd = imgCallEnd;
      this.imgCallMessage = imgCallMessage;
      this.imgKeypad = imgKeypad;
      this.imgKeypadNr = imgKeypadNr;
      this.imgMuteCall = imgMuteCall;
      this.imgMuteCallNr = imgMuteCallNr;
      this.imgRecord = imgRecord;
      this.imgRecordPause = imgRecordPause;
      this.imgRecordStop = imgRecordStop;
      this.imgSpeaker = imgSpeaker;
      this.imgSpeakerNr = imgSpeakerNr;
      this.imgVideo = imgVideo;
      this.imgVideoNr = imgVideoNr;
      this.tvCallAccept = tvCallAccept;
      this.tvCallCoinBalance = tvCallCoinBalance;
      this.tvCallDecline = tvCallDecline;
      this.tvCallMessage = tvCallMessage;
      this.tvCallNumber = tvCallNumber;
      this.tvCallState = tvCallState;
      this.tvHideKeypad = tvHideKeypad;
      this.tvKeypad = tvKeypad;
      this.tvKeypadNr = tvKeypadNr;
      this.tvMute = tvMute;
      this.tvMuteNr = tvMuteNr;
      this.tvRecord = tvRecord;
      this.tvRecording = tvRecording;
      this.tvSpeaker = tvSpeaker;
      this.tvSpeakerNr = tvSpeakerNr;
      this.tvVideoCall = tvVideoCall;
      this.tvVideoCallNr = tvVideoCallNr;
   }

   @Override
   public View getRoot() {
      // Returns the ConstraintLayout typed as View, as ViewBinding declares, so callers that need
      // the layout's own methods read root directly.
      return root;
   }
}
