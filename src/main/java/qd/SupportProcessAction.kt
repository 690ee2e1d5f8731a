/*
 * Implements the support process activity's callbacks, chosen by `name`: inflating and binding its
 * layout, moving between the two pager pages, building the pager adapter, handling back,
 * signalling a send and resolving the SupportViewModel. Branch 4 wires the pages together, giving
 * the form fragment the activity's titleData and subtitleData plus a code 1 action to advance, and
 * the result fragment code 2 to advance and code 3 to return to the form. Branches 0, 4 and the
 * default return objects; the rest return Unit.
 */
package qd

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.automation.billing.ViewModelStoreProvider
import app.automation.billing.ViewModelInitializer
import app.helpers.IntroPagerAdapter
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseFragment
import app.binding.ToolbarPagerBinding
import io.n2go.app.features.settings.support.SupportProcessActivity
import io.n2go.app.widget.ToolbarComponent

class SupportProcessAction(val who: SupportProcessActivity, val name: Int) : () -> Any {
    override fun invoke(): Any {
        when (name) {
            0 -> {
                // Inflated with no parent; a missing toolbar or pager id throws
                // NullPointerException naming the resource before any binding is built.
                val viewHolder = who.layoutInflater.inflate(R.layout.activity_support_process, null, false)
                val selfR_id_toolbarSupport = ViewBindings.findChildViewById<ToolbarComponent>(viewHolder, R.id.toolbar_support)
                    ?: throw NullPointerException("Missing required view with ID: ${viewHolder.resources.getResourceName(R.id.toolbar_support)}")

                val selfR_id_viewpagerSupport = ViewBindings.findChildViewById<ViewPager2>(viewHolder, R.id.viewpager_support)
                    ?: throw NullPointerException("Missing required view with ID: ${viewHolder.resources.getResourceName(R.id.viewpager_support)}")
                // The cast requires the layout's root to be a ConstraintLayout.
                return ToolbarPagerBinding(
                    viewHolder as ConstraintLayout,
                    selfR_id_toolbarSupport,
                    selfR_id_viewpagerSupport
                )
            }
            // Codes 1 and 2 do the same thing, so either page's forward callback advances the
            // pager.
            1 -> {
                SupportProcessActivity.advancePage(who)
            }
            2 -> {
                SupportProcessActivity.advancePage(who)
            }
            // Posting true to subtitleData reaches the form fragment as goBackClicked, which
            // clears its attachments; the pager then steps back one from currentPage.
            3 -> {
                // Back to the request form page
                who.subtitleData.postValue(true)
                ((who as BaseActivity<*, *>).binding as ToolbarPagerBinding).viewPager.currentItem = who.currentPage - 1
                // Restores the form page's toolbar: right text set to the send label, left icon
                // shown and left text hidden.
                val toolbar = ((who as BaseActivity<*, *>).binding as ToolbarPagerBinding).toolbar
                val string = who.getString(R.string.io_n2go_app_support_send)
                toolbar.setRightText(string)
                val toolbarBinding = ((who as BaseActivity<*, *>).binding as ToolbarPagerBinding).toolbar.binding
                toolbarBinding.imgLeftToolbar.setVisibleOnMainThread()
                toolbarBinding.tvLeftToolbar.setGone()
            }
            4 -> {
                val fragments: ArrayList<BaseFragment<*>> = arrayListOf()
                // titleData is passed as sendRequest and subtitleData as goBackClicked, so
                // branches 6 and 3 drive the form through these LiveData; adding the form first
                // makes it page 0 and the result page 1.
                fragments.add(
                    SupportSendRequestFragment.newInstance(
                        who.titleData as MutableLiveData<Boolean>,
                        who.subtitleData as MutableLiveData<Boolean>,
                        SupportProcessAction(who, 1)
                    )
                )
                fragments.add(
                    SupportRequestResultFragment.newInstance(
                        SupportProcessAction(who, 2),
                        SupportProcessAction(who, 3)
                    )
                )
                return IntroPagerAdapter(who, fragments)
            }
            5 -> {
                who.backPressed()
            }
            // Reaches the form fragment's sendRequest observer, which validates and submits the
            // request.
            6 -> {
                who.titleData.postValue(true)
            }
            else -> {
                // The same id, 17, goes to both the store provider and the initializer.
                val localViewModels = ViewModelStoreProvider(who, 17)
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(who, null, null, localViewModels, null, 17)
                ).value as SupportViewModel
            }
        }
        return Unit
    }
}
