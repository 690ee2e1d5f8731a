package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_profile.xml, one own-number row: the capabilities block, the call
 * forwarding, record and voicemail icons with their status texts, the country flag, the number,
 * the days left and the active and auto-renew labels. app.contacts.NumbersAdapter looks the views
 * up and builds it.
 */
public final class ItemProfileBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout constraintNumberCapabilities;
   public final ImageView imgCallForwarding;
   public final ImageView imgFlagCountry;
   public final ImageView imgRecordStatus;
   public final ImageView imgVoicemail;
   public final TextView tvCallForwardingStatus;
   public final TextView tvCallRecordStatus;
   public final TextView tvDaysLeft;
   public final TextView tvNumber;
   public final TextView tvPhoneActive;
   public final TextView tvPhoneAutoRenew;
   public final TextView tvVoicemailStatus;

   public ItemProfileBinding(ConstraintLayout root, ConstraintLayout constraintNumberCapabilities, ImageView imgCallForwarding, ImageView imgFlagCountry, ImageView imgRecordStatus, ImageView imgVoicemail, TextView tvCallForwardingStatus, TextView tvCallRecordStatus, TextView tvDaysLeft, TextView tvNumber, TextView tvPhoneActive, TextView tvPhoneAutoRenew, TextView tvVoicemailStatus) {
      this.root = root;
      this.constraintNumberCapabilities = constraintNumberCapabilities;
      this.imgCallForwarding = imgCallForwarding;
      this.imgFlagCountry = imgFlagCountry;
      this.imgRecordStatus = imgRecordStatus;
      this.imgVoicemail = imgVoicemail;
      this.tvCallForwardingStatus = tvCallForwardingStatus;
      this.tvCallRecordStatus = tvCallRecordStatus;
      this.tvDaysLeft = tvDaysLeft;
      this.tvNumber = tvNumber;
      this.tvPhoneActive = tvPhoneActive;
      this.tvPhoneAutoRenew = tvPhoneAutoRenew;
      this.tvVoicemailStatus = tvVoicemailStatus;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}
