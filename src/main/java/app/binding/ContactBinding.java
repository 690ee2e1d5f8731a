package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * One class serves two layouts; each constructor fills its own fields and leaves the other
 * layout's fields null.
 * <ul>
 * <li>component_number_contact (NumberContactComponent): the number input (an EditableComponent),
 * its text field, the country flag and dialing code, the remove icon, the number-type label and
 * the separator.</li>
 * <li>a number row of the search list: the region name and the feature labels (calls, fax, MMS,
 * premium, SMS, verification required).</li>
 * </ul>
 */
public final class ContactBinding implements ViewBinding {

   public final ConstraintLayout root;

   public final View contactInput;
   public final EditText etInput;
   public final View countryFlag;
   public final View removeContact;
   public final LinearLayout countryCodeLabel;
   public final TextView dialingCode;
   /** The number-type label (mobile, work, home, other). */
   public final TextView numberInput;
   public final View separator;

   public final Guideline guideline;
   public final View tvCalls;
   public final View tvFax;
   public final View tvMms;
   public final View tvNameRegionNumber;
   public final View tvPremium;
   public final View tvSms;
   public final View tvVerificationRequired;

   public ContactBinding(ConstraintLayout root, View contactInput, EditText etInput, View countryFlag, View removeContact, LinearLayout countryCodeLabel, TextView dialingCode, TextView numberInput, View separator) {
      this.root = root;
      this.contactInput = contactInput;
      this.etInput = etInput;
      this.countryFlag = countryFlag;
      this.removeContact = removeContact;
      this.countryCodeLabel = countryCodeLabel;
      this.dialingCode = dialingCode;
      this.numberInput = numberInput;
      this.separator = separator;
      this.guideline = null;
      this.tvCalls = null;
      this.tvFax = null;
      this.tvMms = null;
      this.tvNameRegionNumber = null;
      this.tvPremium = null;
      this.tvSms = null;
      this.tvVerificationRequired = null;
   }

   public ContactBinding(ConstraintLayout root, Guideline guideline, TextView tvCalls, TextView tvFax, TextView tvMms, TextView tvNameRegionNumber, TextView tvPremium, TextView tvSms, TextView tvVerificationRequired) {
      this.root = root;
      this.guideline = guideline;
      this.tvCalls = tvCalls;
      this.tvFax = tvFax;
      this.tvMms = tvMms;
      this.tvNameRegionNumber = tvNameRegionNumber;
      this.tvPremium = tvPremium;
      this.tvSms = tvSms;
      this.tvVerificationRequired = tvVerificationRequired;
      this.contactInput = null;
      this.etInput = null;
      this.countryFlag = null;
      this.removeContact = null;
      this.countryCodeLabel = null;
      this.dialingCode = null;
      this.numberInput = null;
      this.separator = null;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
