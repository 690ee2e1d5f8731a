/*
 * Declares the Koin definitions for 23 view model classes, each declared once, so no definition
 * here overrides another. A viewModel block runs only when a ViewModelProvider finds no instance
 * of that class in the asking owner's store. Inside the block, each get() is resolved by the type
 * of the constructor parameter it fills, from whatever modules Koin was started with.
 */
package app.support

import app.automation.billing.RepositoryViewModel
import app.buynumber.BuyNumberViewModel
import app.call.CallViewModel
import app.coins.SubscriptionViewModel
import app.contacts.ContactsViewModel
import app.country.search.CountrySearchViewModel
import app.currentnumber.select.NumbersViewModel
import app.expenses.ExpensesViewModel
import app.home.actions.ProfileViewModel
import app.intro.IntroViewModel
import app.keypad.KeypadViewModel
import app.messages.ConversationViewModel
import app.notification.NotificationViewModel
import app.pricing.PricingViewModel
import app.numberdetails.NumberDetailsViewModel
import app.provisioning.ProvisioningViewModel
import app.purchase.PurchaseViewModel
import app.recents.ChatViewModel
import app.screens.SplashViewModel
import app.signin.SignInViewModel
import app.voicemail.VoicemailViewModel
import pinlock.PinLockViewModel
import settings.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models that screens resolve through Koin (getViewModel / by viewModel()), each over
 * the AppRepository of repositoryModule.
 */
val viewModelModule = module {
    viewModel { RepositoryViewModel(get()) }
    viewModel { CallViewModel(get()) }
    viewModel { SubscriptionViewModel(get()) }
    viewModel { ContactsViewModel(get()) }
    viewModel { KeypadViewModel(get()) }
    viewModel { CountrySearchViewModel(get()) }
    viewModel { NumbersViewModel(get()) }
    viewModel { ExpensesViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    // IntroViewModel, like the last three below, takes no dependency, so Koin resolves nothing for
    // it.
    viewModel { IntroViewModel() }
    // This is the only definition with two dependencies. Each get() is looked up by its own
    // parameter type, so both types must be bound in a loaded module.
    viewModel { ConversationViewModel(get(), get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { NumberDetailsViewModel(get()) }
    viewModel { PricingViewModel(get()) }
    viewModel { ChatViewModel(get()) }
    viewModel { SignInViewModel(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { PurchaseViewModel(get()) }
    viewModel { BuyNumberViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { VoicemailViewModel() }
    viewModel { PinLockViewModel() }
    viewModel { ProvisioningViewModel() }
}
