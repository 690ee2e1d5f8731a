package app.callbacks2

import android.database.sqlite.SQLiteOpenHelper
import android.hardware.Camera
import android.hardware.Sensor
import android.media.MediaDrm
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.i1_2
import app.billing.BillingQueries
import app.buffer.BufferFactory
import app.buynumber.BuyNumberViewModel
import app.call.SoundPlayer
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider
import app.common.ValueHolder
import app.concurrency.DispatcherRegistry
import app.contacts.ContactsFragment
import app.contacts.ContactsViewModel
import app.contacts.PhoneContactsFragment
import app.device.AndroidIdProvider
import app.device.CameraDetails
import app.device.CodecDetails
import app.device.CodecInfoProvider
import app.device.FingerprintSensorInfo
import app.device.FingerprintSensorStatus
import app.device.GpuInfoProvider
import app.device.InputDeviceDetails
import app.device.InputDevicesProvider
import app.device.SensorDetails
import app.device.SensorsProvider
import app.dispatch2.CloseableDispatcher
import app.gsf.GsfIdProvider
import app.host.HostController
import app.intro.IntroFragment
import app.intro.IntroViewModel
import app.logging.LogReader
import app.messages.ConversationViewModel
import app.messages.ConversationsFragment
import app.messages.MessagesAdapter
import app.messages.VoiceRecorderHolder
import app.numberdetails.NumberDetailsFragment
import app.provider.ProvidedInstance
import app.recents.RecordingsAdapter
import app.selectnumber.SelectNumberFragment
import app.selectregion.SelectRegionFragment
import app.serialization.Serializer
import app.sqlite.FrameworkOpenHelper
import app.sqlite.OpenHelper
import app.state.StateValue
import com.bumptech.glide.manager.t_2
import search.ui.CountriesFragment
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
     * Any kind not listed, including negative values and 29 or above, falls to the last branch and
     * casts payload to IntroFragment. A payload of the wrong type for its kind throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fileFactory = payload as ItemLongClickListener
                val f = fileFactory.produceFile()
                val path = f.absolutePath
                synchronized(ItemLongClickListener.activeFilesLock) {
                    // The check and the add share one lock, so two callers for the same path
                    // cannot both pass. The second one gets IllegalStateException. This branch
                    // only ever adds paths.
                    check(!ItemLongClickListener.activeFiles.contains(path)) {
                        "There are multiple DataStores active for the same file: $f. You should " +
                            "either maintain your DataStore as a singleton or confirm that there is " +
                            "no two DataStore's active on the same file (by confirming that the " +
                            "scope is cancelled)."
                    }
                    ItemLongClickListener.activeFiles.add(path)
                }
                return f
            }
            1 -> return Serializer.create(payload as i1_2)
            2 -> return (payload as HostController).resolve()
            3 -> {
                val config = payload as FrameworkOpenHelper
                val helper: SQLiteOpenHelper
                // A null name goes to OpenHelper as is, even when useNoBackupDirectory is set.
                // Only a named database is placed under noBackupFilesDir.
                if (config.name != null && config.useNoBackupDirectory) {
                    // Keep the database file out of backups.
                    val file = File(config.context.noBackupFilesDir, config.name)
                    helper = OpenHelper(
                        config.context, file.absolutePath, ValueHolder(10, null),
                        config.callback, config.allowDataLoss
                    )
                } else {
                    helper = OpenHelper(
                        config.context, config.name, ValueHolder(10, null),
                        config.callback, config.allowDataLoss
                    )
                }
                // This is set on the helper before it is returned, so it is in place before any
                // caller opens the database.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            // The result has the same length as payload, with every entry null.
            4 -> return arrayOfNulls<StateValue>((payload as Array<*>).size)
            5 -> {
                val holder = payload as t_2
                // Any throwable from the provider function, including a failed cast, is returned
                // inside the Result rather than thrown.
                return runCatching { (holder.u as Function0<*>).invoke() as ProvidedInstance }
            }
            6 -> return readDeviceString()
            7 -> return readDeviceString()
            8 -> return readDeviceString()
            9 -> return readDeviceList()
            10 -> return readDeviceList()
            11 -> {
                val info = payload as FingerprintSensorInfo
                return when {
                    // The order matters. With no hardware the result is NOT_SUPPORTED. With
                    // hardware but nothing enrolled it is SUPPORTED. It is ENABLED only when both
                    // hold. A null fingerprintManager throws NullPointerException.
                    !info.fingerprintManager!!.isHardwareDetected() -> FingerprintSensorStatus.NOT_SUPPORTED
                    !info.fingerprintManager.hasEnrolledFingerprints() -> FingerprintSensorStatus.SUPPORTED
                    else -> FingerprintSensorStatus.ENABLED
                }
            }
            12 -> return readDeviceString()
            13 -> return readDeviceList()
            14 -> return readDeviceList()
            15 -> {
                // Neither this read nor the engine check is kept. A null engine throws
                // NullPointerException before any CloseableDispatcher is created.
                DispatcherRegistry.defaultDispatcher
                val provider = payload as TransportProvider
                provider.engine!!
                return CloseableDispatcher()
            }
            16 -> {
                val logReader = payload as LogReader
                return logReader.output
            }
            17 -> {
                val struct = payload as ByteArray
                // On failure the pool is released and the error rethrown. On success finish()
                // produces the result and there is no release here.
                val pool = BufferFactory.createPool(0)
                try {
                    BillingQueries.write(pool, struct)
                    return pool.finish()
                } catch (e: Throwable) {
                    pool.release()
                    throw e
                }
            }
            18 -> {
                runAction()
                return Unit
            }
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
                val store = FragmentScopeProvider(fragment, 11)
                // NONE is enough because the value is read at once on this thread. The lazy is not
                // kept, so each call asks the provider again.
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 11)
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
                val fragment = payload as IntroFragment
                val store = FragmentScopeProvider(fragment, 15)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 15)
                ).value as IntroViewModel
            }
        }
    }

    /**
     * Kind 23 uses ContactsFragment. Every other kind, 24 in practice, uses PhoneContactsFragment.
     */
    fun resolveLazyTarget(): ContactsViewModel {
        when (kind) {
            23 -> {
                val fragment = payload as ContactsFragment
                val store = FragmentScopeProvider(fragment, 7)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 7)
                ).value as ContactsViewModel
            }
            else -> {
                val fragment = payload as PhoneContactsFragment
                val store = FragmentScopeProvider(fragment, 8)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 8)
                ).value as ContactsViewModel
            }
        }
    }

    /**
     * Kinds 19 to 21 have their own branches. Anything else, 22 in practice, uses
     * NumberDetailsFragment.
     */
    fun resolveLazyResult(): BuyNumberViewModel {
        when (kind) {
            19 -> {
                val fragment = payload as SelectRegionFragment
                val store = FragmentScopeProvider(fragment, 3)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 3)
                ).value as BuyNumberViewModel
            }
            20 -> {
                val fragment = payload as SelectNumberFragment
                val store = FragmentScopeProvider(fragment, 4)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 4)
                ).value as BuyNumberViewModel
            }
            21 -> {
                val fragment = payload as CountriesFragment
                val store = FragmentScopeProvider(fragment, 5)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 5)
                ).value as BuyNumberViewModel
            }
            else -> {
                val fragment = payload as NumberDetailsFragment
                val store = FragmentScopeProvider(fragment, 6)
                return lazy(
                    LazyThreadSafetyMode.NONE, FragmentViewModelProvider(fragment, store, 6)
                ).value as BuyNumberViewModel
            }
        }
    }

    /**
     * The last branch covers kind 12.
     */
    fun readDeviceString(): String? {
        when (kind) {
            6 -> {
                val a = payload as AndroidIdProvider
                val resolver = a.contentResolver!!
                // A null resolver or a missing setting throws NullPointerException, unlike kind 7,
                // which returns null.
                return Settings.Secure.getString(resolver, "android_id")!!
            }
            7 -> {
                val provider = payload as GsfIdProvider
                val uri = Uri.parse("content://com.google.android.gsf.gservices")
                val params = arrayOf("android_id")
                try {
                    val resolver = provider.contentResolver!!
                    // Column 1 of the first row must hold a decimal number, which is returned as
                    // hex. For example, "255" becomes "ff". No row, fewer than two columns, an
                    // unparsable value or any exception all give null.
                    val cursor = resolver.query(uri, null, null, params, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                            try {
                                val value: String = cursor.getString(1)
                                val id = java.lang.Long.toHexString(value.toLong())
                                cursor.close()
                                return id
                            } catch (e: NumberFormatException) {
                            }
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                }
                return null
            }
            8 -> {
                // Widevine DRM scheme
                val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
                val drm = MediaDrm(uuid)
                val deviceId = drm.getPropertyByteArray("deviceUniqueId")
                // The ID bytes are already held, so the DRM object can be released before hashing.
                drm.release()
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(deviceId)
                val hash = digest.digest()
                // A SHA-256 digest is 32 bytes, so this gives 64 lowercase hex characters. A
                // negative byte such as -1 formats as "ff".
                return hash.joinToString("") { "%02x".format(it) }
            }
            else -> {
                val a = payload as GpuInfoProvider
                return a.activityManager!!.deviceConfigurationInfo!!.glEsVersion!!
            }
        }
    }

    /**
     * The last branch covers kind 14.
     */
    fun readDeviceList(): List<Any> {
        when (kind) {
            9 -> {
                val numberOfCameras = Camera.getNumberOfCameras()
                val list = LinkedList<CameraDetails>()
                for (i in 0 until numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(i, info)
                    // A facing of 0 maps to "back" and 1 to "front". Any other value becomes an
                    // empty string.
                    val facing = when (info.facing) {
                        0 -> "back"
                        1 -> "front"
                        else -> ""
                    }
                    // The camera index doubles as its id.
                    list.add(CameraDetails(i.toString(), facing, info.orientation.toString()))
                }
                return list
            }
            10 -> {
                val provider = payload as CodecInfoProvider
                val codecInfos = provider.codecList!!.codecInfos
                return codecInfos.map { info ->
                    val name = info!!.name!!
                    val supportedTypes = info.supportedTypes!!
                    CodecDetails(name, supportedTypes.map { it.toString() })
                }
            }
            13 -> {
                val provider = payload as InputDevicesProvider
                val ids = provider.inputManager!!.inputDeviceIds!!
                return ids.map { id ->
                    val device = provider.inputManager.getInputDevice(id)!!
                    val vendor = device.vendorId.toString()
                    InputDeviceDetails(device.name!!, vendor)
                }
            }
            else -> {
                val provider = payload as SensorsProvider
                // TYPE_ALL returns every sensor regardless of type.
                val sensorList = provider.sensorManager!!.getSensorList(Sensor.TYPE_ALL)!!
                return sensorList.map { sensor ->
                    val name = sensor!!.name!!
                    SensorDetails(name, sensor.vendor!!)
                }
            }
        }
    }

    /**
     * The last branch covers kind 28.
     */
    fun runAction() {
        when (kind) {
            18 -> {
                val player = payload as SoundPlayer
                // If the sound is not loaded yet or is already playing, this only records
                // playRequested. A loop of -1 repeats until stopped, and a rate of 1.0f is normal
                // speed.
                if (player.loaded && !player.playing) {
                    val soundPool = player.soundPool!!
                    player.streamId = soundPool.play(
                        player.soundId, player.volume, player.volume, 1, -1, 1.0f
                    )
                    player.playing = true
                } else {
                    player.playRequested = true
                }
            }
            25 -> {
                val adapter = payload as VoiceRecorderHolder
                // Clearing the field after stop and release makes a repeated call do nothing.
                adapter.recorder?.apply {
                    stop()
                    release()
                }
                adapter.recorder = null
            }
            27 -> {
                val messagesAdapter = payload as MessagesAdapter
                val mediaPlayer = messagesAdapter.mediaPlayer
                // The player is reset, not released. The field is cleared either way, so a second
                // call does nothing.
                mediaPlayer?.reset()
                messagesAdapter.mediaPlayer = null
            }
            else -> {
                val recordingsAdapter = payload as RecordingsAdapter
                val mediaPlayer = recordingsAdapter.mediaPlayer
                mediaPlayer?.reset()
                recordingsAdapter.mediaPlayer = null
            }
        }
    }
}
