/*
 * Top-level helpers compiled into the AppUtilsKt facade, covering phone-number and date
 * formatting, text spans, Glide image loading, view visibility, keyboard, status bar and fragment
 * navigation. runSafely is the shared error barrier: image loading, link opening and fragment
 * replacement all run inside it, so their exceptions are logged and swallowed instead of thrown.
 * Phone formatting chains formatPhoneNumberWithCountry → formatPhoneNumber → groupDigits or
 * getRegionCode. getRegionCode reads contextLazy, so Koin must provide a Context before the first
 * call. The visibility setters act only on the main thread.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.pool.PoolHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseFragment
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumbersModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import phonenumber.PhoneNumberUtil2

/**
 * The product is truncated, not rounded; for example, 16 dp at density 2.75 gives 44.0, which
 * becomes 44 px.
 */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

/**
 * Numbers starting with +31 get fixed-position grouping, and all others are formatted for the
 * region derived from their own country code. Any exception, including one from a number too short
 * to group, returns the input unchanged.
 */
fun formatPhoneNumber(phoneNumber: String): String {
    return try {
        if (phoneNumber.startsWith("+31")) {
            groupDigits(phoneNumber)
        } else {
            val countryCode = getRegionCode(phoneNumber)
            PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
        }
    } catch (e: Exception) {
        phoneNumber
    }
}

/**
 * A non-null countryCode skips the region lookup. If formatting throws, it falls back to
 * formatPhoneNumber, which itself never throws, since it catches everything.
 */
fun formatPhoneNumberWithCountry(phoneNumber: String, countryCode: String?): String {
    return try {
        if (phoneNumber.startsWith("+31")) {
            groupDigits(phoneNumber)
        } else {
            val code = countryCode ?: getRegionCode(phoneNumber)
            PhoneNumberUtils.formatNumber(phoneNumber, code)
        }
    } catch (e: Exception) {
        formatPhoneNumber(phoneNumber)
    }
}

/**
 * Each insert index counts the spaces already added. For example, "+31612345678" becomes "+31
 * 612345678", then "+31 612 345678", then "+31 612 345 678". Input shorter than 11 characters
 * throws StringIndexOutOfBoundsException.
 */
fun groupDigits(phoneNumber: String): String {
    return StringBuilder(phoneNumber).apply {
        insert(3, ' ')
        insert(7, ' ')
        insert(11, ' ')
    }.toString()
}

fun getRegionCode(phoneNumber: String): String? {
    // Adding a leading + lets parse read the country code from the digits, since no default region
    // is passed.
    val normalizedNumber = if (!phoneNumber.startsWith("+")) "+$phoneNumber" else phoneNumber

    val phoneUtil = PhoneNumberUtil2.getInstance(contextLazy.value)

    val numberProto = try {
        phoneUtil.parse(normalizedNumber, null)
    } catch (e: Exception) {
        // Unparseable numbers become null, and the elvis operator returns null from the function.
        null
    } ?: return null
    // This maps the numeric calling code to its region, for example 44 to "GB", which
    // PhoneNumberUtils.formatNumber expects.
    return phoneUtil.regionCodeForCountryCode(numberProto.countryCode)
}

fun formatDuration(durationMillis: Int): String {
    // Integer division drops leftover milliseconds. For example, 3725000 ms is 3725 s, which gives
    // "1:02:05", while 125000 ms gives "2:05"; hours are never zero-padded.
    val (hours, minutes, seconds) = (durationMillis / 1000).toTimeParts()
    return if (hours > 0) "$hours:$minutes:$seconds" else "$minutes:$seconds"
}

fun boldText(str: String): SpannableString = SpannableString(str).apply {
    // The span covers the whole string, with flags 0.
    setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
}

