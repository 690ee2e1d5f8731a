/*
 * Refreshes the fragment's conversation list for the selected number in one of three ways: moving
 * one conversation to the top and loading it, removing one conversation, or reloading every
 * conversation from the client. Each path updates listConversations locally, redraws it at once
 * and launches the matching view-model work in a coroutine. Any exception hides the progress
 * indicator.
 */
package app.messages

import app.helpers.setGone
import app.twilio.model.setUniqueName
import com.twilio.conversations.Conversation

suspend fun ConversationsFragment.loadConversation(
    conversation: Conversation?,
    removeConversation: Boolean
) {
    try {
        val selectedConfig = sharedPreferences.getCurrentSelectedNumber() ?: return

        // A fragment without a view has nothing to redraw, so it stops here.
        if (view == null) return

        val updatedConversation =
            conversation?.let {
                setUniqueName(
                    it,
                    selectedConfig.phoneNumber
                )
            }

        if (updatedConversation != null && !removeConversation) {
            val vm = this.vm
            // updatedConversation is only non-null when conversation is non-null, so the non-null
            // assertion here never fails.
            vm.launchOnUI { ConversationLoader(vm, conversation!!, selectedConfig.phoneNumber).load() }

            val existing =
                listConversations.find { it.sid == updatedConversation.sid }

            // Removing any older copy first keeps one entry per sid; the new copy goes to index 0.
            existing?.let { listConversations.remove(it) }
            listConversations.add(0, updatedConversation)
            showConversations(listConversations)
        } else {
            val conversationSid = updatedConversation?.sid

            if (conversationSid != null && removeConversation) {
                val vm = this.vm
                vm.launchOnUI { vm.removeConversation(conversationSid) }

                val existing = listConversations.find { it.sid == conversationSid }
                existing?.let { listConversations.remove(it) }

                showConversations(listConversations)
            } else {
                // This path also runs when conversation is null, even if removeConversation is
                // true.
                val con = conversationsClient.myConversations
                val vm = this.vm
                vm.launchOnUI { ConversationsListLoader(vm, selectedConfig.phoneNumber, con).load() }

                // The local list is rebuilt right away, without waiting for the loader launched
                // above.
                listConversations = con.map { setUniqueName(it, selectedConfig.phoneNumber) }.toMutableList()
                showConversations(listConversations)
            }
        }
    } catch (e: Exception) {
        binding.progressCircular.setGone()
    }
}
