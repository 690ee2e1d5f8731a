package utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's content view and tells [listener] when the soft keyboard appears or goes:
 * the keyboard counts as shown while it covers more than a quarter of the root view's height.
 * Registers itself on creation; callers keep one observer per listener in [observers].
 */
class KeyboardObserver(activity: Activity, var listener: KeyboardVisibilityListener?) :
    ViewTreeObserver.OnGlobalLayoutListener {

    val rootView: View = activity.window.decorView.findViewById(android.R.id.content) ?: activity.window.decorView
    private var keyboardShown = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = rootView.rootView.height
        val shown = height - visible.bottom > height / 4
        if (shown != keyboardShown) {
            keyboardShown = shown
            listener?.onVisibilityChanged(shown)
        }
    }

    companion object {
        @JvmField
        val observers = HashMap<KeyboardVisibilityListener, KeyboardObserver>()
    }
}
