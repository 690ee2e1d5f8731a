package app.messages

import app.contacts.ContactActionLambda
import app.helpers.runOnUiThread
import app.resources2.R

/**
 * Swipe callbacks of [ConversationsFragment]: kind 0 handles a swiped conversation,
 * any other kind returns the label and colour of the swipe option.
 */
class ConversationSwipeHandler(val kind: Int, private val receiver: ConversationsFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // p1 is the adapter position; a null value throws NullPointerException.
            val it: Int = (p1!! as Number).toInt()

            // When offline, no delete is requested; the adapter is reset to the sorted list and
            // the row is reported changed so it is drawn again.
            if (!receiver.checkInternetAvailability()) {
                {
                    receiver.conversationsAdapter!!.conversations = receiver.conversations
                    receiver.conversationsAdapter!!.notifyItemChanged(it)
                }.invoke()
            } else {
                val vm = receiver.vm

                val conv = receiver.conversations!!
                // The position indexes the sorted conversations, so a position outside that list
                // throws.
                val sid = conv.get(it).sid

                // The delete is launched before the row is removed on the UI thread.
                vm.launchOnUI { vm.removeConversation(sid) }

                // The row leaves the shown list at once (the adapter holds the fragment's list).
                runOnUiThread(ContactActionLambda(it, 1, receiver))
            }
            Unit
        }
        else -> {
            (p1!! as Number).toInt()
            // Returns the label text and a colour resource id, not a resolved colour.
            Pair(receiver.getString(R.string.io_n2go_app_delete), R.color.colorRed)
        }
    }
}
