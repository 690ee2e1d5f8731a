/*
 * Robolectric tests that sign a user up and buy a number through the backend harness, then drive
 * the home screen from its profile tab. One test stores two notifications with NotificationSaver,
 * checks the notifications screen lists both, and checks that a tap opens HomeActivity and the
 * delete icon removes the row and the stored copy. The other reads the purchase expense from the
 * client and follows profile, settings and expenses to its day header and row. waitFor polls each
 * asynchronous step, and the shared flags are reset around every test.
 */
package app.notification

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.conversations.SuccessResult
import app.expenses.ExpenseViewHolder
import app.expenses.ExpensesFragment
import app.expenses.SingleExpenseViewHolder
import app.numbers.ProfileFragment
import app.repository.AppRepository
import app.repository.MainRepository
import app.repository.NotificationSaver
import app.resources2.StringIds
import helpers.BackendJobTest
import io.n2go.app.R
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.ExpensesModel
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.SignupModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsFragment
import sync.ContactSyncFlags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A signed-in user with a bought number opens, from the profile tab of the home screen, the
 * notifications screen (the notifications pushes stored for the user) and the expenses screen
 * (settings; the expenses the backend stand-in booked for the purchase).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndExpensesTest : BackendJobTest(waitMillis = 15_000, pauseMillis = 50) {
    /** Session flags live in the process the tests share; each test is a new app start. */
    private fun freshSession() {
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    @Before
    fun setUp() {
        freshSession()
    }

    @After
    fun tearDown() {
        freshSession()
    }

    /** Signs up and buys the first US number offered, as the sign-in and get-number screens do. */
    private fun signedInUserWithANumber(): SignupModel = signedIn("google-id-8").also { buyNumbers() }

    /**
     * The lambda is returned instead of a fragment because navigation replaces the menu
     * container's fragment, and each call reads whichever fragment is current.
     */
    private fun openHome(): Pair<HomeActivity, () -> Any?> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val menu = { home.supportFragmentManager.findFragmentById(R.id.fragment_menu_container) }
        waitFor("the profile tab") { menu() is ProfileFragment }
        return home to menu
    }

    /**
     * findViewHolderForAdapterPosition gives null until the row is bound, so this polls for it
     * first.
     */
    private fun rowOf(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun storedNotificationsAreShownOpenedAndDeleted() {
        val user = signedInUserWithANumber()
        val repository = KoinJavaComponent.get(AppRepository::class.java) as MainRepository
        // Two pushes arrived for the user: a new message and a missed call.
        val message = N2GoNotificationModel(timestamp = 1_000, type = "3", userId = user.userId.toString(),
            from = "+12015550100", to = "+12015550199", title = "New message")
        val missed = N2GoNotificationModel(timestamp = 2_000, type = "2", userId = user.userId.toString(),
            from = "+12015550101", to = "+12015550199", title = "Missed call")
        // Both are saved, under runBlocking, before the home screen opens, so the notifications
        // screen's load finds them.
        runBlocking { listOf(message, missed).forEach { NotificationSaver(repository, it).save() } }

        val (home, menu) = openHome()
        (menu() as ProfileFragment).binding.imgNotificationToolbar.performClick()
        waitFor("the notifications screen") { menu() is NotificationsFragment }
        val screen = menu() as NotificationsFragment
        val list = screen.binding.rvNotifications
        waitFor("the stored notifications") { list.adapter?.itemCount == 2 }
        // Only membership is checked, because the order of the two rows is not asserted.
        assertEquals(setOf(message, missed), screen.notifications.toSet())

        // Tapping the message opens the home screen on its conversation.
        val first = screen.notifications[0]
        rowOf(list, 0).itemView.performClick()
        shadowOf(getMainLooper()).idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, opened?.component?.className)
        // The expected extra depends on which notification landed first: the type "3" message
        // opens on conversationExtra, the type "2" missed call on recentsMissedExtra.
        assertEquals(if (first == message) "conversationExtra" else "recentsMissedExtra", opened.getStringExtra("HomeExtra"))
        assertEquals(first.from, opened.getStringExtra("fromNumberExtra"))

        // Its delete icon removes it from the screen and from the store.
        (rowOf(list, 0) as NotificationViewHolder).binding.iconView.performClick()
        waitFor("the row to go") { list.adapter?.itemCount == 1 }
        // The store is polled separately because the row can disappear before the deletion reaches
        // the repository.
        waitFor("the store to forget it") { runBlocking { repository.loadNotifications(user.userId) }.size == 1 }
        val left = runBlocking { repository.loadNotifications(user.userId) }.single()
        // The one left is whichever notification was not tapped.
        assertEquals(if (first == message) missed else message, left)
    }

    @Test
    fun expensesListTheNumberPurchase() {
        signedInUserWithANumber()
        // The backend groups expenses; after one number purchase there is exactly one group
        // holding one expense, and single() fails otherwise.
        val booked = runBlocking { (client.getExpenses() as SuccessResult<List<ExpensesModel>>).data }
            .single().expenses.single()
        val (_, menu) = openHome()
        (menu() as ProfileFragment).binding.imgSettingToolbar.performClick()
        waitFor("settings") { menu() is SettingsFragment }
        (menu() as SettingsFragment).binding.settingsExpenses.performClick()
        waitFor("the expenses screen") { menu() is ExpensesFragment }
        val list = (menu() as ExpensesFragment).binding.recyclerviewExpenses
        // One day header (the purchase's day), then the purchase.
        waitFor("the expenses") { list.adapter?.itemCount == 2 }
        // This rounds the start time down to UTC midnight. For example, 90_000_000 ms gives
        // 86_400_000 (one day in). floorDiv also rounds negative times down rather than toward
        // zero.
        val day = Date(Math.floorDiv(booked.startDateTime, 86_400_000L) * 86_400_000L)
        // The header is formatted with the app's own date pattern in the default locale, so the
        // expected text follows the same rules.
        val format = SimpleDateFormat(list.context.getString(StringIds.io_n2go_app_dateFormatter), Locale.getDefault())
        assertEquals(format.format(day), ((rowOf(list, 0) as ExpenseViewHolder).binding.divider as TextView).text.toString())
        val row = rowOf(list, 1) as SingleExpenseViewHolder
        assertEquals(list.context.getString(StringIds.io_n2go_app_expenses_primaryNumberPurchase),
            (row.binding.control as TextView).text.toString())
        // spentCoins is compared with the label's text as it is.
        assertEquals(booked.spentCoins, (row.binding.iconView as TextView).text.toString())
    }
}
