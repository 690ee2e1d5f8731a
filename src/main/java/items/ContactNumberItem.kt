package items

import app.contacts.ContactDraft
import io.n2go.domain.models.NumberContactModel

/**
 * One row of a contact's number list: the number and the slot it fills (mobile, work, home or
 * other), which gives the row its label.
 */
data class ContactNumberItem(val type: ContactDraft, val model: NumberContactModel)
