package aa

import android.net.Uri

/**
 * Picasso's Request (Picasso is not served) under the name the code uses: [e] is the image's uri
 * and [f] its resource id.
 */
class z_2(@JvmField val e: Uri?, @JvmField val f: Int)
