package app.helpers

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Turns the pager to its next page every [delay] ms, back to the first page after the last one.
 * [page] holds the page last shown; each run posts itself again on [handler].
 */
class PlanCounter(
    private val viewPager: ViewPager2,
    private val page: Ref.IntRef,
    private val handler: Handler,
    private val delay: Long
) : Runnable {
    override fun run() {
        val count = viewPager.adapter?.itemCount ?: 0
        if (count > 0) {
            page.element = (page.element + 1) % count
            viewPager.currentItem = page.element
        }
        handler.postDelayed(this, delay)
    }
}
