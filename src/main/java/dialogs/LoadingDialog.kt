package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.resources2.LayoutRes

/**
 * The progress dialog the screens show while a use case runs: layout_loading on a transparent
 * window. The user can't cancel it; the screen dismisses it when loading ends.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(LayoutRes.layout_loading)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
