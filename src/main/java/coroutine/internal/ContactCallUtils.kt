package coroutine.internal

import android.content.Context
import app.helpers.formatPhoneNumber
import app.helpers.formatRelativeDate
import helpers.HideNotificationActivity
import io.n2go.domain.models.NumberContactModel
import java.util.Date

/**
 * The contact and call helpers the screens share under one name: number formatting for dialing
 * and display, number checks, the contact list's letter index and the notification time text.
 */
object ContactCallUtils {

    /** The letter index beside the contact list: "#" (names starting with a digit), then A to Z. */
    @JvmStatic
    fun createList(): List<String> = listOf("#") + ('A'..'Z').map { it.toString() }

    /** The number to dial or send to for [model], as utils.formatNumberForCall. */
    @JvmStatic
    fun formatNumber(model: NumberContactModel, context: Context): String = utils.formatNumberForCall(model, context)

    /** [model]'s number as shown to the user: the dialable number, grouped for reading. */
    @JvmStatic
    fun displayName(model: NumberContactModel, context: Context): String = formatPhoneNumber(formatNumber(model, context))

    /** [number] with only dial characters left, a leading "+" kept. */
    @JvmStatic
    fun toDialableNumber(number: String): String = utils.toDialable(number)

    /** Whether [number], read in the region [countryCode], is a valid phone number. */
    @JvmStatic
    fun isValidNumber(context: Context, number: String, countryCode: String?): Boolean =
        utils.isCallable(context, number, countryCode)

    /** A notification's time: the time today, "yesterday", the weekday or the month and day. */
    @JvmStatic
    fun formatDate(context: Context, date: Date): String = formatRelativeDate(context, date, false)

    /** True while a screen of the app is started. */
    @JvmStatic
    fun isAppInForeground(): Boolean = HideNotificationActivity.isAppInForeground()
}
