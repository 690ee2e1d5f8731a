package app.contacts

/**
 * The six number slots of the add-contact screen, in the order its fields are laid out. A slot
 * names the field a picked country goes back to; MOBILE, WORK and HOME also label a number's kind.
 */
enum class ContactDraft {
    MOBILE,
    WORK,
    HOME,
    OTHER1,
    OTHER2,
    OTHER3
}

/** The add-contact callbacks name the slots ContactSlot; one enum under both names. */
typealias ContactSlot = ContactDraft
