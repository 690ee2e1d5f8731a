/*
 * Runs one AddContactActivity operation chosen by the caseId fixed at construction, so each
 * instance works as a parameterless callback. The result type depends on the case: case 0 yields a
 * ContactsAddBinding, case 11 a ContactModel?, and the other cases yield whatever their call
 * returns, so callers must cast the Any? themselves. Case 8 carries the main logic: it gathers the
 * six number fields into one NumberContactRequest and either submits an edit or sends a new
 * contact through the activity's view model.
 */
package app.contacts

import android.view.View
import io.n2go.app.R
import io.n2go.app.databinding.ContactsAddBinding
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumberContactModel
import io.n2go.domain.requests.NumberContactRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import vd.ContactType

class AddContactAction(
    private val activity: AddContactActivity,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val s = activity
        return when (caseId) {
            // Inflates with a null root and attachToRoot false, so the returned binding is not yet
            // attached to any view hierarchy.
            0 -> ContactsAddBinding.bind(s.layoutInflater.inflate(R.layout.activity_add_contact, null, false))
            // Cases 1 to 6 each clear one number field, in the same field order as the list walked
            // in case 8.
            1 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactMobile) }
            2 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactWork) }
            3 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactHome) }
            4 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactOther1) }
            5 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactOther2) }
            6 -> { AddContactActivity.clearNumberComponent(s, s.binding.etContactOther3) }
            7 -> { s.finish() }
            8 -> {
                // collect the filled numbers by type
                val binding = s.binding

                var mobile: NumberContactModel? = null
                var work: NumberContactModel? = null
                var home: NumberContactModel? = null
                val others: MutableList<NumberContactModel> = ArrayList()
                // Fields are read in this fixed order, so if two filled fields share MOBILE, WORK
                // or HOME, the later one overwrites the earlier. For example, a Work field typed
                // MOBILE replaces the Mobile field's value.
                listOf(
                    binding.etContactMobile,
                    binding.etContactWork,
                    binding.etContactHome,
                    binding.etContactOther1,
                    binding.etContactOther2,
                    binding.etContactOther3
                ).forEach {
                    // Hidden or empty fields are skipped whatever their type, so a blank Mobile
                    // field leaves mobile null in the request.
                    if (it.visibility == View.VISIBLE && it.text.length > 0) {
                        // Every field whose type is OTHERS is added to others.
                        when (it.type) {
                            ContactType.MOBILE -> { mobile = AddContactActivity.toNumberContactModel(it) }
                            ContactType.WORK -> { work = AddContactActivity.toNumberContactModel(it) }
                            ContactType.HOME -> { home = AddContactActivity.toNumberContactModel(it) }
                            ContactType.OTHERS ->
                                others.add(AddContactActivity.toNumberContactModel(it))
                            else -> {}
                        }
                    }
                }

                // The constructor order is mobile, home, work; others is always passed, and it is
                // empty when no OTHERS field was filled. With an edit contact, the request is
                // submitted under its contactId inside launchOnUI. The elvis calls
                // fetchNumberContact whenever the let chain yields null, which includes a null
                // delegate value.
                val contact = NumberContactRequest(
                    s.binding.etContactFirstName.text,
                    s.binding.etContactLastName.text,
                    mobile, home, work, others,
                    s.photoUri
                )
                // editing
                (s.contactDelegate.value as ContactModel?)?.let { editContact ->
                    s.vm.launchOnUI { s.vm.submitNumberContact(editContact.contactId, contact) }
                }
                    // creating
                    ?: s.vm.fetchNumberContact(contact)
            }
            // Cases 9 to 11 yield null when the intent or its extras are absent.
            9 -> s.intent?.extras?.getString("addPhoneContactExtra")
            10 -> s.intent?.extras?.getString("addPhoneContactExtraWithResult")
            11 -> s.intent?.extras?.getSerializable("editPhoneContactExtra") as ContactModel?
            12 -> { s.showAlertDialog(R.string.io_n2go_app_call_permissionDenied) }
            13 -> { s.showAlertDialog(R.string.io_n2go_app_call_permissionDenied) }
            14 -> { s.refreshListTypes() }
            else -> { s.viewModel<ContactsViewModel>().value }
        }
    }
}
