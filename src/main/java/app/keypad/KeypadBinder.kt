/*
 * Builds a FragmentKeypadBinding from an inflated keypad layout by looking up each required child
 * view by ID and failing fast when one is absent. Each lookup goes through
 * ViewBindings.findChildViewById and, on a null result, throws a NullPointerException naming the
 * missing resource via getResourceName. Some lookups keep the view for the binding, while others
 * discard it and only check that the layout contains it. The kept views are then passed
 * positionally to the binding constructor, with the root cast to ConstraintLayout.
 */
package app.keypad

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.resources2.ViewIds
import io.n2go.app.databinding.FragmentKeypadBinding
import io.n2go.app.widget.NumberSelectorComponent

/**
 * As a function object from View to binding, it can be handed to code that expects a binder
 * lambda.
 */
object KeypadBinder : (View) -> FragmentKeypadBinding {
  /**
   * The view must be the keypad layout's root, because each lookup searches its children. The
   * first missing ID aborts the call before any later ID is checked.
   */
  override fun invoke(view: View): FragmentKeypadBinding {
    // The elvis throw turns a null lookup into a NullPointerException whose message holds the
    // resource name. A renamed or removed ID in the layout is then reported by name rather than as
    // a later null access.
    val btnBuyCoins = ViewBindings.findChildViewById<TextView>(view, ViewIds.btn_buy_coins) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_buy_coins)}")
    // The result is discarded: this line only asserts that the container exists, since the binding
    // constructor takes no parameter for it.
    ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.component_keypad) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.component_keypad)}")
    // componentMyNumber is the NumberSelectorComponent that KeypadCallback later fills via
    // selectNumber and showNumber.
    val componentMyNumber = ViewBindings.findChildViewById<NumberSelectorComponent>(view, ViewIds.component_my_number) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.component_my_number)}")
    ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.constraint_number_input) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.constraint_number_input)}")
    val etPhoneNumber = ViewBindings.findChildViewById<EditText>(view, ViewIds.et_phone_number) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.et_phone_number)}")
    // Both guidelines are checked for presence only and are not part of the binding.
    ViewBindings.findChildViewById<Guideline>(view, ViewIds.guideline_vertical_05) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_vertical_05)}")
    ViewBindings.findChildViewById<Guideline>(view, ViewIds.guideline_vertical_95) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_vertical_95)}")
    val imgCall = ViewBindings.findChildViewById<ImageView>(view, ViewIds.img_call) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.img_call)}")
    val imgDeleteDigit = ViewBindings.findChildViewById<ImageView>(view, ViewIds.img_delete_digit) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.img_delete_digit)}")
    val imgFlag = ViewBindings.findChildViewById<ImageView>(view, ViewIds.img_flag) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.img_flag)}")
    // tvAddContact is kept because KeypadCallback toggles its visibility depending on whether the
    // entered suffix is empty.
    val tvAddContact = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_add_contact) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_add_contact)}")
    val tvAsterisk = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_asterisk) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_asterisk)}")
    // tvCurrentBalance receives the coin balance text that KeypadCallback writes.
    val tvCurrentBalance = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_current_balance) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_current_balance)}")
    val tvDs = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_ds) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_ds)}")
    val tvEight = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_eight) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_eight)}")
    // Each *_characters label is checked but not kept; only the digit TextViews such as tvEight
    // reach the binding.
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_eight_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_eight_characters)}")
    val tvFive = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_five) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_five)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_five_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_five_characters)}")
    val tvFour = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_four) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_four)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_four_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_four_characters)}")
    val tvNine = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_nine) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_nine)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_nine_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_nine_characters)}")
    val tvOne = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_one) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_one)}")
    // tvPhoneCode is kept in the binding, and KeypadCallback writes the dialing code into it.
    val tvPhoneCode = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_phone_code) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_phone_code)}")
    val tvSeven = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_seven) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_seven)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_seven_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_seven_characters)}")
    val tvSix = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_six) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_six)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_six_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_six_characters)}")
    val tvThree = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_three) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_three)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_three_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_three_characters)}")
    val tvTwo = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_two) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_two)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_two_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_two_characters)}")
    // All ten digit views, tvZero through tvNine, are kept for the binding, and each sits next to
    // a *_characters label that is only checked.
    val tvZero = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_zero) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_zero)}")
    ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_zero_characters) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tv_zero_characters)}")
    // The balance background and the phone separator are also presence checks only. Their lookups
    // run last, so a layout missing only these still throws after all earlier lookups succeed.
    ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.view_balance_bg) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.view_balance_bg)}")
    ViewBindings.findChildViewById<View>(view, ViewIds.view_separator_phone) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.view_separator_phone)}")

    // Arguments are positional, so their order must match the binding constructor's parameter
    // order. Swapping two views of the same type, such as two TextViews, would compile but bind
    // the wrong widgets. The root cast throws ClassCastException when the passed view is not a
    // ConstraintLayout.
    return FragmentKeypadBinding(
      view as ConstraintLayout,
      btnBuyCoins,
      componentMyNumber,
      etPhoneNumber,
      imgCall,
      imgDeleteDigit,
      imgFlag,
      tvAddContact,
      tvAsterisk,
      tvCurrentBalance,
      tvDs,
      tvEight,
      tvFive,
      tvFour,
      tvNine,
      tvOne,
      tvPhoneCode,
      tvSeven,
      tvSix,
      tvThree,
      tvTwo,
      tvZero
    )
  }
}
