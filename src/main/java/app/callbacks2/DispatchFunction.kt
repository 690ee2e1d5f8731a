/*
 * Packs many unrelated zero-argument actions into one function object. invoke switches on kind,
 * casts payload to the type that branch expects, and either does the work inline or hands off to
 * one of four helpers that switch on kind again. Kinds 0 to 28 have their own branches and every
 * other value falls to the IntroFragment branch. A mismatched kind and payload therefore only
 * shows up as a ClassCastException when the object is invoked. The only shared state is the
 * companion's set of file paths, which kind 0 checks and adds to under a lock.
 */
package app.callbacks2

import android.app.ActivityManager
import android.content.ContentResolver
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.fingerprint.FingerprintManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.media.MediaDrm
import android.net.Uri
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.z0_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.buynumber.BuyNumberViewModel
import app.call.SoundPlayer
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider
import app.contacts.ContactsFragment
import app.contacts.ContactsViewModel
import app.contacts.PhoneContactsFragment
import app.dispatch2.CloseableDispatcher
import app.intro.IntroFragment
import app.intro.IntroViewModel
import app.messages.ConversationViewModel
import app.messages.ConversationsFragment
import app.messages.MessagesAdapter
import app.messages.VoiceRecorderHolder
import app.numberdetails.NumberDetailsFragment
import app.recents.RecordingsAdapter
import app.selectnumber.SelectNumberFragment
import app.selectregion.SelectRegionFragment
import com.bumptech.glide.manager.t_2
import search.ui.CountriesFragment
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully
import java.io.File
import java.security.MessageDigest
import java.util.LinkedList
import java.util.UUID

/**
 * Shared function object; [kind] selects the action that is run on [payload].
 */
