/*
 * Keeps the app's settings and cached data in one SharedPreferences instance, with flags as
 * booleans and models and lists as Gson JSON strings. Reads parse the stored string and return
 * null when it is missing or does not parse. Writes go through a single editor and are committed
 * with apply(). Writing listMyNumbers also updates hasPrimaryNumber, which
 * AppRouter.logoutNextScreen reads. logout clears the per-number call, recording and voicemail
 * lists before the numbers list itself, because those keys are built from the stored phone
 * numbers.
 */
package io.n2go.app.common

import android.content.Context
import android.content.SharedPreferences
import app.addressverification.AddressDraft
import app.helpers.runSafely
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.models.SignupModel
import r1.b_2
import r1.c_2

class AppSharedPreferences(context: Context) {

    /**
     * Resolved on first use. If the b_2.a call throws, the plain private "io.n2go.app" file is
     * used instead.
     */
    private val prefs: SharedPreferences by lazy {
        try {
            b_2.a(c_2.a(c_2.a), context)
        } catch (e: Exception) {
            context.getSharedPreferences("io.n2go.app", Context.MODE_PRIVATE)
        }
    }

    companion object {
        private const val USER_CREDENTIALS = "user credentials"
        private const val INTRO_SHOWN_KEY = "intro shown"
        private const val LOGIN_PIN_LOCK_VALUE = "pin lock value"
        private const val PIN_LOCK_STATUS = "pin lock status"
        private const val BIOMETRICS_STATUS = "biometrics status"
        private const val MY_NUMBERS_LIST = "my numbers list"
        private const val MY_CONTACTS_LIST = "my contacts list"
        private const val COUNTRY_NUMBERS_LIST = "country numbers list"
        private const val CURRENT_SELECTED_NUMBER = "current selected number"
        private const val TUTORIAL_SHOWN = "tutorial shown"
        private const val GET_TUTORIAL_SHOWN = "get tutorial shown"
        private const val CONTACTS_TAB = "contacts_tab"
        private const val DRAFTS_LIST = "my_drafts_list"
        private const val KEYPAD_COUNTRY = "keypad_country"
        private const val HAS_PRIMARY_NUMBER = "has_primary_number"
        private const val NO_INTERNET_SHOWN = "no_internet_shown"
        private const val OVERLAY_PERMISSION_ASKED = "overlay_permission_asked"
        private const val PRIVACY_ACCEPTED = "privacy_accepted"
        private const val CALLS_PREFIX = "Calls_"
        private const val CALL_AUDIOS_PREFIX = "Recordings_"
        private const val VOICE_MAILS_PREFIX = "Voicemails_"
        private const val RATING_MODEL = "ratingModel"
    }

