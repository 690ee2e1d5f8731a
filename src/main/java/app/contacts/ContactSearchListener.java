/*
 * Callbacks that report a chosen contact model and a new select-all state.
 */
package app.contacts;

import io.n2go.domain.models.ContactModel;

public interface ContactSearchListener {
    void onContactSelected(ContactModel phoneContactModel);

    void onSelectAllChanged(boolean z);
}
