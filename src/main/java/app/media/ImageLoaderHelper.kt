/*
 * Gathers unrelated callbacks in one class; the public, mutable kind is read on each call to b and
 * e, so changing it changes later results. b looks up a crypto engine by algorithm name, e
 * compares two values read from versions, and d and createConfig build a settings object that
 * expires an hour ahead. f and i may write to the log. The companion's helpers act on an ImageView
 * or on the current thread's name and touch no instance.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement
import org.json.JSONObject

/**
 * Several small implementations in one class; [kind] selects the variant where they differ.
 */
class ImageLoaderHelper(@JvmField var kind: Int) :
    t5.c_2, e8.o_2, g6.a_2, p8.a_2, s8.c_2, x8.d_2, z9.a0_2 {

    constructor() : this(5)

    constructor(unused: Any?) : this(13)

    companion object {
        @JvmField
        var _instance: ImageLoaderHelper? = null

        /**
         * Default settings that expire one hour from now.
         */
        @JvmStatic
        fun createConfig(timeProvider: t5.h_2): x8.b_2 {
            val counts = x8.a_2(8, 4, 0)
            val flags = m3.l_2(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return x8.b_2(expiresAt, counts, flags, 10.0, 1.2, 60)
        }

        /**
         * Clears the drawable of [imageView] and starts the current one if it is animatable.
         */
        @JvmStatic
        fun clearImage(imageView: ImageView) {
            imageView.setImageDrawable(null)
            if (imageView.drawable is Animatable) {
                (imageView.drawable as Animatable).start()
            }
        }

        // Hands the previous drawable, the result's bitmap (c), its origin (a) and both flags
        // unchanged to aa.t_2, then shows the drawable it returns.
        @JvmStatic
        fun showImageResult(
            imageView: ImageView, context: Context, imageResult: aa.b0_2,
            isPlaceholderCached: Boolean, animate: Boolean
        ) {
            val previous: Drawable? = imageView.drawable
            // Stopped before the swap so the outgoing animation does not keep running once it
            // leaves the view.
            if (previous is Animatable) (previous as Animatable).stop()
            val drawable: Drawable
            val bitmap: Bitmap? = imageResult.c
            val origin: Int = imageResult.a
            drawable = aa.t_2(context, bitmap, previous, origin, isPlaceholderCached, animate)
            imageView.setImageDrawable(drawable)
        }

        /**
         * Puts the resource's path, or its id in hex, into the current thread's name after the first 8 characters.
         */
        @JvmStatic
        fun setThreadNameForResource(resourceData: aa.z_2) {
            val uri: Uri? = resourceData.e
            var path: String? = uri?.path
            // Used when the Uri or its path is null; for example, an id of 255 becomes "ff".
            if (path == null) {
                path = Integer.toHexString(resourceData.f)
            }
            // The builder keeps its first 8 characters as a prefix, so it must already hold at
            // least 8 or replace throws StringIndexOutOfBoundsException; a null from get() fails
            // at the !!.
            val builder = aa.d_2.F.get()!! as StringBuilder
            builder.ensureCapacity(path.length + 8)
            // For example, "worker-1/old" with path "/img/a.png" becomes "worker-1/img/a.png".
            builder.replace(8, builder.length, path)
            Thread.currentThread().name = builder.toString()
        }
    }

    override fun a() {}

    /**
     * kind 8 gives a KeyAgreement and 9 gives a KeyPairGenerator. Any other kind, including the
     * constructors' 5 and 13, gives a MessageDigest. A null provider searches all installed
     * providers, and an unsupported algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String, provider: Provider?): Any = when (kind) {
        8 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        9 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
    }

    override fun c(): String? = null

    override fun d(timeProvider: t5.h_2, json: JSONObject?): x8.b_2 = createConfig(timeProvider)

    // Picks 1 or -1 by comparing the two versions; 0 when both are 0.
    override fun e(context: Context, name: String, versions: t5.b_2): o3.i_2 {
        // Worked cases: first 3 and second 3 give -1 for kind 0 but 1 for other kinds; first 0 and
        // second 5 give 1; first 4 and second 2 give -1; both 0 give 0.
        var choice = -1
        var threshold = 0
        when (kind) {
            0 -> {
                val result = o3.i_2()
                result.a = versions.a(context, name)
                val second = if (result.a != 0) {
                    versions.c(context, false, name)
                } else {
                    versions.c(context, true, name)
                }
                result.b = second
                val first = result.a
                if (first == 0) {
                    if (second == 0) {
                        choice = 0
                        result.c = choice
                        return result
                    }
                } else {
                    // With first at 0, threshold stays 0, so a positive second yields 1 and a
                    // negative one yields -1.
                    threshold = first
                }
                if (threshold < second) {
                    choice = 1
                }
                result.c = choice
                return result
            }
            else -> {
                val result = o3.i_2()
                result.a = versions.a(context, name)
                val second = if (result.a != 0) {
                    versions.c(context, false, name)
                } else {
                    versions.c(context, true, name)
                }
                result.b = second
                val first = result.a
                if (first == 0) {
                    if (second == 0) {
                        choice = 0
                        result.c = choice
                        return result
                    }
                } else {
                    threshold = first
                }
                // Non-strict for every kind but 0; this is the only difference between the two
                // branches.
                if (second >= threshold) {
                    choice = 1
                }
                result.c = choice
                return result
            }
        }
    }

    override fun f(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun g(timestamp: Long, message: String?) {}

    /**
     * Logs with task.d() attached as the throwable when task.h() is false; returns null either
     * way.
     */
    override fun i(task: g6.i_2): Any? {
        if (!task.h()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.d())
        }
        return null
    }
}
