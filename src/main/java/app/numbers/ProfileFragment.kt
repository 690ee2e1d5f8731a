package app.numbers

import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.n0_2
import app.binding.ProfileBinding
import app.coins.CoinsFragment
import app.contacts.NumbersAdapter
import app.helpers.MessageDialogFragment
import app.helpers.SwipeCallback
import app.helpers.addMenuFragment
import app.helpers.runSafely
import app.helpers.runTask
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.home.actions.HomeTab
import app.messages.CallActionTask
import app.numberdetails.NumberDetailsFragment
import app.recents.ChatViewModel
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.NumbersModel

/**
 * The Profile tab of the home screen: the user's numbers as cards, with pull-to-refresh, the
 * empty state with its get-number button, the review banner and the buy-coins link. The list is
 * read again from the saved numbers on every resume and whenever Home's numbers load answers.
 */
class ProfileFragment : BaseFragment<ChatViewModel>(LayoutRes.fragment_profile), View.OnClickListener {

    override val binding: ProfileBinding by viewBinding(ProfileBindingFactory)
    // DeferredAction's kinds above 3 resolve this fragment's view model.
    private val viewModel: ChatViewModel by lazy { DeferredAction(this, 4).invoke() as ChatViewModel }
    override val vm: ChatViewModel
        get() = viewModel

    var listNumbers: ArrayList<NumbersModel> = ArrayList()
    // Mode 1 shows number cards; a tap on a card opens that number's details.
    val adapterNumbers: NumbersAdapter by lazy { NumbersAdapter(listNumbers, { number: Any? -> addMenuFragment(requireActivity(), NumberDetailsFragment().apply { numberModel = number as NumbersModel }) }, 1) }

    override fun initViews() {
        HomeActivity.selectedTab.postValue(HomeTab.PROFILE)
        with(binding) {
            rvNumbers.layoutManager = LinearLayoutManager(requireContext())
            rvNumbers.adapter = adapterNumbers
            listOf(btnGetNumber, tvBuyCoins, layoutReview, imgSettingToolbar, imgNotificationToolbar).forEach { it.setOnClickListener(this@ProfileFragment) }
            // A draft's card swiped to the left is deleted (CallActionTask kind 1); the other
            // cards give no option, so they stay in place.
            n0_2(SwipeCallback({ position -> runTask(CallActionTask(this@ProfileFragment, position as Int, listNumbers[position], 1)) }, { position ->
                listNumbers.getOrNull(position as Int)?.takeIf { it.isDraftNumber() }?.let { Pair(getString(StringIds.io_n2go_app_profile_delete), ColorRes.colorRed) }
            })).f(rvNumbers)
            swipeRefresh.setOnRefreshListener {
                // Reloads only while the fragment has a view and is attached.
                if (view != null && !isDetached) onResume()
                swipeRefresh.isRefreshing = false
            }
        }
        // Home's numbers load can answer after the first resume: the list is shown again when it does.
        (activity as? HomeActivity)?.vm?.numbersUpdated?.observe(viewLifecycleOwner) { showNumbers() }
        askOverlayPermission()
    }

    override fun onResume() {
        super.onResume()
        showNumbers()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.btnGetNumber -> appRouter.goToActivity(GetNumberProcessActivity::class.java)
            binding.tvBuyCoins -> addMenuFragment(requireActivity(), CoinsFragment())
            binding.imgSettingToolbar -> addMenuFragment(requireActivity(), settings.SettingsFragment())
            binding.imgNotificationToolbar -> addMenuFragment(requireActivity(), app.notification.NotificationsFragment())
            binding.layoutReview -> runSafely(DeferredAction(this, 2))
        }
    }

    /** Hides the review banner; the review flow calls it once it has run. */
    fun dismissReviewBanner() {
        binding.layoutReview.setGone()
    }

    private fun showNumbers() {
        listNumbers = ArrayList(sharedPreferences.listMyNumbers ?: emptyList())
        adapterNumbers.items = listNumbers
        adapterNumbers.notifyDataSetChanged()
        // Without numbers the empty text and the get-number button show instead of the list.
        if (listNumbers.isEmpty()) {
            binding.tvNoPhoneNumber.setVisibleOnMainThread()
            binding.btnGetNumber.setVisibleOnMainThread()
            binding.rvNumbers.setGone()
        } else {
            binding.tvNoPhoneNumber.setGone()
            binding.btnGetNumber.setGone()
            binding.rvNumbers.setVisibleOnMainThread()
        }
    }

    /**
     * Asks once whether to open the overlay settings, which incoming calls need to show over other
     * apps; either answer marks the question as asked.
     */
    private fun askOverlayPermission() {
        if (sharedPreferences.isOverlayPermissionAsked) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(requireContext())) return
        runSafely {
            MessageDialogFragment.createDialog(
                getString(StringIds.io_n2go_app_permissions_overlay),
                false,
                DeferredAction(this, 0),
                DeferredAction(this, 1),
                true
            ).show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
        }
    }

    companion object
}
