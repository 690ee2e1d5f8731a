/*
 * Runs the recents screen: a number selector that opens SelectCurrentNumberActivity, and a
 * four-tab bar. Each tab click slides an indicator and hands a RecentsListFragment for that filter
 * to a DeferredTask. During view setup the fragment logs an analytics event, marks the recents tab
 * in HomeActivity and clears the contact sync flag. It then either posts the cached own numbers or
 * starts loading them for the stored user. performTabClick replays a click on the tab that matches
 * filter, so it follows the same onClick path as a tap.
 */
package app.recents

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import g8.Analytics
import app.conversations.ResultWithError
import app.helpers.ContactNumberRequest
import app.helpers.runSafely
import app.home.actions.HomeTab
import app.setup.DeferredTask
import app.sync.ContactSyncFlags
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.common.AppSharedPreferences
import app.binding.NumberSelectorBinding
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.SignupModel

class RecentsFragment : BaseFragment<BaseViewModel>(R.layout.fragment_recents), View.OnClickListener {

  /** contentPanel is the tab bar: textView the indicator, primaryView All, secondaryView Missed, mediaView Voicemail, contentView Recordings. */
  override val binding: NumberSelectorBinding by viewBinding(RecentsBinder)
  /**
   * Created on first access by invoking RecentsLazyCallback with index 1; the cast throws if that
   * result is not a ChatViewModel.
   */
  private val viewModel: ChatViewModel by lazy { RecentsLazyCallback(this, 1)() as ChatViewModel }
  public override val vm: BaseViewModel
    get() = viewModel
  /**
   * Starts at ALL; performTabClick reads it to choose which tab to click.
   */
  var filter: RecentsFilter = RecentsFilter.ALL
  /**
   * Indicator slide time in milliseconds, the unit setDuration takes.
   */
  private val animationDuration: Long = 250L

  override fun initObservers() {
    // The index given to RecentsCallbackFunction picks the handler: 0 for liveState1, 1 for the
    // selected current number.
    viewModel.liveState1.observe(this, Observer(RecentsCallbackFunction(this@RecentsFragment, 0)))
    SelectCurrentNumberActivity.selectedNumber.observe(this, Observer(RecentsCallbackFunction(this@RecentsFragment, 1)))
  }

  override fun initViews() {
    Analytics.logEvent("MENU_RECENT")
    // This runs on every view setup, so returning to the screen marks the recents tab again.
    HomeActivity.selectedTab.postValue(HomeTab.RECENTS)
    ContactSyncFlags.syncPending = false
    binding.apply {
      numberSelector.setOnClickListener {
        startActivity(Intent(requireContext(), SelectCurrentNumberActivity::class.java))
      }
      with(contentPanel) {
        primaryView.setOnClickListener(this@RecentsFragment)
        secondaryView.setOnClickListener(this@RecentsFragment)
        mediaView.setOnClickListener(this@RecentsFragment)
        contentView.setOnClickListener(this@RecentsFragment)
      }
    }
    // With no stored user, own numbers are neither posted nor loaded.
    val user: SignupModel? = getSharedPreferences().user
    if (user != null) {
      val userId = user.userId
      val sharedPreferences: AppSharedPreferences = getSharedPreferences()
      // Use the cached list of own numbers when available, otherwise load it
      if (sharedPreferences.listMyNumbers != null) {
        // The cached list is wrapped with a null error, so observers of _recordsSingleState get a
        // plain result.
        viewModel._recordsSingleState.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
      } else {
        // The fetch by this user's id runs in a coroutine started by launchOnUI.
        viewModel.launchOnUI { FetchByIndexCoroutine(viewModel, userId).fetchByIndex() }
      }
    }
    // Runs last, after the listeners and the number loading are set up.
    runSafely(RecentsLazyCallback(this, 0))
  }

  /**
   * The indicator x is the tab index times the All tab's width, so every tab must share that width; for
   * example, 270 px tabs put voicemail at 540.
   */
  override fun onClick(view: View) {
    // Views are matched against the four tab views, and any other view does nothing.
    when (view) {
      binding.contentPanel.primaryView -> {
        animateIndicator(0)
        launchRequest(RecentsListFragment.newItemModel(RecentsFilter.ALL))
      }
      binding.contentPanel.secondaryView -> {
        // With a 270 px All tab, Missed moves the indicator to 270 and Recordings to 810.
        animateIndicator(binding.contentPanel.primaryView.width)
        launchRequest(RecentsListFragment.newItemModel(RecentsFilter.MISSED))
      }
      binding.contentPanel.mediaView -> {
        animateIndicator(binding.contentPanel.primaryView.width * 2)
        launchRequest(RecentsListFragment.newItemModel(RecentsFilter.VOICEMAIL))
      }
      binding.contentPanel.contentView -> {
        animateIndicator(binding.contentPanel.primaryView.width * 3)
        launchRequest(RecentsListFragment.newItemModel(RecentsFilter.RECORDINGS))
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Each pause stores a new ContactNumberRequest(true) in refreshEvent.
    RecentsListFragment.refreshEvent.value = ContactNumberRequest(true)
  }

  private fun launchRequest(argument: RecentsListFragment) {
    // Each tap builds a new RecentsListFragment and passes it, with this fragment and 24, to
    // DeferredTask, which runSafely then runs.
    runSafely(DeferredTask(this@RecentsFragment, 24, argument))
  }

  // Slides the tab indicator to the given x position
  private fun animateIndicator(x: Int) {
    // Only x is animated, so the indicator keeps its y position; the animator starts without a
    // start() call.
    binding.contentPanel.textView.animate().x(x.toFloat()).setDuration(animationDuration)
  }

  companion object {

    // Re-selects the tab that matches the current filter
    fun performTabClick(instance: RecentsFragment): Unit {
      // performClick goes through the listener set in initViews, so the indicator moves and a list
      // request launches as for a real tap; any filter besides these four clicks nothing.
      when (instance.filter) {
        RecentsFilter.ALL -> {
          val view = instance.binding.contentPanel.primaryView
          view.performClick()
        }
        RecentsFilter.MISSED -> {
          val view = instance.binding.contentPanel.secondaryView
          view.performClick()
        }
        RecentsFilter.VOICEMAIL -> {
          val view = instance.binding.contentPanel.mediaView
          view.performClick()
        }
        RecentsFilter.RECORDINGS -> {
          val view = instance.binding.contentPanel.contentView
          view.performClick()
        }
        else -> {}
      }
    }
  }
}
