package listeners

import android.view.ViewTreeObserver
import app.recents.RecentsFragment

/**
 * One-shot layout listener. Kind 4: once the recents screen is laid out, the tab widths the
 * indicator position is computed from are known, so the tab of the current filter is selected
 * (RecentsFragment.performTabClick) and the listener removes itself.
 */
class GlobalLayoutListener(private val kind: Int, private val owner: Any) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val fragment = owner as RecentsFragment
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        if (fragment.view != null) RecentsFragment.performTabClick(fragment)
    }
}
