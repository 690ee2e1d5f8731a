/*
 * Resolves a fragment's view model through the project's getViewModel extension, choosing the
 * class by variant number and passing the owner source on unchanged. BackPressedAction builds one
 * with variant 0 to get CoinsViewModel and wraps it in a lazy. The fragment is kept as a plain
 * Fragment and the owner provider as a function type, so getViewModel sees only those types. Each
 * call performs a new lookup, and this class keeps no result.
 */
package app.coins

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import app.contacts.ContactsViewModel
import app.buynumber.BuyNumberViewModel
import app.messages.ConversationViewModel
import app.recents.ChatViewModel
import app.intro.IntroViewModel
import app.notification.NotificationViewModel
import app.numberdetails.NumberDetailsViewModel
import settings.SettingsViewModel
import app.expenses.ExpensesViewModel
import app.pricing.PricingViewModel
import app.keypad.KeypadViewModel
import pinlock.PinLockViewModel
import qd.SupportViewModel

import io.n2go.app.base.BaseFragment

import org.koin.androidx.viewmodel.ViewModelOwner
import app.viewmodel.getViewModel

/**
 * The constructor takes the concrete FragmentScopeProvider, so no other owner source can be
 * passed, even though the field stores it as a function.
 */
class FragmentViewModelProvider(
    fragment: BaseFragment<*>,
    ownerProvider: FragmentScopeProvider,
    val variant: Int
) : () -> ViewModel {

    // field captured
    val fragment: Fragment = fragment

    // field captured
    val ownerProvider: () -> ViewModelOwner = ownerProvider

    /**
     * Returns the base ViewModel type, and callers cast to the class they expect, as
     * BackPressedAction does with CoinsViewModel; a mismatched number therefore surfaces as a
     * ClassCastException at the caller.
     */
    override operator fun invoke(): ViewModel {
        // Several numbers map to the same class: 1 and 3 to 6 give BuyNumberViewModel, 2, 7 and 8
        // ContactsViewModel, 10 and 11 ConversationViewModel, 12 and 13 ChatViewModel, and 20 and
        // 21 KeypadViewModel. Any number
        // above 23, or a negative one, falls through to SupportViewModel just like 23. Callers
        // depend on these exact numbers, so renumbering or reordering the branches changes what
        // existing callers receive.
        when (variant) {
            // Variant 0 is the one used on the coins screen, together with the owner from
            // FragmentScopeProvider variant 0.
            0 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = CoinsViewModel::class)
            // Every branch passes the same fragment and owner provider; only the clazz argument
            // differs, so the class is the only thing the number decides.
            1 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            2 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ContactsViewModel::class)
            3 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            4 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            5 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            6 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            7 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ContactsViewModel::class)
            8 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ContactsViewModel::class)
            9 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = BuyNumberViewModel::class)
            10 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ConversationViewModel::class)
            11 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ConversationViewModel::class)
            12 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ChatViewModel::class)
            13 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ChatViewModel::class)
            14 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = NotificationViewModel::class)
            15 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = IntroViewModel::class)
            16 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = NumberDetailsViewModel::class)
            17 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = SettingsViewModel::class)
            18 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = ExpensesViewModel::class)
            19 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = PricingViewModel::class)
            20 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = KeypadViewModel::class)
            21 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = KeypadViewModel::class)
            22 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = PinLockViewModel::class)
            // This is mapped explicitly even though else returns the same class, so removing this
            // branch alone changes nothing.
            23 ->
                return fragment.getViewModel(owner = ownerProvider, clazz = SupportViewModel::class)
            else ->
                return fragment.getViewModel(owner = ownerProvider, clazz = SupportViewModel::class)
        }
    }
}
