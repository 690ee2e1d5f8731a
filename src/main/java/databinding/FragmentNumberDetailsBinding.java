/*
 * Keeps the views of the number details screen as public final fields, so screen code reads and
 * updates them through one object instead of finding each view itself. The constructor only stores
 * its arguments. bind hands the root view to NumberDetailsBinderKt.bind, which builds the
 * instance, and getRoot returns whatever root the constructor got. There is no inflate method
 * here, so the view tree must already exist before bind is called.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

import app.numberdetails.NumberDetailsBinderKt;
import io.n2go.app.widget.EditableComponent;
import io.n2go.app.widget.ScheduleComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_number_details.xml: the number's title and status, renaming and
 * replacing it, call recording, voicemail with its weekly schedule, call forwarding, auto-renewal
 * and its period, and disabling the number. The views are looked up by NumberDetailsBinder's bind.
 */
public final class FragmentNumberDetailsBinding implements ViewBinding {

   /**
    * The top view of the layout, returned by getRoot as the binding's root.
    */
   public final ConstraintLayout root;
   /** checkbox_renewal_monthly. */
   public final CheckBox cbMonthly;
   /** checkbox_renewal_weekly. */
   public final CheckBox cbWeekly;
   /** checkbox_renewal_yearly. */
   public final CheckBox cbYearly;
   /**
    * Besides root, four ConstraintLayout fields are held. The binding only stores them and sets no
    * state on any view, so visibility and listeners are left to the screen code.
    */
   public final ConstraintLayout constraintAutoRenewalPeriod;
   public final ConstraintLayout constraintNumberCallForwarding;
   public final ConstraintLayout constraintReplaceNumber;
   public final ConstraintLayout constraintVoicemailSchedule;
   public final EditableComponent etNumberCallForward;
   public final EditableComponent etVoicemailInput;
   /**
    * Each Group is a ConstraintLayout helper: setting its visibility applies to every view it
    * references, so one call shows or hides a whole block of views.
    */
   public final Group groupAutoRenew;
   public final Group groupCallForward;
   public final Group groupCallRecording;
   public final Group groupVoicemail;
   public final ImageView imgDetailsFlag;
   public final ImageView imgFlagCallForwarding;
   /**
    * There is one ScheduleComponent per weekday, declared and passed in alphabetical order of the
    * day (Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday), not in week order. Code
    * that loops over the days must put them in week order itself.
    */
   public final ScheduleComponent scheduleFriday;
   public final ScheduleComponent scheduleMonday;
   public final ScheduleComponent scheduleSaturday;
   public final ScheduleComponent scheduleSunday;
   public final ScheduleComponent scheduleThursday;
   public final ScheduleComponent scheduleTuesday;
   public final ScheduleComponent scheduleWednesday;
   /**
    * SwitchButton is the com.suke.widget library's switch view, not the platform Switch.
    */
   public final SwitchButton switchCallForwarding;
   /** switch_call_recording. */
   public final SwitchButton switchCallRecorder;
   /** switch_call_voicemail. */
   public final SwitchButton switchVoicemail;
   public final SwitchButton switchDisableNumber;
   /** switch_number_auto_renewal. */
   public final SwitchButton switchAutoRenew;
   /** toolbar_number_details. */
   public final ToolbarComponent toolbar;
   /** tv_details_disable_description. */
   public final TextView tvNumberStatus;
   /** tv_details_number. */
   public final TextView tvNumberTitle;
   /** tv_details_replace_description. */
   public final TextView tvReplaceNumberInfo;
   public final TextView tvPhoneCode;
   public final TextView tvRenameNumber;
   public final TextView tvReplaceNumber;

