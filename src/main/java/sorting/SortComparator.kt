package sorting

import app.storage.ExpensesRecord
import app.twilio.model.ConversationModel

/**
 * Orders stored records for display; [kind] says which records and how. Kind 15: expense days,
 * the latest day first. Kind 10: conversations, the latest last message first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        15 -> (b as ExpensesRecord).day.compareTo((a as ExpensesRecord).day)
        10 -> (b as ConversationModel).lastMessageDate.compareTo((a as ConversationModel).lastMessageDate)
        else -> throw IllegalArgumentException("no order of kind $kind")
    }
}