    private val gson by lazy { GsonBuilder().create() }
    /**
     * Created when the object is built, which forces prefs to resolve at once. Every setter reuses
     * this one editor and calls apply() per write.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    var user: SignupModel?
        @JvmName("user")
        get() = try {
            // A missing key gives a null string, which Gson turns into null. Malformed JSON
            // throws, and the catch also returns null.
            gson.fromJson(prefs.getString(USER_CREDENTIALS, null), object : TypeToken<SignupModel?>() {}.type)
        } catch (e: Exception) {
            null
        }
        @JvmName("user")
        set(user) {
            editor.putString(USER_CREDENTIALS, gson.toJson(user)).apply()
        }

    fun getUser() = user

    fun setUser(user: SignupModel?) {
        this.user = user
    }

    var isIntroShown: Boolean
        get() = prefs.getBoolean(INTRO_SHOWN_KEY, false)
        set(state) = editor.putBoolean(INTRO_SHOWN_KEY, state).apply()

    var loginPinLock: String?
        get() = prefs.getString(LOGIN_PIN_LOCK_VALUE, null)
        set(pinValue) = editor.putString(LOGIN_PIN_LOCK_VALUE, pinValue).apply()

    var isPinLockActive: Boolean
        get() = prefs.getBoolean(PIN_LOCK_STATUS, false)
        set(state) = editor.putBoolean(PIN_LOCK_STATUS, state).apply()

    var isBiometricsActive: Boolean
        get() = prefs.getBoolean(BIOMETRICS_STATUS, false)
        set(state) = editor.putBoolean(BIOMETRICS_STATUS, state).apply()

    var currentSelectedNumber: NumbersModel?
        @JvmName("currentSelectedNumber")
        get() {
            return try {
                gson.fromJson(prefs.getString(CURRENT_SELECTED_NUMBER, null), object : TypeToken<NumbersModel?>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        set(model) {
            editor.putString(CURRENT_SELECTED_NUMBER, gson.toJson(model)).apply()
        }

    fun getCurrentSelectedNumber() = currentSelectedNumber

    var isNumberTutorialShown: Boolean
        get() = prefs.getBoolean(TUTORIAL_SHOWN, false)
        set(isShown) = editor.putBoolean(TUTORIAL_SHOWN, isShown).apply()

    var isGetNumberTutorialShown: Boolean
        get() = prefs.getBoolean(GET_TUTORIAL_SHOWN, false)
        set(isShown) = editor.putBoolean(GET_TUTORIAL_SHOWN, isShown).apply()

    var isPrivacyAccepted: Boolean
        get() = prefs.getBoolean(PRIVACY_ACCEPTED, false)
        set(isShown) = editor.putBoolean(PRIVACY_ACCEPTED, isShown).apply()

    /**
     * Unlike most flags here, this one defaults to true when it has never been written.
     */
    var isPhoneContactsSelected: Boolean
        get() = prefs.getBoolean(CONTACTS_TAB, true)
        set(isPhoneContacts) = editor.putBoolean(CONTACTS_TAB, isPhoneContacts).apply()

    val lisAddressDrafts: List<AddressDraft>?
        get() = try {
            gson.fromJson(prefs.getString(DRAFTS_LIST, null), object : TypeToken<List<AddressDraft?>?>() {}.type)
        } catch (e: Exception) {
            null
        }

    /**
     * Defaults to true until listMyNumbers is first written, so logoutNextScreen picks
     * SignInActivity before any numbers list has been saved.
     */
    var hasPrimaryNumber: Boolean
        get() = prefs.getBoolean(HAS_PRIMARY_NUMBER, true)
        set(state) = editor.putBoolean(HAS_PRIMARY_NUMBER, state).apply()

    var isNoInternetDialogShown: Boolean
        get() = prefs.getBoolean(NO_INTERNET_SHOWN, false)
        set(state) = editor.putBoolean(NO_INTERNET_SHOWN, state).apply()

    var isOverlayPermissionAsked: Boolean
        get() = prefs.getBoolean(OVERLAY_PERMISSION_ASKED, false)
        set(state) = editor.putBoolean(OVERLAY_PERMISSION_ASKED, state).apply()

