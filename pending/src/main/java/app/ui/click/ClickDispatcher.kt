package app.ui.click

import android.view.View
import app.analytics.Analytics
import app.async.Coroutines
import app.coins.CoinViewHolder
import app.coins.CoinsAdapter
import app.colors.ColorViewHolder
import app.contacts.AlphaLetterViewHolder
import app.contacts.ContactSearchAdapter
import app.contacts.ContactViewHolder
import app.contacts.NumbersAdapter
import app.country.search.CountryListAdapter
import app.country.search.CountryViewHolder
import app.currentnumber.select.SelectNumberAdapter
import app.currentnumber.select.SelectNumberViewHolder
import app.dialogs.DialogActions
import app.expenses.ExpensesFragment
import app.extras.ExtraPair
import app.helpers.ContactNumberRequest
import app.helpers.addMenuFragment
import app.helpers.openLink
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.items.NumberTypeViewHolder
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
import app.selection.MessageClickListener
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
import search.ui.SearchCountryViewHolder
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

    override fun onClick(v: View) {
        // Every cast below is unchecked, so kind must match the owner and payload types it was
        // built with, or the click throws ClassCastException. Any kind outside 0 to 22, negative
        // ones included, falls to the else branch and is read as a SelectNumberAdapter with a
        // ColorViewHolder.
        when (kind) {
            0 -> (owner as ActionTarget).run {
                (payload as View.OnClickListener).onClick(v)
                // State 1 is set only after the wrapped listener has returned. If that listener
                // throws, the state is not changed.
                setState(1)
            }

            1 -> (owner as CoinViewHolder).run {
                (payload as CoinsAdapter).let { coinsAdapter ->
                    parentAdapter.run {
                        // This is a single-choice list. The old row is redrawn before
                        // selectedPosition moves so its highlight clears. Tapping the already
                        // selected row skips the redraw, but onCoinClick below still fires.
                        if (selectedPosition != adapterPosition) {
                            notifyItemChanged(selectedPosition)
                            selectedPosition = adapterPosition
                            // The new row is highlighted directly instead of waiting for a rebind,
                            // and only when the selection changed.
                            binding.itemContainer.setBackgroundResource(DrawableRes.background_radius_stroke_green_8)
                        }
                    }
                    // The coin is looked up by the tapped position, after any change of selection.
                    coinsAdapter.onCoinClick(coinsAdapter.coins[adapterPosition])
                }
            }

            2 -> (owner as CountryListAdapter).run {
                (payload as CountryViewHolder).run {
                    countries[adapterPosition].let { country ->
                        (listener as CountriesActivity).run {
                            // The choice is stored before finish(), so it is already in place when
                            // this activity closes.
                            CountriesActivity.SELECTED_COUNTRY.value =
                                ContactNumberRequest(country)
                            finish()
                        }
                    }
                }
            }

            3 -> (owner as SelectNumberAdapter).run {
                (payload as SelectNumberViewHolder).run {
                    // The check is shown and callback fires even when the tapped row was already
                    // selected; only the redraw of the old row is skipped.
                    if (selectedPosition != adapterPosition) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = adapterPosition
                    }
                    // The check is shown on the tapped holder directly; the previous row loses its
                    // check through the notifyItemChanged redraw.
                    binding.imgCheck.setVisibleOnMainThread()
                    callback(numbers[adapterPosition])
                }
            }

            4 -> (owner as SearchAdapter).run {
                DeferredTask(
                    adapter = this,
                    task = 8,
                    arg0 = payload as SearchCountryViewHolder
                ).runSafely()
            }

            5 -> (owner as SearchAdapter).run {
                (payload as NumberViewHolderFactory).run {
                    (listener as NumberSelectionHost).let { host ->
                        val model = items[adapterPosition] as NumbersModel
                        MessageClickListener.apply {
                            // The other pending field is reset before the selection is published,
                            // and both happen before onNext, so the next step reads the new model.
                            pendingRegion = null
                            numberSelection.value = model
                        }
                        (host as SelectNumberFragment).onNext()
                    }
                }
            }

            6 -> (owner as SearchAdapter).run {
                (payload as RegionViewHolderFactory).run {
                    (listener as RegionSelectionHost).let { host ->
                        val model = items[adapterPosition] as RegionModel
                        MessageClickListener.apply {
                            // The region counterpart of kind 5: the pending flag is cleared, then
                            // the selection is set, then onNext runs.
                            isRegionPending = false
                            regionSelection.value = model
                        }
                        (host as SelectRegionFragment).onNext()
                    }
                }
            }

            7 -> (owner as ContactSearchAdapter).run {
                (payload as ContactViewHolder).run {
                    contacts[adapterPosition].let { specialName ->
                        listener.onContactClick(specialName)
                    }
                }
            }

            8 -> (owner as NumbersAdapter).run {
                (payload as AlphaLetterViewHolder).run {
                    items[adapterPosition].let { special ->
                        listener(special)
                    }
                }
            }

            9 -> (owner as ExpensesAdapter).run {
                (payload as AttachedImageViewHolder).run {
                    (host as MessagesHost).run {
                        adapterPosition.let { position ->
                            (this as MessagesActivity).run {
                                // The row is removed from attachments before notifyItemRemoved, so
                                // the adapter's count already matches when RecyclerView asks for
                                // it. Position is read once, so both calls use the same index.
                                attachments.removeAt(position)
                                pendingJob?.notifyItemRemoved(position)
                                // Only when the last attachment goes is the list hidden.
                                // loadingState is then posted true only if the text input is empty
                                // as well. postValue delivers on the main thread later, not at
                                // once.
                                if (attachments.isEmpty()) {
                                    binding.recycleAttachFilesMessages.setGone()
                                    binding.messageInput.editableText.let { input ->
                                        if (input.isEmpty()) loadingState.postValue(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            10 -> (owner as ConversationsAdapter).run {
                (payload as ConversationViewHolder).run {
                    (items as (Any?, Any?) -> Any?).run {
                        conversations[adapterPosition].let { conversation ->
                            this(conversation, bindConversation(binding, conversation))
                        }
                    }
                }
            }

            11 -> (owner as MessagesAdapter).run {
                (payload as MediaMessageViewHolder).run {
                    // The selection highlight is cleared before the message is read, and this
                    // happens whether or not anything is opened afterwards.
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                    // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no
                    // longer bound. This lookup expects a bound holder.
                    adapterPosition.let { position ->
                        val item = messages[position] as MessageItem
                        val messageModel = item.message
                        (messageClickListener as MessagesActivity).run {
                            // The alert does not return early: the coroutine below is launched
                            // whether or not the connection check passes, so the opener runs
                            // offline too. The same holds for kinds 12, 14, 15, 16 and 18.
                            if (!isInternetConnected()) {
                                showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
                            }
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                AttachmentOpener(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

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
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                ImageViewerLauncher(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

            // File messages only clear the selection here; nothing is opened.
            13 -> (owner as MessagesAdapter).run {
                (payload as FileMessageViewHolder).run {
                    deselectItem(binding.contentView as androidx.constraintlayout.widget.ConstraintLayout, adapterPosition)
                }
            }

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
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                VideoViewerLauncher(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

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
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                AttachmentOpener(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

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
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                ImageViewerLauncher(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

            // Clickable items only clear the selection; nothing is opened.
            17 -> (owner as MessagesAdapter).run {
                (payload as ClickableItemViewHolder).run {
                    deselectItem(binding.contentLayout, adapterPosition)
                }
            }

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
                            Coroutines.launchDefault(
                                com.bumptech.glide.d_2.s(this),
                                null,
                                VideoViewerLauncher(messageModel, this, null),
                                3
                            )
                        }
                    }
                }
            }

            // Kinds 8, 19 and 21 all pass items[adapterPosition] to listener; only the holder type
            // differs.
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
                            // pendingPosition is stored before OpenItemAction is built and run
                            // with the same position.
                            pendingPosition = position
                            OpenItemAction(this, position, 0).runSafely()
                        }
                    }
                }
            }

            21 -> (owner as NumbersAdapter).run {
                (payload as NumberTypeViewHolder).run {
                    items[adapterPosition].let { item ->
                        listener(item)
                    }
                }
            }

            22 -> (owner as SettingsFragment).run {
                // The payload is compared against each binding component. A component that matches
                // none of them does nothing, because this when has no else.
                when (payload as SettingsItemComponent) {
                    binding.manageSubscription -> {
                        Analytics.logEvent("SETTINGS_MANAGE_SUBSCRIPTION")
                        // Opens subscription management with the extra set to true.
                        appRouter.goToActivityWithExtras(
                            SubscriptionActivity::class.java,
                            arrayOf(ExtraPair("SubManagementExtra", true))
                        )
                    }

                    binding.expenses -> {
                        Analytics.logEvent("SETTINGS_EXPENSES")
                        // Expenses, pricing and pin lock open as menu fragments on the host
                        // activity, not as new activities.
                        requireActivity().addMenuFragment(fragment = ExpensesFragment())
                    }

                    binding.pricing -> {
                        Analytics.logEvent("SETTINGS_PRICING")
                        requireActivity().addMenuFragment(fragment = PricingFragment())
                    }

                    binding.pinLock -> {
                        Analytics.logEvent("SETTINGS_PIN_LOCK")
                        requireActivity().addMenuFragment(fragment = PinLockSettingsFragment())
                    }

                    binding.support -> {
                        Analytics.logEvent("SETTINGS_SUPPORT")
                        appRouter.goToActivity(SupportProcessActivity::class.java)
                    }

                    binding.help -> {
                        // The event is logged before the connectivity check, so taps made offline
                        // are still counted even though no link opens.
                        Analytics.logEvent("SETTINGS_HELP")
                        if (checkInternetAvailability()) {
                            requireActivity().openLink("https://www.app.example/faq/")
                        }
                    }

                    binding.termsOfUse -> {
                        Analytics.logEvent("SETTINGS_TERMS_OF_USE")
                        if (checkInternetAvailability()) {
                            requireActivity().openLink("https://www.app.example/terms/")
                        }
                    }

                    binding.privacyPolicy -> {
                        Analytics.logEvent("SETTINGS_PRIVACY_POLICY")
                        if (checkInternetAvailability()) {
                            requireActivity().openLink("https://www.app.example/privacy/")
                        }
                    }

                    // Logout and delete-account log no event. Their dialogs appear only when
                    // checkInternetAvailability returns true.
                    binding.logout -> if (checkInternetAvailability()) {
                        getString(StringIds.io_n2go_app_settings_logoutMessage)
                            .createDialog(true, SettingsActionLambda(this, 4), DialogActions.LOGOUT, true)
                            .show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
                    }

                    // This dialog is shown under the same fragment-manager tag as the logout
                    // dialog.
                    binding.deleteAccount -> if (checkInternetAvailability()) {
                        getString(StringIds.io_n2go_app_settings_deleteAccountMessage)
                            .createDialog(true, SettingsActionLambda(this, 0), DialogActions.DELETE_ACCOUNT, true)
                            .show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
                    }
                }
            }

            else -> (owner as SelectNumberAdapter).run {
                (payload as ColorViewHolder).run {
                    // Same single-choice handling as kind 3, but bindColor runs before the check
                    // is shown.
                    if (selectedPosition != adapterPosition) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = adapterPosition
                    }
                    bindColor(ColorRes.color_3A414A)
                    binding.imgCheck.setVisibleOnMainThread()
                    callback(numbers[adapterPosition])
                }
            }
        }
    }
}
