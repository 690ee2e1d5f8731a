package sorting

import app.storage.ExpensesRecord

/**
 * Orders stored records for display; [kind] says which records and how. Kind 15: expense days,
 * the latest day first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        15 -> (b as ExpensesRecord).day.compareTo((a as ExpensesRecord).day)
        else -> throw IllegalArgumentException("no order of kind $kind")
    }
}