    fun getLisContacts(): List<ContactModel?>? {
        return try {
            gson.fromJson(prefs.getString(MY_CONTACTS_LIST, null), object : TypeToken<List<ContactModel?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun setListContacts(list: List<ContactModel?>?) {
        editor.putString(MY_CONTACTS_LIST, gson.toJson(list)).apply()
    }

    fun getListCountriesNumbers(): List<CountryModel?>? {
        return try {
            gson.fromJson(prefs.getString(COUNTRY_NUMBERS_LIST, null), object : TypeToken<List<CountryModel?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun setListCountriesNumbers(list: List<CountryModel?>?) {
        editor.putString(COUNTRY_NUMBERS_LIST, gson.toJson(list)).apply()
    }

    var listMyNumbers: List<NumbersModel>?
        get() = try {
            gson.fromJson(prefs.getString(MY_NUMBERS_LIST, null), object : TypeToken<List<NumbersModel?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
        set(list) {
            runSafely {
                editor.putString(MY_NUMBERS_LIST, gson.toJson(list)).apply()
                // For example, a list whose second entry has primary == true sets hasPrimaryNumber
                // to true. A null or empty list, or one where no entry has primary true, sets it
                // to false.
                val primary = if (list.isNullOrEmpty()) null else list.firstOrNull { it.primary == true }

                if (primary != null) {
                    hasPrimaryNumber = true
                    primary
                } else {
                    hasPrimaryNumber = false
                }
            }
        }

    /**
     * Unlike getListCalls, the key is used as given, so callers pass the full key including the
     * Recordings_ or Voicemails_ prefix.
     */
    fun getListCallAudios(key: String): List<RecordingsRecentsModel>? {
        return try {
            gson.fromJson(prefs.getString(key, null), object : TypeToken<List<RecordingsRecentsModel?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun setListCallAudios(key: String, list: List<RecordingsRecentsModel?>?) {
        editor.putString(key, gson.toJson(list)).apply()
    }

    /**
     * The key gets the Calls_ prefix, so phone number 123 is read from "Calls_123".
     */
    fun getListCalls(key: String): List<CallRecentsModel>? {
        return try {
            gson.fromJson(prefs.getString(CALLS_PREFIX + key, null), object : TypeToken<List<CallRecentsModel?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun setListCalls(key: String, list: List<CallRecentsModel?>?) {
        editor.putString(CALLS_PREFIX + key, gson.toJson(list)).apply()
    }

    /**
     * Delete current user credentials, cached lists, call logs and tutorial seen
     */
    fun logout() = runSafely {
        // Both tutorial flags go back to false, their default when never set.
        isGetNumberTutorialShown = false
        isNumberTutorialShown = false
        // This must run before listMyNumbers = null, because it reads the numbers list to find
        // each per-number key.
        deleteCallLogs()
        deleteObject(USER_CREDENTIALS)
        deleteObject(KEYPAD_COUNTRY)
        deleteObject(RATING_MODEL)
        deleteLisAddressDrafts()
        currentSelectedNumber = null
        setListCountriesNumbers(null)
        // Besides clearing the list, this sets hasPrimaryNumber to false, so a later
        // logoutNextScreen goes to SubscriptionActivity.
        listMyNumbers = null
        setListContacts(null)
    }

    /**
     * For each stored number, such as 123, it writes JSON null under Calls_123, Recordings_123 and
     * Voicemails_123. With no stored list, nothing is cleared.
     */
    private fun deleteCallLogs() {
        listMyNumbers?.forEach {
            setListCalls(it.phoneNumber, null)
            setListCallAudios(CALL_AUDIOS_PREFIX + it.phoneNumber, null)
            setListCallAudios(VOICE_MAILS_PREFIX + it.phoneNumber, null)
        }
    }

    /**
     * Resets only the lock and consent flags and the PIN value. Credentials and cached lists are
     * left untouched here.
     */
    fun deleteAccount() {
        isBiometricsActive = false
        isPrivacyAccepted = false
        isPinLockActive = false
        loginPinLock = null
    }

    fun setNumberAddressDraft(buyNumberRequest: AddressDraft) = runSafely {
        // Appends to whatever is stored, or starts from an empty list when nothing is stored or
        // the stored text fails to parse. Equal drafts are kept as duplicates.
        val list = lisAddressDrafts?.toMutableList() ?: mutableListOf()
        list.add(buyNumberRequest)

        editor.putString(DRAFTS_LIST, gson.toJson(list)).apply()
    }

    private fun deleteLisAddressDrafts() = runSafely {
        // gson.toJson(null) writes the text "null", which lisAddressDrafts parses back to null.
        editor.putString(DRAFTS_LIST, gson.toJson(null)).apply()
    }

    /**
     * A missing key returns null. Unlike the other readers here, a Gson parse exception is not
     * caught and reaches the caller.
     */
    fun <T> getObject(key: String, c: Class<T>): T? {
        val json = prefs.getString(key, null)
        return json?.let {
            gson.fromJson(it, c)
        } ?: null
    }

    fun <T> putObject(key: String, obj: T) {
        editor.putString(key, gson.toJson(obj)).apply()
    }

    fun deleteObject(key: String) {
        // Removes the key outright, so later reads get the getter's default rather than a stored
        // JSON null.
        editor.remove(key).apply()
    }
}