class DispatchFunction(
    val kind: Int,
    val payload: Any,
) : () -> Any? {
    /**
     * Returns the branch's value, or Unit for the action kinds 18, 25, 27 and 28. Kinds sent to a
     * helper return whatever that helper picks for the same kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val f = (payload as () -> File).invoke()
                // The absolute path is the key, so two File objects that name the same path
                // collide.
                val path = f.absolutePath
                // Both the check and the add run under one lock, so two threads cannot both pass
                // the check for the same path.
                synchronized(activeFilesLock) {
                    // When the path is already registered this throws IllegalStateException with
                    // the message below, and the set is left unchanged.
                    check(!activeFiles.contains(path)) {
                        "There are multiple DataStores active for the same file: $f. You should " +
                            "either maintain your DataStore as a singleton or confirm that there is " +
                            "no two DataStore's active on the same file (by confirming that the " +
                            "scope is cancelled)."
                    }
                    activeFiles.add(path)
                }
                // Returns the File itself, not the path string.
                return f
            }
            // Looks up a fixed key in the owner's ViewModelStore. The factory's initializer runs
            // only when that key has no matching instance, so repeated calls on one owner return
            // the same object.
            1 -> return ViewModelProvider(payload as ViewModelStoreOwner, viewModelFactory { initializer { z0_2() } })
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", z0_2::class.java)
            // The payload is the function that resolves the value.
            2 -> return (payload as () -> Any?).invoke()
            3 -> {
                // androidx.sqlite's factory places a named database under noBackupFilesDir when
                // useNoBackupDirectory is set; a null name stays an in-memory database.
                return FrameworkSQLiteOpenHelperFactory()
                    .create(payload as SupportSQLiteOpenHelper.Configuration)
            }
            // Produces an all-null array as long as the payload array. For example, a 3-element
            // payload gives [null, null, null], and no elements are copied.
            4 -> return arrayOfNulls<Any>((payload as Array<*>).size)
            5 -> {
                // The cast sits outside runCatching, so a payload of the wrong type still throws
                // instead of being wrapped.
                val holder = payload as t_2
                // Any throwable from the provider function is returned inside the Result rather
                // than thrown.
                return runCatching { holder.u.invoke() }
            }
            // Kinds 6, 7, 8 and 12 all go to readDeviceString, which branches on kind again.
            6 -> return readDeviceString()
            7 -> return readDeviceString()
            8 -> return readDeviceString()
            // Kinds 9, 10, 13 and 14 go to readDeviceList.
            9 -> return readDeviceList()
            10 -> return readDeviceList()
            11 -> {
                val fingerprintManager = payload as FingerprintManager
                return when {
                    // The order matters. With no hardware the result is NO_HARDWARE. With
                    // hardware but nothing enrolled it is NONE_ENROLLED. It is SUCCESS only when
                    // both hold.
                    !fingerprintManager.isHardwareDetected() -> BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    !fingerprintManager.hasEnrolledFingerprints() -> BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    else -> BiometricManager.BIOMETRIC_SUCCESS
                }
            }
            12 -> return readDeviceString()
            13 -> return readDeviceList()
            14 -> return readDeviceList()
            15 -> {
                // Each call gives the engine a fresh dispatcher of its own.
                return CloseableDispatcher()
            }
            16 -> {
                // The payload is the function that reads the output.
                return (payload as () -> Any?).invoke()
            }
            17 -> {
                // ktor-io's builder releases its buffers if the write fails and rethrows.
                return buildPacket { writeFully(payload as ByteArray) }
            }
            // Kinds 18, 25, 27 and 28 run side effects through runAction and yield Unit.
            18 -> {
                runAction()
                return Unit
            }
            // Kinds 19 to 22 resolve a BuyNumberViewModel, and kinds 23 and 24 resolve a
            // ContactsViewModel.
            19 -> return resolveLazyResult()
            20 -> return resolveLazyResult()
            21 -> return resolveLazyResult()
            22 -> return resolveLazyResult()
            23 -> return resolveLazyTarget()
            24 -> return resolveLazyTarget()
            25 -> {
                runAction()
                return Unit
            }
            26 -> {
                val fragment = payload as ConversationsFragment
                val store = FragmentScopeProvider(fragment, 10)
                // A fresh lazy is built and read at once on each invoke, so NONE mode needs no
                // lock. The same number, 10, is given to both provider objects.
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 10)
                ).value as ConversationViewModel
            }
            27 -> {
                runAction()
                return Unit
            }
            28 -> {
                runAction()
                return Unit
            }
            else -> {
                // Catches every kind not listed above, including negative values and values above
                // 28.
                val fragment = payload as IntroFragment
                val store = FragmentScopeProvider(fragment, 15)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 15)
                ).value as IntroViewModel
            }
        }
    }

    /**
     * invoke calls this for kinds 23 and 24. Kind 23 expects a ContactsFragment, and any other
     * kind is cast to PhoneContactsFragment.
     */
    fun resolveLazyTarget(): ContactsViewModel {
        when (kind) {
            23 -> {
                val fragment = payload as ContactsFragment
                val store = FragmentScopeProvider(fragment, 1)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 1)
                ).value as ContactsViewModel
            }
            else -> {
                val fragment = payload as PhoneContactsFragment
                val store = FragmentScopeProvider(fragment, 2)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 2)
                ).value as ContactsViewModel
            }
        }
    }

    /**
     * invoke calls this for kinds 19 to 22. Kinds 19, 20 and 21 each have their own fragment type,
     * and any other kind is cast to NumberDetailsFragment. Kinds 21 and 22 both pass the number 9.
     */
    fun resolveLazyResult(): BuyNumberViewModel {
        when (kind) {
            19 -> {
                val fragment = payload as SelectRegionFragment
                val store = FragmentScopeProvider(fragment, 7)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 7)
                ).value as BuyNumberViewModel
            }
            20 -> {
                val fragment = payload as SelectNumberFragment
                val store = FragmentScopeProvider(fragment, 8)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 8)
                ).value as BuyNumberViewModel
            }
            21 -> {
                val fragment = payload as CountriesFragment
                val store = FragmentScopeProvider(fragment, 9)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 9)
                ).value as BuyNumberViewModel
            }
            else -> {
                val fragment = payload as NumberDetailsFragment
                val store = FragmentScopeProvider(fragment, 9)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 9)
                ).value as BuyNumberViewModel
            }
        }
    }

    /**
     * Kind 6 reads a Settings.Secure value, 7 queries a content provider, 8 hashes a DRM property,
     * and any other kind reads the GLES version string.
     */
    fun readDeviceString(): String? {
        when (kind) {
            6 -> {
                val resolver = payload as ContentResolver
                // A missing setting throws NullPointerException, unlike kind 7, which returns null.
                return Settings.Secure.getString(resolver, "android_id")!!
            }
            7 -> {
                val uri = Uri.parse("content://com.google.android.gsf.gservices")
                val params = arrayOf("android_id")
                try {
                    val resolver = payload as ContentResolver
                    // The key travels in the selection arguments, while the projection, selection
                    // and sort order stay null.
                    val cursor = resolver.query(uri, null, null, params, null)
                    if (cursor != null) {
                        // Needs a first row and at least two columns, because the value is read
                        // from column index 1.
                        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                            try {
                                val value: String = cursor.getString(1)
                                // The stored decimal number is turned into lowercase hex, so "255"
                                // gives "ff". A non-numeric or null value throws, the catch
                                // swallows it, and the cursor is closed after the inner try.
                                val id = java.lang.Long.toHexString(value.toLong())
                                cursor.close()
                                return id
                            } catch (e: Exception) {
                            }
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                }
                // A null cursor, an empty or narrow result, or any exception all end here with
                // null.
                return null
            }
            8 -> {
                // Widevine DRM scheme
                val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
                // The MediaDrm constructor throws UnsupportedSchemeException when the scheme is
                // unavailable. This branch does not catch it.
                val drm = MediaDrm(uuid)
                val deviceId = drm.getPropertyByteArray("deviceUniqueId")
                drm.release()
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(deviceId)
                val hash = digest.digest()
                // SHA-256 gives 32 bytes, shown as 64 lowercase hex digits. Each byte takes two
                // digits, so 10 gives "0a" and -1 gives "ff".
                return hash.joinToString("") { "%02x".format(it) }
            }
            else -> {
                // invoke only routes kind 12 here, but any kind other than 6, 7 or 8 casts the
                // payload to ActivityManager.
                return (payload as ActivityManager).deviceConfigurationInfo.glEsVersion
            }
        }
    }

    fun readDeviceList(): List<Any> {
        when (kind) {
            9 -> {
                // Kind 9 ignores the payload and queries the static Camera API.
                val numberOfCameras = Camera.getNumberOfCameras()
                // Each camera is (id, facing, orientation).
                val list = LinkedList<Triple<String, String, String>>()
                for (i in 0 until numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(i, info)
                    // In CameraInfo, facing 0 is CAMERA_FACING_BACK and 1 is CAMERA_FACING_FRONT.
                    // Any other value gives an empty string.
                    val facing = when (info.facing) {
                        0 -> "back"
                        1 -> "front"
                        else -> ""
                    }
                    // For example, camera 0 facing back with orientation 90 becomes ("0", "back",
                    // "90").
                    list.add(Triple(i.toString(), facing, info.orientation.toString()))
                }
                return list
            }
            10 -> {
                val codecInfos = (payload as MediaCodecList).codecInfos
                // Each codec is (name, supported types).
                return codecInfos.map { info ->
                    val name = info.name
                    val supportedTypes = info.supportedTypes
                    Pair(name, supportedTypes.map { it.toString() })
                }
            }
            13 -> {
                val inputManager = payload as InputManager
                val ids = inputManager.inputDeviceIds
                // Each device is (name, vendor id).
                return ids.map { id ->
                    val device = inputManager.getInputDevice(id)!!
                    val vendor = device.vendorId.toString()
                    Pair(device.name, vendor)
                }
            }
            else -> {
                // Kind 14, and any other kind not listed, casts the payload to SensorManager.
                // TYPE_ALL asks for every sensor.
                val sensorList = (payload as SensorManager).getSensorList(Sensor.TYPE_ALL)
                // Each sensor is (name, vendor).
                return sensorList.map { sensor ->
                    val name = sensor.name
                    Pair(name, sensor.vendor)
                }
            }
        }
    }

    /**
     * invoke calls this for kinds 18, 25, 27 and 28. Each branch mutates fields of its payload and
     * returns nothing.
     */
    fun runAction() {
        when (kind) {
            18 -> {
                val player = payload as SoundPlayer
                // If the sound is not loaded yet (isLooping is set on load) or is already playing,
                // this only records the request in isEnabled. A loop of -1 repeats until stopped,
                // and a rate of 1.0f is normal speed.
                if (player.isLooping && !player.isPlaying) {
                    val soundPool = player.soundPool!!
                    // The stream id is stored so the loop can be stopped later. SoundPool returns
                    // 0 when play fails, and that value is stored as is.
                    player.streamId = soundPool.play(
                        player.incomingSoundId, player.volumeLevel, player.volumeLevel, 1, -1, 1.0f
                    )
                    player.isPlaying = true
                } else {
                    player.isEnabled = true
                }
            }
            25 -> {
                val adapter = payload as VoiceRecorderHolder
                // stop() throws RuntimeException when nothing valid was recorded. Swallowing it
                // lets release() still run.
                adapter.recorder?.apply {
                    try {
                        stop()
                    } catch (e: RuntimeException) {
                    }
                    release()
                }
                // Clearing the field makes a repeated call skip the block.
                adapter.recorder = null
            }
            27 -> {
                val messagesAdapter = payload as MessagesAdapter
                val mediaPlayer = messagesAdapter.mediaPlayer
                // The player is reset and released. The field is cleared either way, so a second
                // call does nothing.
                mediaPlayer?.reset()
                mediaPlayer?.release()
                messagesAdapter.mediaPlayer = null
            }
            else -> {
                // Kind 28, and any other kind not listed, does the same reset, release and clear
                // as kind 27, on a RecordingsAdapter.
                val recordingsAdapter = payload as RecordingsAdapter
                val mediaPlayer = recordingsAdapter.mediaPlayer
                mediaPlayer?.reset()
                mediaPlayer?.release()
                recordingsAdapter.mediaPlayer = null
            }
        }
    }

    companion object {
        /** Paths of the files that kind 0 has handed out; guarded by [activeFilesLock]. */
        private val activeFiles = LinkedHashSet<String>()
        /**
         * The only monitor used for activeFiles. Kind 0 reads and writes the set only while
         * holding it.
         */
        private val activeFilesLock = Any()
    }
}
