/*
 * Acts as a value callback whose mode decides what each emission does on the messages screen. Mode
 * 0 takes a loaded message list, hides the spinner, appends the messages and refreshes the list.
 * Mode 2 swaps between the record and send buttons. Any other mode casts the value to
 * ResultWithError and passes it to handleEvent, where mode 1 shows an error dialog and other modes
 * record whether coins are available.
 */
package app.messages

import app.conversations.ResultWithError
import app.helpers.setGone
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import app.sync.ContactSyncFlags
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.domain.models.CoinsModel

class MessagesActivityObserver(
    private val activity: MessagesActivity,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Only modes other than 0 and 2 reach this, since invoke routes everything else here.
     */
    fun handleEvent(event: ResultWithError<*>) {
        when (mode) {
            1 -> {
                val errorResId = event.error as Int?
                if (errorResId != null) {
                    activity.showAlertDialog(errorResId.toInt())
                }
            }
            else -> {
                val coinsResponseModel = event.result as CoinsModel?
                if (coinsResponseModel != null) {
                    // A balance of 0 or less counts as no balance, and coinsLoaded is set for any
                    // non-null result.
                    activity.hasCoinBalance = coinsResponseModel.coinBalance > 0
                    ContactSyncFlags.coinsLoaded = true
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val messages = p1 as List<app.twilio.model.MessageModel>?
                setGone(activity.binding.progressCircular)
                if (messages != null) {
                    // addAll appends, so entries already in items stay, and they must be in place
                    // before setupRecyclerView runs.
                    activity.items.addAll(messages)
                    activity.setupRecyclerView()
                    activity.markAllRead()
                    activity.refreshDisplay()
                }
            }
            2 -> {
                val result = p1 as Boolean?
                val model = activity.number
                // With a null number, neither button changes.
                if (model != null) {
                    if (model.hasMms() || activity.isChatMode) {
                        // The !! throws if null arrives while MMS or chat mode applies; true shows
                        // the record button, false the send button.
                        if (result!!) {
                            setVisibleOnMainThread(activity.binding.btnRecordAudio)
                            setGone(activity.binding.imgSendMessage)
                        } else {
                            setVisibleOnMainThread(activity.binding.imgSendMessage)
                            setInvisible(activity.binding.btnRecordAudio)
                        }
                    } else {
                        // Without MMS and outside chat mode the send button shows whatever the
                        // value is.
                        setInvisible(activity.binding.btnRecordAudio)
                        setVisibleOnMainThread(activity.binding.imgSendMessage)
                    }
                }
            }
            else -> handleEvent(p1 as ResultWithError<*>)
        }
    }
}
