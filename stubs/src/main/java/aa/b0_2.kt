package aa

import android.graphics.Bitmap

/**
 * Picasso's RequestHandler.Result (Picasso is not served) under the name the code uses: [a] is
 * where the image was loaded from and [c] the decoded bitmap.
 */
class b0_2(@JvmField val a: Int, @JvmField val c: Bitmap?)