fun colorText(color: Int, context: Context, str: String): SpannableString = SpannableString(str).apply {
    setSpan(ForegroundColorSpan(getThemeColor(color, context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun getThemeColor(color: Int, context: Context): Int {
    return ContextCompat.getColor(context, color)
}

/**
 * Splits a count of seconds. For 3725: hours = 1, minutes = (3725 − 3600) / 60 = 2, seconds = 3725
 * − (120 + 3600) = 5. Minutes and seconds below 10 get a leading zero, giving "02" and "05".
 */
fun Int.toTimeParts(): DurationParts {
    val hours = this / 3600
    val minutes = (this - hours * 3600) / 60
    val seconds = this - (minutes * 60 + hours * 3600)

    val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
    val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
    return DurationParts(hours, minutesStr, secondsStr)
}

/**
 * Days are compared as strings formatted with the dateFormatter pattern. A date on today's day
 * shows "today" for downloads and the time otherwise. The day of now minus 24 hours shows
 * "yesterday". Dates at least 7×24 hours old show month-day. Anything in between shows the
 * day-by-day pattern, or its completed variant for downloads.
 */
fun formatRelativeDate(context: Context, date: Date, isDownload: Boolean): String {
    val sdfByDay = SimpleDateFormat(context.getString(R.string.io_n2go_app_dateFormatter), Locale.getDefault())
    val today = sdfByDay.format(Date())
    val currentDay = sdfByDay.format(date)
    val yesterday = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)

    return when {
        currentDay != today -> {
            if (currentDay == sdfByDay.format(yesterday)) {
                context.getString(R.string.io_n2go_app_messages_yesterday)
            } else if (date <= Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000)) {
                val dateMonthSdf = SimpleDateFormat(context.getString(R.string.io_n2go_app_dateFormatterMonthDay), Locale.getDefault())
                dateMonthSdf.format(date)
            } else {
                val sdf = if (isDownload) {
                    SimpleDateFormat(context.getString(R.string.io_n2go_app_dateByDayCompleted), Locale.getDefault())
                } else {
                    SimpleDateFormat(context.getString(R.string.io_n2go_app_dateByDay), Locale.getDefault())
                }
                sdf.format(date)
            }
        }

        isDownload -> context.getString(R.string.io_n2go_app_messages_today)

        else -> {
            val sdfByTime = SimpleDateFormat(context.getString(R.string.io_n2go_app_timeFormatter), Locale.getDefault())
            sdfByTime.format(date)
        }
    }
}
// end of date  time formatting

fun getDisplayName(phoneModel: NumbersModel): String {
    // Without a friendly name, the number is formatted using the model's own country code.
    return if (phoneModel.friendlyName.isEmpty()) {
        formatPhoneNumberWithCountry(phoneModel.phoneNumber, phoneModel.country.countryCode)
    } else {
        phoneModel.friendlyName
    }
}

/**
 * Reads the MediaStore DATA column of the first row. A null cursor yields null, and any exception
 * from the query or read, such as one from an empty result or a missing column, also yields null.
 * The finally block closes the cursor before either return.
 */
fun getPathFromUri(uri: Uri, activity: FragmentActivity): File? {
    try {
        val cursor = activity.contentResolver.query(uri, null, null, null, null)
        try {
            cursor?.moveToFirst()
            val path = cursor?.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            return path?.let { File(it) }
        } finally {
            cursor?.close()
        }
    } catch (ex: Exception) {
        return null
    }
}

/**
 * runBlocking holds the calling thread until PrepareImageStep.execute returns, so a call from the
 * main thread freezes the UI for that time.
 */
fun prepareImageFile(slotFile: File, baseActivity: BaseActivity<*, *>, maxWidth: Int, quality: Int): File {
    return runBlocking {
        PrepareImageStep(context = baseActivity, slotFile = slotFile, maxSize = maxWidth, quality = quality).execute()
    }
}

fun String.dropLastChar(): String {
    // On an empty string this is substring(0, -1), which throws.
    return this.substring(0, this.length - 1)
}

fun Activity.hideKeyboard() {
    // Without a focused view there is no window token, so nothing is hidden.
    if (currentFocus != null) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

val urlPattern: Pattern = Pattern.compile(
    "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
            + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
            + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

fun String.filterDialChars(): String {
    // Keeps only digits, # and *; for example, "+1 (555) 12#3" becomes "155512#3". A plus sign is
    // dropped too.
    return this.replace(Regex("[^0-9#*]"), "")
}

/**
 * On an Exception, the message is logged through PoolHolder.primaryPool and the stack trace is
 * printed, then Unit is returned. Callers cannot tell a failure from a block that itself returned
 * Unit. Errors that are not Exceptions still propagate.
 */
fun runSafely(block: () -> Any?): Any? {
    return try {
        block()
    } catch (ex: Exception) {
        PoolHolder.primaryPool.e(ex.message)
        ex.printStackTrace()
        Unit
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun String.toUpperCaseUs(): String {
    return this.uppercase(Locale.US)
}

fun String.toLowerCaseUs(): String {
    return this.lowercase(Locale.US)
}

fun File.fileToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    val bitmap = BitmapFactory.decodeFile(this.absolutePath, options)
    // PNG is lossless, so the quality value 10 is ignored. When the file cannot be decoded, bitmap
    // is null and zero bytes are encoded.
    bitmap?.compress(Bitmap.CompressFormat.PNG, 10, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
}

fun setMargins2(view: View, top: Int = 0, left: Int = 0) {
    val layoutParams = view.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // Right and bottom margins are overwritten with 0. Views whose params lack margins are
        // left untouched.
        layoutParams.setMargins(left, top, 0, 0)
        view.requestLayout()
    }
}

fun ImageView.rotateImage(fromDegrees: Float, toDegrees: Float, time: Long) {
    // Both pivots are 0.5 relative to the view, so it spins about its center.
    val rotateAnimation = RotateAnimation(
        fromDegrees,
        toDegrees,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotateAnimation.duration = time
    rotateAnimation.interpolator = LinearInterpolator()
    // fillAfter keeps the view at toDegrees after the animation ends instead of snapping back.
    rotateAnimation.fillAfter = true
    this.startAnimation(rotateAnimation)
}


fun ImageView.loadImageUrl(url: String) {
    if (context == null) return

    // The default placeholder shows while loading and also replaces a failed load. No crop is
    // applied, unlike in loadImage.
    runSafely {
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.default_placeholder)
            .error(R.drawable.default_placeholder)
            .into(this)
    }
}

fun ImageView.loadImage(url: Any) {
    if (context == null) return

    runSafely {
            // url is Any, so this is an equals check. An empty string sets the placeholder
            // directly without Glide, and any other value, such as a String, Uri or resource id,
            // is circle-cropped.
            if (url == "") {
                setImageResource(R.drawable.default_placeholder)
        } else {
                Glide.with(this)
                    .load(url)
                    .transform(CircleCrop())
                    .placeholder(R.drawable.default_placeholder)
                    .error(R.drawable.default_placeholder)
                    .into(this)
            }
        }
}

fun ImageView.loadImageFallback(url: Any) {
    if (context == null) return

    runSafely {
        // Unlike loadImage, the empty case also goes through Glide, loading the placeholder
        // resource without a crop.
        if (url == "") {
            Glide.with(this)
                .load(R.drawable.default_placeholder)
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .into(this)
        } else {
            Glide.with(this)
                .load(url)
                .transform(CircleCrop())
                .placeholder(R.drawable.default_placeholder)
                .error(R.drawable.default_placeholder)
                .into(this)
        }
    }
}

fun ImageView.loadContactPhoto(context: Context, contact: ContactModel) {
    runSafely {
        // contact.photoUri is the photo-directory URI built by ContactLookup. Any failure to
        // parse, open or decode it is logged by runSafely instead of thrown.
        val inputStream = context.contentResolver.openInputStream(Uri.parse(contact.photoUri))
        val drawable = inputStream.use { Drawable.createFromStream(it, contact.photoUri) }
        this.setImageDrawable(drawable)
    }
}

/**
 * theme is a color resource id, resolved with ContextCompat.
 */
fun setStatusBarColor(activity: FragmentActivity, theme: Int) {
    val window: Window = activity.window

    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // finally change the color
    window.statusBarColor = ContextCompat.getColor(activity, theme)
}

fun openLink(activity: FragmentActivity, link: String) {
    runSafely {
        // A link with no handling app throws from startActivity, and runSafely logs it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}

/**
 * Only page selections are forwarded, and the callback's return value is discarded. Each call
 * registers one more callback on the pager.
 */
fun addPageListener(viewPager: ViewPager2, callback: (Int) -> Any?) {
    viewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                callback(position)
            }
        }
    )
}

fun addMenuFragment(activity: FragmentActivity, fragment: BaseFragment<*>) {
    runSafely {
        activity.supportFragmentManager.replaceFragmentTransaction(
            fragment = fragment,
            containerViewId = R.id.fragment_menu_container,
            addToBackStack = true
        )
    }
}

fun View.setGone() {
    // Calls from any other thread are ignored, not posted, so the visibility stays as it was.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        visibility = View.GONE
    }
}

fun View.setInvisible() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        visibility = View.INVISIBLE
    }
}

fun View.setVisibleOnMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        visibility = View.VISIBLE
    }
}

fun getViewString(view: View, viewStringId: Int): String {
    return view.resources.getString(viewStringId)
}

fun View.getThemeColorFromView(theme: Int): Int {
    return ContextCompat.getColor(this.context, theme)
}

/**
 * Resolved from Koin on first access to .value, not when the file loads.
 */
val contextLazy: Lazy<Context> = KoinJavaComponent.inject(Context::class.java)
