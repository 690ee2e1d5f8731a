/*
 * Supplies device and runtime facts, fresh empty containers and a few other objects through
 * zero-argument functions selected by an integer kind. Each invoke call switches on kind and
 * builds its result at that moment, so nothing is cached between calls. The companion holds one
 * instance for each kind from 0 to 29. Kinds with no branch (15 to 18, 22, 24 and 29) return Unit.
 * Callers receive Any? and must cast to the type their kind produces.
 */
package app.device

import android.media.MediaCodecList
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.messages.VoiceRecorderHolder
import config.Flags
import kotlin.jvm.functions.Function0
import io.ktor.utils.io.close
import io.ktor.utils.io.l_2
import java.security.Security
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import items.AttachedImageItem
import support.SharedInstance

class DeviceInfoProvider(val kind: Int) : Function0<Any?> {
    /**
     * Kind is fixed at construction, and any value without a branch returns Unit rather than
     * failing.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val root = Environment.getRootDirectory()
            // StatFs captures filesystem statistics for the mount holding the system root
            // directory at the moment it is built.
            StatFs(root.absolutePath)
        }

        // ALL_CODECS also lists codecs that are unsuitable for regular buffer-to-buffer decoding
        // or encoding.
        0 -> MediaCodecList(MediaCodecList.ALL_CODECS)
        3 -> {
            Runtime.getRuntime().availableProcessors()
        }

        12 -> sdkVersion()

        2 -> abi()
        11 -> model()
        10 -> manufacturer()
        9 -> osVersion()
        8 -> buildFingerprint()
        7 -> osRelease()

        6 -> securityProviders()
        5 -> timeZone()
        4 -> languageCode()
        13 -> SharedInstance.obtain()
        19 -> newList()
        20 -> newList()
        21 -> {
            // The channel is closed before the caller receives it: an empty channel.
            l_2(false).also { ch -> ch.close() }
        }

        14 -> {
            // The flag is read but its value is not used
            Flags.enabled
            // A new insertion-ordered map on every call, so iteration follows put order.
            LinkedHashMap<Any, Any>()
        }
        23 -> Timer()
        27 -> ArrayList<Any>()
        25 -> VoiceRecorderHolder()
        26 -> ArrayList<Any>()
        28 -> newList()
        else -> Unit
    }

    private fun sdkVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    /**
     * Every branch yields a new ArrayList, so kinds 19, 20 and 28 each get an independent empty
     * list.
     */
    private fun newList(): MutableList<Any> {
        return when (kind) {
            20 -> ArrayList()
            19 -> ArrayList()
            else -> ArrayList()
        }
    }

    private fun model(): String {
        return Build.MODEL
    }

    private fun timeZone(): String {
        // displayName uses the default locale and the long style and ignores daylight saving, for
        // example "Central European Standard Time" even in summer.
        return TimeZone.getDefault().displayName
    }

    private fun languageCode(): String {
        // Gives the lowercase language code only, for example "en" for en_US.
        return Locale.getDefault().language
    }

    private fun manufacturer(): String {
        return Build.MANUFACTURER
    }

    private fun buildFingerprint(): String {
        return Build.FINGERPRINT
    }

    private fun osVersion(): String {
        return System.getProperty("os.version")
    }

    private fun osRelease(): String {
        return Build.VERSION.RELEASE
    }

    private fun abi(): String {
        // SUPPORTED_ABIS is ordered by preference, so index 0 is the primary ABI, for example
        // "arm64-v8a".
        return Build.SUPPORTED_ABIS[0]
    }

    private fun securityProviders(): List<Any> {
        // Providers arrive in preference order, and each becomes an AttachedImageItem of its name
        // and info, with a null info mapped to an empty string.
        return Security.getProviders().map { provider ->
            AttachedImageItem(
                provider.name,
                provider.info.orEmpty()
            )
        }
    }

    companion object {
        /**
         * Sharing these instances carries no state between callers for the container kinds,
         * because each invoke builds a new object.
         */
        @JvmField val codecList = DeviceInfoProvider(0)
        @JvmField val rootStats = DeviceInfoProvider(1)
        @JvmField val abi = DeviceInfoProvider(2)
        @JvmField val cpuCount = DeviceInfoProvider(3)
        @JvmField val languageCode = DeviceInfoProvider(4)
        @JvmField val timeZone = DeviceInfoProvider(5)
        @JvmField val securityProviders = DeviceInfoProvider(6)
        @JvmField val osRelease = DeviceInfoProvider(7)
        @JvmField val buildFingerprint = DeviceInfoProvider(8)
        @JvmField val osVersion = DeviceInfoProvider(9)
        @JvmField val manufacturer = DeviceInfoProvider(10)
        @JvmField val model = DeviceInfoProvider(11)
        @JvmField val sdkVersion = DeviceInfoProvider(12)
        @JvmField val sharedInstance = DeviceInfoProvider(13)
        @JvmField val cacheMap = DeviceInfoProvider(14)
        @JvmField val noOp = DeviceInfoProvider(15)
        @JvmField val unitResult = DeviceInfoProvider(16)
        @JvmField val emptyResult = DeviceInfoProvider(17)
        @JvmField val idleResult = DeviceInfoProvider(18)
        @JvmField val arrayList = DeviceInfoProvider(19)
        @JvmField val mutableItems = DeviceInfoProvider(20)
        @JvmField val ktorChannel = DeviceInfoProvider(21)
        @JvmField val blankResult = DeviceInfoProvider(22)
        @JvmField val timer = DeviceInfoProvider(23)
        @JvmField val voidResult = DeviceInfoProvider(24)
        @JvmField val voiceRecorderHolder = DeviceInfoProvider(25)
        @JvmField val emptyEntries = DeviceInfoProvider(26)
        @JvmField val itemBuffer = DeviceInfoProvider(27)
        @JvmField val newItems = DeviceInfoProvider(28)
        @JvmField val nothingResult = DeviceInfoProvider(29)
    }
}
