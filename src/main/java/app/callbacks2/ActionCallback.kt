/*
 * Dispatches one one-argument callback object to one of many unrelated behaviours chosen by the
 * integer kind. The target field holds whatever object that behaviour acts on. The Function1
 * invoke entry casts its argument and handles the kind in place or forwards it. Pager positions go
 * to onPageSelected, result wrappers to handleResult, PIN digits to the String overload and
 * completion errors to the Throwable overload. Kind and target are fixed at construction, so every
 * call on one instance takes the same branch, and a target of the wrong type fails with
 * ClassCastException at its cast.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView

import app.contacts.CallLogNotificationAdapter

import app.messages.ExpensesAdapter
import app.messages.SwitchAction

import app.conversations.ResultWithError as Resource

import f5.AppFlags

import g8.logEvent
import g8.logEventWithValue

import app.notification.NotificationsFragment

import app.setup.DeferredTask

import io.n2go.app.BaseApp
import io.n2go.app.features.automation.AutomationEventActivity
import io.n2go.app.features.automation.ConvertTrialActivity
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.intro.IntroActivity
import io.n2go.app.features.settings.pinLock.SetupPinLockActivity
import io.n2go.app.features.settings.support.SupportProcessActivity
import io.n2go.app.features.signin.SignInActivity
import io.n2go.app.features.splash.PinCodeVerificationActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.ExpensesModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.models.SingleExpensesModel

import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.util.concurrent.CancellationException

import k0.s0_2

import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext

import app.resources2.DrawableRes as Drawables
import app.resources2.StringIds as Strings

import app.expenses.ExpensesFragment

import app.support.appModule
import app.support.networkModule
import app.support.repositoryModule
import app.support.viewModelModule

import pinlock.PinlockSetupFragment

import qd.SupportSendRequestFragment

import app.helpers.ContactComparator
import app.helpers.getContacts
import app.helpers.hide
import app.helpers.runOnMainThread
import app.helpers.show
import app.helpers.trackScreen

import app.text.normalizeNumber
import search.ui.CountriesFragment

// One-argument callback; [kind] selects which of the bundled callbacks runs against [target].
class ActionCallback(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores the selected page on the pager owner chosen by kind: 21 for the intro, 24 for
     * PIN-lock setup, and any other kind (27 from invoke) for support. Only the intro also redraws
     * its indicator and tracks the screen.
     */
    fun onPageSelected(position: Int) {
        when (kind) {
            21 -> {
                val activity = target as IntroActivity
                activity.currentPage = position
                val childCount = (activity.binding.value as io.n2go.app.databinding.ActivityIntroBinding).indicatorLayout.childCount
                // Each indicator child is redrawn, so only the child at position gets the active
                // oval and all others the inactive one; with position 2 and four children, only
                // child 2 turns active.
                for (i in 0 until childCount) {
                    val linearLayoutIntroIndicator = (activity.binding.value as io.n2go.app.databinding.ActivityIntroBinding).indicatorLayout
                    val view = hg.d0_2.D(linearLayoutIntroIndicator, i) as ImageView
                    val resId = if (i == position) Drawables.background_oval_intro_active else Drawables.background_oval_intro_inactive
                    view.setImageDrawable(z.c_2.b(activity, resId))
                }
                // currentPage was set above, so the tracked screen name is the title of the newly
                // selected page item.
                activity.trackScreen(activity.getString(activity.pageItems.value[activity.currentPage].title))
            }
            24 -> (target as SetupPinLockActivity).currentPage = position
            else -> (target as SupportProcessActivity).currentPage = position
        }
    }

    /**
     * Data and error are checked separately, so a wrapper carrying both runs the success path
     * first and then shows the error dialog, and a wrapper with neither does nothing. Kinds 17 to
     * 20 and 23 have their own owners; 28 and any other kind treat the target as the sign-in
     * activity.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: Resource<*>) {
        when (kind) {
            17 -> {
                val user = result.data as SignupModel?
                if (user != null) {
                    val activity = target as AutomationEventActivity
                    activity.sharedPreferences.setUser(user)
                    activity.openHomeOrSignIn()
                }
                val error = result.error as Int?
                if (error != null) {
                    (target as AutomationEventActivity).showAlertDialog(error)
                }
            }
            18 -> {
                val listNumbers = result.data as List<*>?
                if (listNumbers != null) {
                    val activity = target as ConvertTrialActivity
                    runOnMainThread(DeferredTask(listNumbers, 3, activity))
                }
                val error = result.error as Int?
                if (error != null) {
                    (target as ConvertTrialActivity).showAlertDialog(error)
                }
            }
            19 -> {
                // Only the presence of data matters here and its content is never read; on success
                // the get-number flow is switched off in AppFlags and the app goes to home.
                if (result.data != null) {
                    val activity = target as GetNumberProcessActivity
                    logEvent("ILL_DO_IT_LATER")
                    AppFlags.showGetNumberProcess = false
                    activity.appRouter.goToActivity(HomeActivity::class.java, true)
                }
                val error = result.error as Int?
                if (error != null) {
                    (target as GetNumberProcessActivity).showAlertDialog(error)
                }
            }
            20 -> {
                val countries = result.data as List<Nothing>?
                if (countries != null) {
                    val fragment = target as CountriesFragment
                    // An empty list is not saved to preferences, so countries saved earlier stay,
                    // but it is still passed on for display.
                    if (countries.isNotEmpty()) {
                        fragment.sharedPreferences.setListCountriesNumbers(countries)
                    }
                    fragment.showCountriesNumbers(countries)
                }
                val error = result.error as Int?
                if (error != null) {
                    (target as CountriesFragment).showAlertDialog(error)
                }
            }
            23 -> {
                val expenses = result.data as List<ExpensesModel>?
                if (expenses != null) {
                    val fragment = target as ExpensesFragment
                    // An empty list only shows the no-expenses label and leaves the recycler's
                    // adapter unchanged.
                    if (expenses.isEmpty()) {
                        fragment.binding.tvNoExpenses.show()
                    } else {
                        AppFlags.hasExpenses = true
                        // The list is flattened into a day header followed by that day's expenses;
                        // two days with 2 and 3 expenses give 7 rows: header, 2 items, header, 3
                        // items.
                        val listItems = ArrayList<Any>()
                        for (model in expenses) {
                            listItems.add(SingleExpensesModel(model.day))
                            listItems.addAll(model.expenses)
                        }
                        val recyclerView = fragment.binding.recyclerviewExpenses
                        val contacts = getContacts(fragment.requireActivity()).sortedWith(ContactComparator())
                        // One entry per phone number of each contact
                        val contactsPerNumber = ArrayList<ContactModel>()
                        for (contact in contacts) {
                            // The mobile number adds an entry only when it is not empty, while
                            // every entry of numbers adds one, so a contact with a mobile number
                            // and two further numbers yields three entries, each with a normalized
                            // number.
                            if (!contact.mobileNumber.isNumberContactEmpty()) {
                                contactsPerNumber.add(contact.fillInContact(contact.mobileNumber.number.normalizeNumber()))
                            }
                            for (numberContact in contact.numbers) {
                                contactsPerNumber.add(contact.fillInContact(numberContact.number.normalizeNumber()))
                            }
                        }
                        // Keys are the single number of each filled-in copy; when two entries
                        // share a number, toMap keeps the later one, so a contact later in the
                        // sorted order wins.
                        val contactsByNumber = contactsPerNumber.map { it.getOnlyOneNumberModel().number to it }.toMap()
                        recyclerView.adapter = ExpensesAdapter(listItems, contactsByNumber)
                    }
                }
                val error = result.error as Int?
                if (error != null) {
                    (target as ExpensesFragment).showAlertDialog(error)
                }
            }
            else -> {
                val user = result.data as SignupModel?
                if (user != null) {
                    val activity = target as SignInActivity
                    activity.sharedPreferences.setUser(user)
                    activity.appRouter.goToActivityWithNewStack(HomeActivity::class.java)
                }
                val error = result.error as Int?
                if (error != null) {
                    // On failure the sign-in activity gets setLoading(true) before the alert
                    // dialog is shown.
                    val activity = target as SignInActivity
                    activity.setLoading(true)
                    activity.showAlertDialog(error)
                }
            }
        }
    }

    /**
     * Kinds that compute a value return it directly, kinds that only act fall through to return
     * Unit, and the rest are cast and forwarded. Kinds 0, 2, 4, 6, 8, 9, 14 and 15 go to the
     * Throwable overload; 25 and any unlisted kind go to the String overload.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as Throwable?)
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                // Whether the view's transition name is one of the collected names
                return (target as Collection<String?>).contains(s0_2.k(entry.value as View))
            }
            2 -> invoke(p1 as Throwable?)
            3 -> {
                // params holds two bounds and the slice excludes both; bounds 2 and 6 return
                // target items 3, 4 and 5, and bounds 4 and 5 give an empty list.
                val params = p1 as List<*>
                val list = target as List<*>
                return list.slice(((params[0] as Number).toInt() + 1)..((params[1] as Number).toInt() - 1))
            }
            4 -> invoke(p1 as Throwable?)
            5 -> {
                // The plugin's config function is looked up by its key, and the !! throws
                // NullPointerException when none is registered. The instance built from that
                // config is handed to plugin.b with the scope and then stored in the cache under
                // the same key.
                val scope = p1 as hb.d_2
                val cache = scope.z.e(mb.u_2.a, f4.d_2.F) as xb.b_2
                val plugin = target as mb.t_2<Any, Any>
                val config = (scope.A.b[plugin.key] as Function1<Any?, Any?>?)!!
                val instance = plugin.a(config)
                plugin.b(instance, scope)
                cache.d(plugin.key, instance)
            }
            6 -> invoke(p1 as Throwable?)
            7 -> {
                val sink = p1 as mb.o_2
                val client = target as hb.f_2
                // Copies the client's expectSuccess onto the sink before adding an entry to its
                // list a.
                sink.c = client.expectSuccess
                sink.a.add(mb.e_2(null))
            }
            8 -> invoke(p1 as Throwable?)
            9 -> invoke(p1 as Throwable?)
            10 -> {
                // Nothing to do for this callback
            }
            // The number is narrowed to a Byte and printed as two upper-case hex digits after a
            // percent sign, so 32 gives %20, and 255, which becomes -1, gives %FF.
            11 -> (target as StringBuilder).append("%%%02X".format((p1 as Number).toByte()))
            12 -> {
                val entry = p1 as Pair<*, *>
                val queryString = target as ub.d0_2
                // Builds one key=value part of a query string, where flags r and s choose whether
                // the key and the value are URL-encoded as UTF-8. A null value gives the key
                // alone, and with both flags set the pair ("a b", 1) gives a+b=1.
                var key = if (queryString.r) URLEncoder.encode(entry.first as String, "UTF-8") else entry.first as String
                val value = entry.second
                if (value != null) {
                    val valueText = value.toString()
                    key = key + "=" + (if (queryString.s) URLEncoder.encode(valueText, "UTF-8") else valueText)
                }
                return key
            }
            13 -> {
                var error = p1 as Throwable?
                // Walk down to the root cause
                var rootCause: Throwable? = null
                // The loop follows cause links until one has no cause, so a timeout wrapped in
                // other exceptions is still found.
                if (error != null) {
                    rootCause = error
                    while (rootCause?.cause != null) {
                        rootCause = rootCause.cause
                    }
                }
                if (rootCause is SocketTimeoutException) {
                    val request = target as io.ktor.client.request.HttpRequestData
                    // When the request carries no timeout capability, the message reports unknown
                    // instead of a number.
                    val socketTimeout = request.getCapabilityOrNull(io.ktor.client.plugins.HttpTimeout)?.socketTimeoutMillis ?: "unknown"
                    // The original error becomes the cause of the new exception, so its stack
                    // trace is kept. Errors whose root is not a timeout are returned unchanged,
                    // null included.
                    error = SocketTimeoutException("Socket timeout has expired [url=${request.url}, socket_timeout=$socketTimeout] ms").also { it.initCause(error) }
                }
                return error
            }
            14 -> invoke(p1 as Throwable?)
            15 -> invoke(p1 as Throwable?)
            16 -> {
                val dslContext = p1 as org.koin.core.KoinApplication
                val app = target as BaseApp
                // The logger is set first. The Android context is registered before the modules.
                dslContext.logger(org.koin.android.logger.AndroidLogger())
                dslContext.androidContext(app)
                dslContext.modules(listOf(appModule, networkModule, repositoryModule, viewModelModule))
            }
            17 -> handleResult(p1 as Resource<*>)
            18 -> handleResult(p1 as Resource<*>)
            19 -> handleResult(p1 as Resource<*>)
            20 -> handleResult(p1 as Resource<*>)
            21 -> onPageSelected((p1 as Number).toInt())
            22 -> {
                val items = p1 as List<Any>?
                val fragment = target as NotificationsFragment
                // A null or empty list sends the fragment back to setUpViews and leaves the
                // loading message and the adapter untouched.
                if (items.isNullOrEmpty()) {
                    fragment.setUpViews()
                } else {
                    fragment.binding.customLoadingMessage.hide()
                    // The items are copied into a new mutable list that is shared by
                    // fragment.notifications and the adapter.
                    val list = ArrayList(items as List<io.n2go.domain.models.N2GoNotificationModel>)
                    fragment.notifications = list
                    fragment.adapter = CallLogNotificationAdapter(list, fragment)
                    val recyclerView = fragment.binding.rvNotifications
                    recyclerView.adapter = fragment.adapter
                }
            }
            23 -> handleResult(p1 as Resource<*>)
            24 -> onPageSelected((p1 as Number).toInt())
            25 -> invoke(p1 as String?)
            26 -> {
                val fragment = target as SupportSendRequestFragment
                // Emptying the request text and the attachments resets the form for new input.
                fragment.binding.etRequest.setText("")
                fragment.clearAttachments()
            }
            27 -> onPageSelected((p1 as Number).toInt())
            28 -> handleResult(p1 as Resource<*>)
            else -> invoke(p1 as String?)
        }
        return Unit
    }

    /**
     * Kind 25 drives the PIN-lock setup page and any other kind drives PIN verification at launch.
     * The passed string replaces the stored code only while the stored code is shorter than 5
     * characters, and the checks run only when it is exactly 4 long.
     */
    operator fun invoke(code: String?) {
        when (kind) {
            25 -> {
                val page = target as PinlockSetupFragment
                if (page.pin.length < 5) {
                    // code!! throws NullPointerException on a null code.
                    page.pin = code!!
                    page.binding.codePinLock.setText(page.pin)
                }
                if (page.pin.length == 4) {
                    // Keeps the first entry of the new PIN until it is confirmed
                    fun storeNewPin() {
                        SetupPinLockActivity.lastValue = page.pin
                        page.onConfirm?.invoke()
                    }

                    // Compares with the value that storeNewPin kept in the static
                    // SetupPinLockActivity.lastValue, so storing must run in an earlier step; a
                    // match saves the PIN as the login PIN.
                    fun confirmNewPin() {
                        if (SetupPinLockActivity.lastValue == page.pin) {
                            page.sharedPreferences.loginPinLock = page.pin
                            page.onConfirm?.invoke()
                        } else {
                            page.showMessage(Strings.io_n2go_app_pin_lock_codeNoMatchDescription)
                        }
                    }

                    // With a PIN already enabled the flow has three steps: old PIN, new PIN, then
                    // confirm. Without one it has two: new PIN, then confirm. A step number
                    // outside these does nothing.
                    if (page.pinEnabled) {
                        when (page.step) {
                            1 -> if (page.sharedPreferences.loginPinLock == page.pin) {
                                page.onConfirm?.invoke()
                            } else {
                                page.showMessage(Strings.io_n2go_app_pin_lock_oldCodeWrong)
                            }
                            2 -> storeNewPin()
                            3 -> confirmNewPin()
                        }
                    } else {
                        when (page.step) {
                            1 -> storeNewPin()
                            2 -> confirmNewPin()
                        }
                    }
                }
            }
            else -> {
                val activity = target as PinCodeVerificationActivity
                if (activity.enteredCode.length < 5) {
                    activity.enteredCode = code!!
                    activity.binding.codePinLock.setText(activity.enteredCode)
                }
                if (activity.enteredCode.length == 4) {
                    // A match logs success and goes to home; a mismatch logs failure and shows a
                    // dialog with the wrong-code message.
                    if (activity.sharedPreferences.loginPinLock == activity.enteredCode) {
                        logEventWithValue("LAUNCH_APP_PIN", "SUCCESS")
                        activity.appRouter.goToActivity(HomeActivity::class.java, true)
                    } else {
                        logEventWithValue("LAUNCH_APP_PIN", "FAIL")
                        val message = activity.getString(Strings.io_n2go_app_pin_lock_verification_wrongCodeDescription)
                        SwitchAction.createDialog(message, false, app.screens.PinCodeSetupLambda(activity, 2), {}, true)
                            .show(activity.supportFragmentManager, "CustomAlertDialogTag")
                    }
                }
            }
        }
    }

    /**
     * Completion handler, where e is null on normal completion. Kinds 0, 2, 4, 6, 8, 9 and 14 have
     * their own handling. Any other kind (15 from invoke) resumes the target continuation with e
     * and does nothing when e is null.
     */
    operator fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                if (e != null) {
                    (target as l0_2).g.value = i_2(e)
                }
                val store = target as l0_2
                // The path is removed from l0_2.j while holding the lock on l0_2.k, and this runs
                // whether or not e is null.
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.c().absolutePath)
                }
            }
            2 -> {
                val future = target as androidx.work.impl.utils.futures.SettableFuture<Any?>
                // With no error, the future must already be done, or require throws
                // IllegalArgumentException.
                if (e == null) {
                    require(future.isDone)
                } else {
                    // A CancellationException cancels the future instead of completing it with an
                    // error.
                    // Other failures pass on their cause when there is one, and otherwise the
                    // failure itself.
                    if (e is CancellationException) {
                        future.cancel(true)
                    } else {
                        future.setException(e.cause ?: e)
                    }
                }
            }
            // Only a failure reaches za.b_2.m with the scope's context; normal completion does
            // nothing.
            4 -> {
                if (e != null) {
                    za.b_2.m((target as kotlinx.coroutines.CoroutineScope).coroutineContext, null)
                }
            }
            // Kinds 6, 8 and 9 release the target whatever e is; kind 14 closes the channel with
            // e, which is null on normal completion.
            6 -> (target as java.io.Closeable).close()
            8 -> (target as hg.m0_2).dispose()
            9 -> (target as kotlinx.coroutines.Job).cancel(null)
            14 -> (target as io.ktor.utils.io.ByteChannel).close(e)
            else -> {
                if (e != null) {
                    (target as kotlin.coroutines.Continuation<Any?>).resumeWithException(e)
                }
            }
        }
    }
}
