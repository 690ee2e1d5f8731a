/*
 * Dispatches on an integer action to one small side task: building contact list entries, loading
 * an image, logging an analytics event, watching connectivity, copying to the clipboard, reading
 * serializer descriptors, adding saved state to view-model parameters, or loading Koin modules.
 * Each branch casts context and argument to the types it expects, so a mismatched pair throws
 * ClassCastException. invoke routes to addContact, execute or descriptor, and each of these
 * switches on action again.
 */
package app.helpers

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import io.n2go.app.BaseApp
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberContactModel
import java.io.File

/**
 * Runs one of several small tasks; the meaning of [context] and [argument]
 * depends on [action].
 */
class TaskDispatcher(
    private val context : Any?,
    private val action : Int,
    private val argument : Any?,
) : () -> Any? {

    override operator fun invoke(): Any? {

        // Actions 2, 3 and 5 and any number outside 0 to 8 go to execute. There, any action other
        // than 2, 3 or 5 loads Koin modules, so action 9 with a KoinApplication context does that.
        return when (action) {
            0, 1 -> { addContact() }
            2, 3, 5 -> {
                execute()
            }
            4 -> {
                // Context must be the target ImageView and argument the image File. The Glide
                // request is bound to the view's context.
                val iv = context as ImageView
                val photo = argument as File
                Glide.with(iv.context)
                    .asDrawable().load(photo).into(iv)
            }
            6, 7 -> descriptor()
            8 -> {
                // Parameters come from the definition's factory, or an empty holder when none is given
                val parametersFactory = (context as androidx.lifecycle.StateViewModelFactory<*>).parameters.parameters
                val parameters = parametersFactory?.invoke() ?: org.koin.core.parameter.ParametersHolder()
                val state = argument as androidx.lifecycle.SavedStateHandle
                // The saved state handle is appended after any parameters the factory supplied.
                parameters.add(state)
            }
            else -> execute()
        }
    }

    /**
     * Action 6 reads the serializer from context and any other action reads it from argument.
     * invoke reaches this only with 6 or 7.
     */
    fun descriptor(): rg.g_2 {
        return when (action) {
            // The enum (6) and object (7) serializers keep the fields their descriptor is built
            // from private, so each one's public descriptor stands in for that build.
            6 -> (context as kotlinx.serialization.KSerializer<*>).descriptor
            else -> (argument as kotlinx.serialization.KSerializer<*>).descriptor
        }
    }

    /**
     * Both branches append to argument, which must be a MutableList, and return the result of the
     * last add.
     */
    fun addContact(): Boolean {
        return when (action) {
            0 -> {

                // Reads the row the cursor already points at. getColumnIndexOrThrow throws
                // IllegalArgumentException if any of the three columns is missing.
                val cursor = context as Cursor
                val id = cursor.getString(cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                val phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone.NUMBER))

                val formattedName = name.splitDisplayName()

                val number = NumberContactModel(phoneNumber, CountryModel())

                val photoUri =
                    Uri.withAppendedPath(
                        ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            id.toLong(),
                        ),
                        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY,
                    ).toString()

                val contact = ContactModel(
                    id,
                    formattedName.first,
                    formattedName.second,
                    number,
                    photoUri

                )

                (argument as MutableList<Any>).add(contact)

            }
            else -> {
                // Each call adds a section header and then the contact. An empty firstName makes
                // first() throw.
                val contactModel = (context as ContactModel)
                val firstLetter = contactModel.firstName.first()
                // Section header before the contact: "#" for digits, otherwise the first letter
                when (Character.isDigit(firstLetter)) {
                    // For example, "7 Eleven" gets a "#" header, while "anna" gets a header that
                    // capitalizeFirstLetter builds from "a".
                    true -> ContactModel("#")
                    false ->
                        ContactModel(
                            contactModel.firstName.first().toString().capitalizeFirstLetter()
                        )
                }.also {
                    (argument as MutableList<Any>).add(it)
                }
                (argument as MutableList<Any>).add(contactModel)
            }
        }
    }

    fun execute() {
        when (action) {
            2 -> {
                (context as String).let {
                    // An empty string logs the event with a null bundle rather than an empty
                    // "value". Argument is the event name.
                    if (it.isNotEmpty()) {
                        Bundle().also { safeBundle -> safeBundle.putString("value", it) }
                    } else {
                        null
                    }
                }.also {
                    BaseApp.firebaseAnalytics.logEvent(argument as String, it)
                }
            }
            3 -> {
                val activity = context as Activity
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                // The callback is built from the LiveData in argument and registered with a
                // default-built request.
                val callback = m2.h_2(2, argument as MutableLiveData<*>)
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    callback
                )
                // Lifecycle callbacks fire for every activity in the app, so the identity check
                // limits cleanup to this one. Its destruction unregisters the network callback and
                // then this observer, so neither outlives the activity.
                activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityDestroyed(a: Activity) {
                        if (a === activity) {
                            connectivityManager.unregisterNetworkCallback(callback)
                            activity.application.unregisterActivityLifecycleCallbacks(this)
                        }
                    }
                    override fun onActivityCreated(a: Activity, b: Bundle?) {}
                    override fun onActivityStarted(a: Activity) {}
                    override fun onActivityResumed(a: Activity) {}
                    override fun onActivityPaused(a: Activity) {}
                    override fun onActivityStopped(a: Activity) {}
                    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
                })
            }
            5 -> {
                val clipboard = (context as Context).getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager

                // Sets argument as plain text under the label "label", replacing the current
                // primary clip.
                ClipData.newPlainText("label", argument as String).also { safeClip ->
                    clipboard.setPrimaryClip(safeClip)
                }
            }
            else -> {
                // Context must be a KoinApplication and argument the list of modules to load into
                // its Koin instance.
                val target = context as org.koin.core.KoinApplication
                val list = argument as List<*>
                target.koin.loadModules(list as List<org.koin.core.module.Module>)
            }
        }
    }
}
