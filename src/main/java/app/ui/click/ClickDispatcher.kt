/*
 * Routes clicks from many screens through one View.OnClickListener class: the integer kind chooses
 * a branch, and that branch casts owner and payload to the exact types it expects. A mismatched
 * combination fails with ClassCastException at click time, not at construction. Most list branches
 * read adapterPosition from a view holder payload and index a list on the adapter owner.
 * Single-choice lists redraw the old row and store the new index in selectedPosition before
 * reporting the item. Message branches clear the row's selection, then start a coroutine that
 * opens the media, and the settings branch matches the clicked component against the fragment's
 * binding fields.
 */
package app.ui.click

import android.view.View
import g8.Analytics
import kotlinx.coroutines.launch
import app.coins.CoinViewHolder
import app.coins.CoinsAdapter
import contacts.ColorViewHolder
import app.contacts.AlphaLetterViewHolder
import app.contacts.ContactSearchAdapter
import app.contacts.ContactViewHolder
import app.contacts.NumbersAdapter
import app.country.search.CountryListAdapter
import app.country.search.CountryViewHolder
import app.currentnumber.select.NumbersAdapter as SelectNumberAdapter
import app.currentnumber.select.SelectNumberViewHolder
import app.expenses.ExpensesFragment
import app.helpers.ContactNumberRequest
import app.buynumber.NumberSelectionState
import app.helpers.addMenuFragment
import app.helpers.openLink
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.numbertype.NumberTypeViewHolder
import app.messages.AttachedImageViewHolder
import app.messages.AttachmentOpener
import app.messages.AvatarViewHolder
import app.messages.ClickableItemViewHolder
import app.messages.ConversationViewHolder
import app.messages.ConversationsAdapter
import app.messages.ExpensesAdapter
import app.messages.FileMessageViewHolder
import app.messages.ImageMessageViewHolder
import app.messages.ImageViewerLauncher
import app.messages.MediaMessageViewHolder
import app.messages.MessageItem
import app.messages.MessagesAdapter
import app.messages.MessagesHost
import app.messages.RecordingItemViewHolder
import app.messages.ShapeableItemViewHolder
import app.messages.ShapedImageViewHolder
import app.messages.VideoViewerLauncher
import app.helpers.createDialog
import app.numbers.ListItemHolder
import app.pricing.PricingFragment
import app.recents.OpenItemAction
import app.recents.RecentAudioViewHolder
import app.recents.RecentsListFragment
import app.recents.RecordingsAdapter
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.resources2.StringIds
import app.selectnumber.NumberSelectionHost
import app.selectnumber.NumberViewHolderFactory
import app.selectnumber.SelectNumberFragment
import app.selectregion.RegionSelectionHost
import app.selectregion.RegionViewHolderFactory
import app.selectregion.SelectRegionFragment
import app.setup.DeferredTask
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.app.features.settings.support.SupportProcessActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.app.widget.SettingsItemComponent
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RegionModel
import pinlock.PinLockSettingsFragment
import search.ui.SearchAdapter
import search.ui.CountryViewHolder as SearchCountryViewHolder
import settings.SettingsActionLambda
import settings.SettingsFragment

/**
 * Shared click listener: [kind] selects which handler runs for the captured [owner] and [payload].
 */
