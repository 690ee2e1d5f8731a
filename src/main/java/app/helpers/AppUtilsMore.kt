@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import java.io.File
import java.util.Date

// More of the helpers in AppUtils.kt (same facade class, AppUtilsKt, for the Java callers), under
// the other names the code calls them by. Each forwards to the one definition.

/**
 * Queues task on the main thread, also when called from the main thread, so it runs after the
 * current work instead of inline.
 */
fun post(task: () -> Any?) {
    Handler(Looper.getMainLooper()).post { task() }
}

fun runOnMainThread(task: () -> Any?) = post(task)

fun runOnUiThread(task: () -> Any?) = post(task)

/** Runs task at once through runSafely, so its failures are only logged. */
fun runTask(task: () -> Any?): Any? = runSafely(task)

fun View.gone() = setGone()

fun View.show() = setVisibleOnMainThread()

fun View.visible() = setVisibleOnMainThread()

fun View.hide() = setInvisible()

fun View.getString(stringId: Int): String = getViewString(this, stringId)

/**
 * Like loadImageUrl, for a bitmap already in memory: a null bitmap shows the placeholder.
 */
fun ImageView.showBitmap(bitmap: Bitmap?) {
    runSafely {
        Glide.with(this)
            .load(bitmap)
            .placeholder(R.drawable.default_placeholder)
            .error(R.drawable.default_placeholder)
            .into(this)
    }
}

fun String.uppercaseUs(): String = toUpperCaseUs()

fun splitDuration(durationSeconds: Int): DurationParts = durationSeconds.toTimeParts()

fun getConversationSubtitleText(context: Context, date: Date, isDownload: Boolean): String =
    formatRelativeDate(context, date, isDownload)

/** False when the device has no telephony service or cannot make voice calls. */
fun Context.isVoiceCapable(): Boolean =
    (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.isVoiceCapable == true

// The same helpers called with the receiver as first argument, as some callers do. The JVM names
// differ from the extensions', which already compile to these signatures.

@JvmName("setVisibleOnMainThreadOf")
fun setVisibleOnMainThread(view: View) = view.setVisibleOnMainThread()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.setInvisible()

@JvmName("rotateImageOf")
fun rotateImage(imageView: ImageView, fromDegrees: Float, toDegrees: Float, time: Long) =
    imageView.rotateImage(fromDegrees, toDegrees, time)

@JvmName("filterDialCharsOf")
fun filterDialChars(text: String): String = text.filterDialChars()

@JvmName("loadImageUrlOf")
fun loadImageUrl(imageView: ImageView, url: String) = imageView.loadImageUrl(url)

// And the other way round: helpers that take their subject as first argument, called on it.

@JvmName("setStatusBarColorOf")
fun FragmentActivity.setStatusBarColor(theme: Int) = setStatusBarColor(this, theme)

@JvmName("boldTextOf")
fun String.boldText(): SpannableString = boldText(this)

@JvmName("formatPhoneNumberWithCountryOf")
fun String.formatPhoneNumberWithCountry(countryCode: String?): String = formatPhoneNumberWithCountry(this, countryCode)

@JvmName("runSafelyOf")
fun (() -> Any?).runSafely(): Any? = runSafely(this)

@JvmName("dpToPxOf")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

@JvmName("formatPhoneNumberOf")
fun String.formatPhoneNumber(): String = formatPhoneNumber(this)

@JvmName("getViewStringOf")
fun View.getViewString(viewStringId: Int): String = getViewString(this, viewStringId)

@JvmName("getPathFromUriOf")
fun Uri.getPathFromUri(activity: FragmentActivity): File? = getPathFromUri(this, activity)

@JvmName("addMenuFragmentOf")
fun FragmentActivity.addMenuFragment(fragment: BaseFragment<*>) = addMenuFragment(this, fragment)

@JvmName("openLinkOf")
fun FragmentActivity.openLink(link: String) = openLink(this, link)

/** Shows fragment in the home menu container in place of the current one, off the back stack. */
fun openLink(activity: FragmentActivity, fragment: androidx.fragment.app.Fragment) {
    runSafely {
        activity.supportFragmentManager.replaceFragmentTransaction(
            fragment = fragment,
            containerViewId = R.id.fragment_menu_container,
            addToBackStack = false
        )
    }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** MessageDialogFragment.createDialog with this string as the message. */
fun String.createDialog(
    mCancellable: Boolean,
    onConfirm: () -> Any?,
    onCancel: () -> Any?,
    showOptions: Boolean
): MessageDialogFragment = MessageDialogFragment.createDialog(this, mCancellable, onConfirm, onCancel, showOptions)
