package aa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Picasso's PicassoDrawable (Picasso is not served) under the name the code uses: the loaded
 * bitmap as a drawable. The placeholder, origin and fade settings are taken but, without the
 * library's fade animation, the bitmap is drawn at once.
 */
class t_2(
    context: Context,
    bitmap: Bitmap?,
    placeholder: Drawable?,
    loadedFrom: Int,
    noFade: Boolean,
    debugging: Boolean
) : BitmapDrawable(context.resources, bitmap)
