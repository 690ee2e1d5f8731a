/*
 * Row holder for one expense that resolves a display name for the expense's counterpart,
 * preferring the model's own contact, then a contact found in the adapter's host map by
 * destination number, then the formatted number.
 */
package app.expenses;

import androidx.recyclerview.widget.RecyclerView;

import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.SingleExpensesModel;

import java.util.Map;

import app.binding.SettingsItemBinding;
import app.helpers.AppUtilsKt;
import app.messages.ExpensesAdapter;

public final class SingleExpenseViewHolder extends RecyclerView.ViewHolder {
    public final ExpensesAdapter contactsCache;

    public final SettingsItemBinding binding;

    public SingleExpenseViewHolder(ExpensesAdapter expensesAdapter, SettingsItemBinding settingsItemBinding) {
        super(settingsItemBinding.root);
        this.contactsCache = expensesAdapter;
        this.binding = settingsItemBinding;
    }

    public final String getContactName(SingleExpensesModel singleExpensesModel) {
        String fullName;
        if (singleExpensesModel.getContact().isContactEmpty()) {
            // The adapter's host field is cast to Map and keyed by destination number; the cast
            // throws ClassCastException if host holds anything else.
            ContactModel contact = (ContactModel) ((Map) this.contactsCache.host).get(singleExpensesModel.getDestinationNumber());
            if (contact != null && (fullName = contact.getFullName()) != null) {
                return fullName;
            }
            fullName = AppUtilsKt.formatPhoneNumber(singleExpensesModel.getDestinationNumber());
        } else {
            fullName = singleExpensesModel.getContact().getFullName();
        }
        return fullName;
    }
}
