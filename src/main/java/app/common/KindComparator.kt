package app.common

import io.n2go.domain.models.ContactModel

/**
 * Orders list entries for display; [kind] says which entries and how. Kind 8: contacts with their
 * letter headers, by full name ignoring case, a header before a contact of the same name. A
 * header's full name is its letter and a space ("A "), so it sorts right before the names it heads.
 */
class KindComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> {
            val x = a as ContactModel
            val y = b as ContactModel
            x.fullName.compareTo(y.fullName, ignoreCase = true).takeIf { it != 0 }
                ?: compareValues(!x.isAlphabetic, !y.isAlphabetic)
        }
        else -> throw IllegalArgumentException("no order of kind $kind")
    }
}