class ClickDispatcher(
    val owner: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {

    /**
     * Kinds 0 to 22 each have their own branch; any other value, negatives included, takes the
     * final else branch. List branches index with adapterPosition, which RecyclerView reports as
     * -1 while a holder has no position, so they rely on a click coming from a bound row.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as com.google.android.material.snackbar.Snackbar).run {
                (payload as View.OnClickListener).onClick(v)
                // The bar is dismissed only after the wrapped action listener has returned. If that
                // listener throws, the bar stays.
                dismiss()
            }

            // The selection index is kept on the holder's adapter property, while the coin itself
            // is read from the payload adapter's coins list.
            1 -> (owner as CoinViewHolder).run {
                (payload as CoinsAdapter).let { coinsAdapter ->
                    adapter.run {
                        // Example: with selectedPosition 2 and a click on row 5, row 2 is rebound,
                        // the index becomes 5 and this row's background is set directly. Clicking
                        // row 5 again skips all three steps, but onCoinClick still fires.
                        if (selectedPosition != adapterPosition) {
                            notifyItemChanged(selectedPosition)
                            selectedPosition = adapterPosition
                            binding.contentLayout.setBackgroundResource(DrawableRes.background_radius_stroke_green_8)
                        }
                    }
                    // This runs whether or not the selection changed, so a repeated click reports
                    // the same coin again.
                    coinsAdapter.onCoinClick(coinsAdapter.coins[adapterPosition])
                }
            }

            // Picking a country hands it back through a shared companion value rather than a
            // direct callback.
            2 -> (owner as CountryListAdapter).run {
                (payload as CountryViewHolder).run {
                    countries[adapterPosition].let { country ->
                        (listener as CountriesActivity).run {
                            // The request is published before finish(), so the value is already
                            // set by the time the activity starts closing.
                            CountriesActivity.companion.value =
                                ContactNumberRequest(country)
                            finish()
                        }
                    }
                }
            }

            // Same single-choice pattern as kind 1. The old row is redrawn through
            // notifyItemChanged, and this row's check icon is shown directly.
            3 -> (owner as SelectNumberAdapter).run {
                (payload as SelectNumberViewHolder).run {
                    if (selectedPosition != adapterPosition) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = adapterPosition
                    }
                    // The icon is shown even when the row was already selected, and the number is
                    // then reported through callback.
                    binding.iconView.setVisibleOnMainThread()
                    callback(numbers[adapterPosition])
                }
            }

            // The work is not done inline: this adapter and the search country holder are packed
            // into a DeferredTask with id 8, and runSafely runs it. The task's own code decides
            // what id 8 does.
            4 -> (owner as SearchAdapter).run {
                runSafely(DeferredTask(
                    instance = this,
                    _id = 8,
                    argument = payload as SearchCountryViewHolder
                ))
            }

            // Unlike kind 4, this branch works on the adapter's generic items list, so the row
            // must hold a NumbersModel or the cast fails.
            5 -> (owner as SearchAdapter).run {
                (payload as NumberViewHolderFactory).run {
                    (listener as NumberSelectionHost).let { host ->
                        val model = items[adapterPosition] as NumbersModel
                        NumberSelectionState.apply {
                            // The address typed for an earlier number is dropped before the selection
                            // is published, and both happen before onNext, so the next step reads the
                            // new model.
                            addressDraft = null
                            selectedNumber.value = model
                        }
                        (host as SelectNumberFragment).onNext()
                    }
                }
            }

            // The row must hold a RegionModel, and the host must be a SelectRegionFragment for
            // onNext to be reached.
            6 -> (owner as SearchAdapter).run {
                (payload as RegionViewHolderFactory).run {
                    (listener as RegionSelectionHost).let { host ->
                        val model = items[adapterPosition] as RegionModel
                        NumberSelectionState.apply {
                            // The region counterpart of kind 5: the UK flow is left, then the
                            // selection is set, then onNext runs.
                            isUkFlow = false
                            selectedRegion.value = model
                        }
                        (host as SelectRegionFragment).onNext()
                    }
                }
            }

            // The clicked row's entry is cast to the domain ContactModel before it reaches
            // onContactSelected, so rows of any other type fail here.
            7 -> (owner as ContactSearchAdapter).run {
                (payload as ContactViewHolder).run {
                    contacts[adapterPosition].let { specialName ->
                        listener.onContactSelected(specialName as io.n2go.domain.models.ContactModel)
                    }
                }
            }

            // The raw item at the row goes unchanged to the adapter's listener function. Kinds 19
            // and 21 have the same shape for other holder types.
            8 -> (owner as NumbersAdapter).run {
                (payload as AlphaLetterViewHolder).run {
                    items[adapterPosition].let { special ->
                        listener(special)
                    }
                }
            }

            // Removes one attached file from the message composer and updates the composer UI when
            // none are left.
            9 -> (owner as ExpensesAdapter).run {
                (payload as AttachedImageViewHolder).run {
                    (host as MessagesHost).run {
                        adapterPosition.let { position ->
                            (this as MessagesActivity).run {
                                // The entry is removed from the backing list before
                                // notifyItemRemoved, so the adapter's count already matches when
                                // the removal is announced.
                                attachmentsLazy.value.removeAt(position)
                                notifyItemRemoved(position)
                                // These steps run only when this removal emptied the list, for
                                // example when one attachment was left and it was just removed.
                                if (attachmentsLazy.value.isEmpty()) {
                                    // The attachment strip is hidden at the same point where the
                                    // attachment list becomes empty.
                                    binding.recycleAttachFilesMessages.setGone()
                                    // loadingState is set to true only when the typed text is also
                                    // empty; with text still present it is left unchanged.
                                    // postValue delivers the value asynchronously, not within this
                                    // click.
                                    binding.etMessageInput.editableText.let { input ->
                                        if (input.isEmpty()) loadingState.postValue(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Here the adapter's items property holds a two-argument function. bindConversation
            // runs first as an argument, and its result is passed with the conversation.
            10 -> (owner as ConversationsAdapter).run {
                (payload as ConversationViewHolder).run {
                    (items as (Any?, Any?) -> Any?).run {
                        (conversations[adapterPosition] as app.twilio.model.ConversationModel).let { conversation ->
                            this(conversation, bindConversation(binding, conversation))
                        }
                    }
                }
            }

            11 -> (owner as MessagesAdapter).run {
                (payload as MediaMessageViewHolder).run {
                    // The row is deselected first, so the selection clears even if the lookups
                    // below fail.
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            // The alert does not return early. The coroutine launch on the next
                            // line still runs when no connection is reported.
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            // launch returns without waiting, so the attachment opens
                            // asynchronously after onClick has returned. The opener receives the
                            // activity as this@run.
                            com.bumptech.glide.d_2.s(this).launch { AttachmentOpener(messageModel, this@run).open() }
                        }
                    }
                }
            }

            // Same steps as kind 11, but the message opens in ImageViewerLauncher instead of
            // AttachmentOpener.
            12 -> (owner as MessagesAdapter).run {
                (payload as ImageMessageViewHolder).run {
                    deselectItem(binding.containerView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            com.bumptech.glide.d_2.s(this).launch { ImageViewerLauncher(messageModel, this@run).launch() }
                        }
                    }
                }
            }

            // File messages only clear the row's selection in this branch; nothing is opened.
            13 -> (owner as MessagesAdapter).run {
                (payload as FileMessageViewHolder).run {
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                }
            }

            // Same steps as kind 11, but the message goes to VideoViewerLauncher.
            14 -> (owner as MessagesAdapter).run {
                (payload as AvatarViewHolder).run {
                    deselectItem(binding.containerView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            com.bumptech.glide.d_2.s(this).launch { VideoViewerLauncher(messageModel, this@run).launch() }
                        }
                    }
                }
            }

            // Same steps as kind 11, including AttachmentOpener. contentLayout is passed without a
            // cast, unlike the other message branches.
            15 -> (owner as MessagesAdapter).run {
                (payload as RecordingItemViewHolder).run {
                    deselectItem(binding.contentLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            com.bumptech.glide.d_2.s(this).launch { AttachmentOpener(messageModel, this@run).open() }
                        }
                    }
                }
            }

            // Same steps as kind 12: deselect, connectivity alert, then ImageViewerLauncher.
            16 -> (owner as MessagesAdapter).run {
                (payload as ShapeableItemViewHolder).run {
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            com.bumptech.glide.d_2.s(this).launch { ImageViewerLauncher(messageModel, this@run).launch() }
                        }
                    }
                }
            }

            // Like kind 13, this branch only clears the row's selection.
            17 -> (owner as MessagesAdapter).run {
                (payload as ClickableItemViewHolder).run {
                    deselectItem(binding.contentLayout, adapterPosition)
                }
            }

            // Same steps as kind 14: deselect, connectivity alert, then VideoViewerLauncher.
            18 -> (owner as MessagesAdapter).run {
                (payload as ShapedImageViewHolder).run {
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            com.bumptech.glide.d_2.s(this).launch { VideoViewerLauncher(messageModel, this@run).launch() }
                        }
                    }
                }
            }

            // Same shape as kind 8: the item at the clicked row goes straight to listener.
            19 -> (owner as NumbersAdapter).run {
                (payload as ListItemHolder).run {
                    items[adapterPosition].let { item ->
                        listener(item)
                    }
                }
            }

            20 -> (owner as RecordingsAdapter).run {
                (payload as RecentAudioViewHolder).run {
                    adapterPosition.let { position ->
                        (recentsClickListener as RecentsListFragment).run {
                            // The position is stored on the fragment before the action runs, so
                            // code run by OpenItemAction can read pendingPosition.
                            pendingPosition = position
                            // The fragment, the position and a fixed 0 are handed to
                            // OpenItemAction, and runSafely runs it.
                            runSafely(OpenItemAction(this, position, 0))
                        }
                    }
                }
            }

            // Same shape as kinds 8 and 19, for the number type holder.
            21 -> (owner as NumbersAdapter).run {
                (payload as NumberTypeViewHolder).run {
                    items[adapterPosition].let { item ->
                        listener(item)
                    }
                }
            }

            22 -> (owner as SettingsFragment).run {
                // The clicked component is compared by equality with each binding field. A
                // component that matches none of them falls through, and nothing happens.
                when (payload as SettingsItemComponent) {
                    // Each of the first eight branches logs its analytics event before navigating.
                    binding.settingsSubscription -> {
                        Analytics.logEvent("SETTINGS_MANAGE_SUBSCRIPTION")
                        // Opens the subscription screen with SubManagementExtra set to true.
                        appRouter.goToActivityWithExtras(
                            SubscriptionActivity::class.java,
                            arrayOf("SubManagementExtra" to true)
                        )
                    }

                    binding.settingsExpenses -> {
                        Analytics.logEvent("SETTINGS_EXPENSES")
                        // Expenses, pricing and PIN lock all open as menu fragments added to the
                        // hosting activity.
                        addMenuFragment(requireActivity(), ExpensesFragment())
                    }

                    binding.settingsPricing -> {
                        Analytics.logEvent("SETTINGS_PRICING")
                        addMenuFragment(requireActivity(), PricingFragment())
                    }

                    binding.settingsPinLock -> {
                        Analytics.logEvent("SETTINGS_PIN_LOCK")
                        addMenuFragment(requireActivity(), PinLockSettingsFragment())
                    }

                    binding.settingsSupport -> {
                        Analytics.logEvent("SETTINGS_SUPPORT")
                        appRouter.goToActivity(SupportProcessActivity::class.java)
                    }

                    // The event is logged even when checkInternetAvailability returns false and no
                    // link opens. Terms and privacy below follow the same order.
                    binding.settingsHelp -> {
                        Analytics.logEvent("SETTINGS_HELP")
                        if (checkInternetAvailability()) {
                            openLink(requireActivity(), "https://www.app.example/faq/")
                        }
                    }

                    binding.settingsTermsOfUse -> {
                        Analytics.logEvent("SETTINGS_TERMS_OF_USE")
                        if (checkInternetAvailability()) {
                            openLink(requireActivity(), "https://www.app.example/terms/")
                        }
                    }

                    binding.settingsPrivacy -> {
                        Analytics.logEvent("SETTINGS_PRIVACY_POLICY")
                        if (checkInternetAvailability()) {
                            openLink(requireActivity(), "https://www.app.example/privacy/")
                        }
                    }

                    // Logout logs no event. When the connection check passes, a confirmation
                    // dialog is built from the message string, with SettingsActionLambda kind 4 as
                    // the action and an empty lambda as the other handler.
                    binding.settingsLogout -> if (checkInternetAvailability()) {
                        getString(StringIds.io_n2go_app_settings_logoutMessage)
                            .createDialog(true, SettingsActionLambda(this, 4), {}, true)
                            .show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
                    }

                    // Same dialog as logout, but the action is SettingsActionLambda kind 0. Both
                    // dialogs are shown under the same fragment tag.
                    binding.settingsDeleteAccount -> if (checkInternetAvailability()) {
                        getString(StringIds.io_n2go_app_settings_deleteAccountMessage)
                            .createDialog(true, SettingsActionLambda(this, 0), {}, true)
                            .show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
                    }
                }
            }

            else -> (owner as SelectNumberAdapter).run {
                (payload as ColorViewHolder).run {
                    // Same single-choice handling as kind 3, but applyColor runs before the check
                    // is shown.
                    if (selectedPosition != adapterPosition) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = adapterPosition
                    }
                    // The fixed colour resource is applied on every click, even when the row was
                    // already selected.
                    applyColor(ColorRes.color_3A414A)
                    binding.imgCheck.setVisibleOnMainThread()
                    // The number at the clicked row is reported last, after the selection, colour
                    // and check icon have been updated.
                    callback(numbers[adapterPosition])
                }
            }
        }
    }
}
