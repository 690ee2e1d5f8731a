/*
 * Builds a VerifyAddressBinding from the root view of the address-verification layout. invoke
 * passes each expected view ID to a_2.V and casts the result to the class the layout should hold.
 * A null result throws a NullPointerException that names the resource. The confirm button and the
 * eight editable fields go into the binding, while four further views are only checked. Because
 * the object is itself a (View) -> VerifyAddressBinding, it can be passed wherever such a function
 * is taken, as the fragment does with viewBinding.
 */
package app.addressverification

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

import app.binding.VerifyAddressBinding
import app.resources2.ViewIds

import io.n2go.app.widget.EditableComponent

import r5.a_2

object AddressBindingFactory : (View) -> VerifyAddressBinding {
    /**
     * Checks run from top to bottom and stop at the first failure, so a layout that lacks several
     * views reports only the first one in this order, starting with btn_confirm_address.
     */
    override fun invoke(view: View): VerifyAddressBinding {
        // A view of the wrong class fails the nullable cast with a ClassCastException, so only a
        // null result reaches the elvis branch. The message comes from getResourceName, which
        // itself throws Resources.NotFoundException for an ID that is not a known resource.
        val button = a_2.V(view, ViewIds.btn_confirm_address) as Button? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.btn_confirm_address)
            )
        )
        val city = a_2.V(view, ViewIds.et_address_verification_city) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_city)
            )
        )
        val country = a_2.V(view, ViewIds.et_address_verification_country) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_country)
            )
        )
        val firstAddress = a_2.V(view, ViewIds.et_address_verification_first_address) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_first_address)
            )
        )
        val firstName = a_2.V(view, ViewIds.et_address_verification_first_name) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_first_name)
            )
        )
        val lastName = a_2.V(view, ViewIds.et_address_verification_last_name) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_last_name)
            )
        )
        val postCode = a_2.V(view, ViewIds.et_address_verification_post_code) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_post_code)
            )
        )
        // The second address line is required in the layout like the other fields, even though the
        // fragment never checks its content for validity.
        val secondAddress = a_2.V(view, ViewIds.et_address_verification_second_address) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_second_address)
            )
        )
        val stateRegion = a_2.V(view, ViewIds.et_address_verification_state_region) as EditableComponent? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.et_address_verification_state_region)
            )
        )
        // These views must be present in the layout but are not kept in the binding.
        a_2.V(view, ViewIds.guideline_vertical_05) as Guideline? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.guideline_vertical_05)
            )
        )
        a_2.V(view, ViewIds.guideline_vertical_95) as Guideline? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.guideline_vertical_95)
            )
        )
        a_2.V(view, ViewIds.tv_address_verification) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.tv_address_verification)
            )
        )
        a_2.V(view, ViewIds.tv_address_verification_description) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(ViewIds.tv_address_verification_description)
            )
        )
        // The root is cast, not checked, so a root that is not a NestedScrollView fails only after
        // every child check has passed. The arguments are positional: root, button and then the
        // eight fields must follow VerifyAddressBinding's constructor order, and swapping two
        // EditableComponent arguments would still compile but wire up the wrong fields.
        return VerifyAddressBinding(
            view as NestedScrollView,
            button,
            city,
            country,
            firstAddress,
            firstName,
            lastName,
            postCode,
            secondAddress,
            stateRegion
        )
    }
}
