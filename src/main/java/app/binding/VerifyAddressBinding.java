/*
 * Holds the address form's root, its confirm button and eight input fields, each final and set
 * once by the constructor with no lookup or check of its own. getRoot returns the NestedScrollView
 * itself, so callers can use its scrolling methods without a cast.
 */
package app.binding;

import android.widget.Button;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.EditableComponent;

/**
 * View binding for fragment_verify_address.xml: the address form (name, address lines, city,
 * post code, state or region, country) and its confirm button.
 * app.addressverification.AddressBindingFactory looks the views up and builds it.
 */
public final class VerifyAddressBinding implements ViewBinding {

   public final NestedScrollView root;
   /**
    * A plain platform Button, not one of the app's components.
    */
   public final Button btnConfirmAddress;
   public final EditableComponent etAddressVerificationCity;
   public final EditableComponent etAddressVerificationCountry;
   public final EditableComponent etAddressVerificationFirstAddress;
   public final EditableComponent etAddressVerificationFirstName;
   public final EditableComponent etAddressVerificationLastName;
   public final EditableComponent etAddressVerificationPostCode;
   public final EditableComponent etAddressVerificationSecondAddress;
   public final EditableComponent etAddressVerificationStateRegion;

   /**
    * The eight input fields follow the alphabetical order of their names: city, country, first
    * address, first name, last name, post code, second address, state region. All share one type,
    * so placing two of them wrongly compiles and shows only as text landing in the wrong field.
    */
   public VerifyAddressBinding(NestedScrollView root, Button btnConfirmAddress, EditableComponent etAddressVerificationCity, EditableComponent etAddressVerificationCountry, EditableComponent etAddressVerificationFirstAddress, EditableComponent etAddressVerificationFirstName, EditableComponent etAddressVerificationLastName, EditableComponent etAddressVerificationPostCode, EditableComponent etAddressVerificationSecondAddress, EditableComponent etAddressVerificationStateRegion) {
      this.root = root;
      this.btnConfirmAddress = btnConfirmAddress;
      this.etAddressVerificationCity = etAddressVerificationCity;
      this.etAddressVerificationCountry = etAddressVerificationCountry;
      this.etAddressVerificationFirstAddress = etAddressVerificationFirstAddress;
      this.etAddressVerificationFirstName = etAddressVerificationFirstName;
      this.etAddressVerificationLastName = etAddressVerificationLastName;
      this.etAddressVerificationPostCode = etAddressVerificationPostCode;
      this.etAddressVerificationSecondAddress = etAddressVerificationSecondAddress;
      this.etAddressVerificationStateRegion = etAddressVerificationStateRegion;
   }

   /**
    * Narrows the return type to NestedScrollView, matching the root field.
    */
   @Override
   public NestedScrollView getRoot() {
      return root;
   }
}
