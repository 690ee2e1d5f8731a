/*
 * Builds the profile screen's ProfileBinding from an inflated root view by looking up each
 * required child by id, casting it to its expected widget type, and only then constructing the
 * binding. The lookups run one after another, and the first absent id stops the build with a
 * NullPointerException whose message carries that id's resource name, so a layout missing several
 * views reports only the earliest in this order. A child found with another type fails its cast
 * with ClassCastException instead. The root itself must be a ConstraintLayout, which is checked
 * last when the binding is created.
 */
package app.numbers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.ProfileBinding
import app.resources2.ViewIds
import app.util.ViewLookup

import io.n2go.app.widget.ReviewAppBannerComponent

/**
 * As a singleton implementing (View) -> ProfileBinding, it holds no state and can be passed
 * directly wherever a binder function of that shape is accepted.
 */
object ProfileBindingFactory : (View) -> ProfileBinding {
    /**
     * Every one of the 32 lookups below must succeed before any binding exists, so callers never
     * receive a partly filled ProfileBinding; a layout change that removes or renames any of these
     * ids breaks binding at run time, not at compile time.
     */
    override fun invoke(view: View): ProfileBinding {
        // The cast is to a nullable type so that a null lookup result reaches the elvis throw; as
        // binds tighter than ?:, so this unparenthesised form behaves like the parenthesised lines
        // below.
        val btnGetNumber = ViewLookup.findChild(view, ViewIds.btn_get_number) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.btn_get_number))

        // getResourceName is evaluated only on the failure path; for an id present in resources
        // the message reads like Missing required view with ID:
        // <package>:id/constraint_balance_coin.
        val constraintBalanceCoin = (ViewLookup.findChild(view, ViewIds.constraint_balance_coin) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.constraint_balance_coin))

        val constraintBottomOptions = (ViewLookup.findChild(view, ViewIds.constraint_bottom_options) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.constraint_bottom_options))

        // If getResourceName cannot resolve the id, it throws Resources.NotFoundException, which
        // then surfaces in place of the NullPointerException.
        val constraintReviewBanner = (ViewLookup.findChild(view, ViewIds.constraint_review_banner) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.constraint_review_banner))

        // Group is the ConstraintLayout helper view, so the layout must declare this id on a Group
        // element or a subclass, not on an ordinary container.
        val groupGetNumberTutorial = (ViewLookup.findChild(view, ViewIds.group_get_number_tutorial) as Group?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.group_get_number_tutorial))

        val groupNumberTutorial = (ViewLookup.findChild(view, ViewIds.group_number_tutorial) as Group?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.group_number_tutorial))

        // The six guideline lookups all expect Guideline; any one declared as a different view
        // type fails here with ClassCastException.
        val guidelineVertical05 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_05) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_05))

        val guidelineVertical10 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_10) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_10))

        val guidelineVertical20 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_20) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_20))

        val guidelineVertical30 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_30) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_30))

        val guidelineVertical90 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_90) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_90))

        val guidelineVertical95 = (ViewLookup.findChild(view, ViewIds.guideline_vertical_95) as Guideline?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline_vertical_95))

        // As an example of ordering: if both img_arrow_first and view_bg were missing, the
        // exception would name img_arrow_first, because its lookup runs first and throws.
        val imgArrowFirst = (ViewLookup.findChild(view, ViewIds.img_arrow_first) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_arrow_first))

        val imgArrowFirstGetNumber = (ViewLookup.findChild(view, ViewIds.img_arrow_first_get_number) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_arrow_first_get_number))

        val imgNotificationToolbar = (ViewLookup.findChild(view, ViewIds.img_notification_toolbar) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_notification_toolbar))

        val imgRecorder = (ViewLookup.findChild(view, ViewIds.img_recorder) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_recorder))

        val imgSettingToolbar = (ViewLookup.findChild(view, ViewIds.img_setting_toolbar) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_setting_toolbar))

        val imgTutorial = (ViewLookup.findChild(view, ViewIds.img_tutorial) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.img_tutorial))

        // Both tutorial layout ids must resolve to ConstraintLayout or a subclass.
        val layoutGetNumberTutorial = (ViewLookup.findChild(view, ViewIds.layout_get_number_tutorial) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.layout_get_number_tutorial))

        val layoutNumberTutorial = (ViewLookup.findChild(view, ViewIds.layout_number_tutorial) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.layout_number_tutorial))

        // layout_review must be the custom ReviewAppBannerComponent widget; a plain
        // ConstraintLayout with this id would fail the cast.
        val layoutReview = (ViewLookup.findChild(view, ViewIds.layout_review) as ReviewAppBannerComponent?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.layout_review))

        // The list and its refresh wrapper are looked up separately, and both are passed into the
        // binding.
        val rvNumbers = (ViewLookup.findChild(view, ViewIds.rv_numbers) as RecyclerView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rv_numbers))

        val swipeRefreshNumbers = (ViewLookup.findChild(view, ViewIds.swipe_refresh_numbers) as SwipeRefreshLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.swipe_refresh_numbers))

        val toolbarProfile = (ViewLookup.findChild(view, ViewIds.toolbar_profile) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.toolbar_profile))

        // The coin text lookups are all TextView casts, so a subclass such as a Button would also
        // pass.
        val tvBuyCoins = (ViewLookup.findChild(view, ViewIds.tv_buy_coins) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_buy_coins))

        val tvCoinBalance = (ViewLookup.findChild(view, ViewIds.tv_coin_balance) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_coin_balance))

        val tvCoinBalanceValue = (ViewLookup.findChild(view, ViewIds.tv_coin_balance_value) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_coin_balance_value))

        val tvGetTutorialDescription = (ViewLookup.findChild(view, ViewIds.tv_get_tutorial_description) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_get_tutorial_description))

        val tvNoPhoneNumber = (ViewLookup.findChild(view, ViewIds.tv_no_phone_number) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_no_phone_number))

        val tvTutorialDescription = (ViewLookup.findChild(view, ViewIds.tv_tutorial_description) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_tutorial_description))

        // Despite the view_ prefix, these two ids must be ImageView instances; declaring them as a
        // plain View fails the cast.
        val viewBg = (ViewLookup.findChild(view, ViewIds.view_bg) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view_bg))

        val viewGetNumberBg = (ViewLookup.findChild(view, ViewIds.view_get_number_bg) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view_get_number_bg))

        // Arguments are positional, so their order must match the ProfileBinding constructor
        // exactly; swapping two views of the same type, such as tvBuyCoins and tvCoinBalanceValue,
        // compiles but wires the wrong widget. The root cast comes after every child lookup, so a
        // wrong root type surfaces only once all 32 children were found.
        return ProfileBinding(
            view as ConstraintLayout,
            btnGetNumber,
            groupGetNumberTutorial,
            groupNumberTutorial,
            imgNotificationToolbar,
            imgSettingToolbar,
            layoutGetNumberTutorial,
            layoutNumberTutorial,
            layoutReview,
            rvNumbers,
            swipeRefreshNumbers,
            tvBuyCoins,
            tvCoinBalanceValue,
            tvNoPhoneNumber,
            tvTutorialDescription
        )
    }
}