   /**
    * Takes every view in field order and stores each one as given, with no null or type checks, so
    * a wrong argument only shows up when the field is used. NumberDetailsBinderKt.bind must pass
    * the views in exactly this order, because many neighbouring parameters share a type and a swap
    * would still compile.
    */
   public FragmentNumberDetailsBinding(ConstraintLayout root, CheckBox cbMonthly, CheckBox cbWeekly, CheckBox cbYearly,
                                       ConstraintLayout constraintAutoRenewalPeriod,
                                       ConstraintLayout constraintNumberCallForwarding,
                                       ConstraintLayout constraintReplaceNumber,
                                       ConstraintLayout constraintVoicemailSchedule,
                                       EditableComponent etNumberCallForward, EditableComponent etVoicemailInput,
                                       Group groupAutoRenew, Group groupCallForward, Group groupCallRecording,
                                       Group groupVoicemail, ImageView imgDetailsFlag, ImageView imgFlagCallForwarding,
                                       ScheduleComponent scheduleFriday, ScheduleComponent scheduleMonday,
                                       ScheduleComponent scheduleSaturday, ScheduleComponent scheduleSunday,
                                       ScheduleComponent scheduleThursday, ScheduleComponent scheduleTuesday,
                                       ScheduleComponent scheduleWednesday, SwitchButton switchCallForwarding,
                                       SwitchButton switchCallRecorder, SwitchButton switchVoicemail,
                                       SwitchButton switchDisableNumber, SwitchButton switchAutoRenew,
                                       ToolbarComponent toolbar, TextView tvNumberStatus, TextView tvNumberTitle,
                                       TextView tvReplaceNumberInfo, TextView tvPhoneCode, TextView tvRenameNumber,
                                       TextView tvReplaceNumber) {
      // These are plain assignments only; their order mirrors the parameter list and has no effect
      // of its own.
      this.root = root;
      this.cbMonthly = cbMonthly;
      this.cbWeekly = cbWeekly;
      this.cbYearly = cbYearly;
      this.constraintAutoRenewalPeriod = constraintAutoRenewalPeriod;
      this.constraintNumberCallForwarding = constraintNumberCallForwarding;
      this.constraintReplaceNumber = constraintReplaceNumber;
      this.constraintVoicemailSchedule = constraintVoicemailSchedule;
      this.etNumberCallForward = etNumberCallForward;
      this.etVoicemailInput = etVoicemailInput;
      this.groupAutoRenew = groupAutoRenew;
      this.groupCallForward = groupCallForward;
      this.groupCallRecording = groupCallRecording;
      this.groupVoicemail = groupVoicemail;
      this.imgDetailsFlag = imgDetailsFlag;
      this.imgFlagCallForwarding = imgFlagCallForwarding;
      this.scheduleFriday = scheduleFriday;
      this.scheduleMonday = scheduleMonday;
      this.scheduleSaturday = scheduleSaturday;
      this.scheduleSunday = scheduleSunday;
      this.scheduleThursday = scheduleThursday;
      this.scheduleTuesday = scheduleTuesday;
      this.scheduleWednesday = scheduleWednesday;
      this.switchCallForwarding = switchCallForwarding;
      this.switchCallRecorder = switchCallRecorder;
      this.switchVoicemail = switchVoicemail;
      this.switchDisableNumber = switchDisableNumber;
      this.switchAutoRenew = switchAutoRenew;
      this.toolbar = toolbar;
      this.tvNumberStatus = tvNumberStatus;
      this.tvNumberTitle = tvNumberTitle;
      this.tvReplaceNumberInfo = tvReplaceNumberInfo;
      this.tvPhoneCode = tvPhoneCode;
      this.tvRenameNumber = tvRenameNumber;
      this.tvReplaceNumber = tvReplaceNumber;
   }

   /**
    * Satisfies ViewBinding.getRoot with the stored root, typed View so callers of the interface
    * need not know it is a ConstraintLayout.
    */
   @Override
   public View getRoot() {
      return root;
   }

   /**
    * Static entry point kept on the binding class itself. It adds no checks and returns exactly
    * what NumberDetailsBinderKt.bind returns, so how a missing or mistyped view is handled is
    * decided there.
    */
   public static FragmentNumberDetailsBinding bind(View rootView) {
      return NumberDetailsBinderKt.bind(rootView);
   }
}
