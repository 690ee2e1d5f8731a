/*
 * Shows a filterable list of ContactModel entries as two row kinds: models whose isAlphabetic() is
 * true become header rows showing the first name, and all others become contact rows showing the
 * full name. getItemViewType maps each position to 0 or contactViewType (1). RecyclerView passes
 * that value to onCreateViewHolder, which inflates the matching layout, and stores it on the
 * holder, where onBindViewHolder reads it to choose its cast. Counting, typing and binding all
 * read the contacts list, while allContacts keeps the list given at construction.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListFilter;
import app.binding.SimpleRowBinding;
import app.binding.TextItemBinding;
import app.helpers.AppUtilsKt;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import io.n2go.domain.models.ContactModel;

import java.util.List;

import r5.a_2;
import za.b_2;

public final class ContactSearchAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Set to the constructor's list and never reassigned here, so it keeps that list even after
     * contacts is replaced.
     */
    public final List allContacts;

    /**
     * When true, binding makes each contact row's arrow image visible; when false, binding leaves
     * that view as inflated.
     */
    public final boolean showArrow;
    public final ContactSearchListener listener;
    /**
     * View type for non-alphabetic models; 0 stays reserved for header rows in type lookup,
     * creation and binding.
     */
    public final int contactViewType = 1;

    /**
     * Count, type lookup and bind all read this at call time, so replacing it needs a RecyclerView
     * notify call.
     */
    public List contacts;

    public ContactSearchAdapter(List list, boolean z, ContactSearchListener contactSearchListener) {
        b_2.r("contactSearchListener", contactSearchListener);
        this.contacts = list;
        this.showArrow = z;
        this.listener = contactSearchListener;
        this.allContacts = list;
    }

    @Override
    public final Filter getFilter() {
        // A new filter is built on each call from this adapter and the value 5.
        ListFilter filter = new ListFilter(this, 5);
        return filter;
    }

    @Override
    public final int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: a model whose isAlphabetic() is true gives 0, so RecyclerView creates a
        // ContactHeaderViewHolder for it; any other model gives 1 and a ContactViewHolder.
        ContactModel phoneContactModel = (ContactModel) this.contacts.get(i);
        return phoneContactModel.isAlphabetic() ? 0 : this.contactViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        b_2.r("holder", holder);
        // Branches on the type RecyclerView stored when it created the holder, so the cast below
        // matches what onCreateViewHolder built.
        if (holder.getItemViewType() == 0) {
            ContactHeaderViewHolder contactHeaderViewHolder = (ContactHeaderViewHolder) holder;
            ContactModel phoneContactModel = (ContactModel) this.contacts.get(i);
            b_2.r("phoneContactModel", phoneContactModel);
            contactHeaderViewHolder.binding.textView.setText(phoneContactModel.getFirstName());
            return;
        }
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        ContactModel phoneContactModel = (ContactModel) this.contacts.get(i);
        b_2.r("phoneContactModel", phoneContactModel);

        if (contactViewHolder.adapter.showArrow) {
            ImageView imgArrowForward = (ImageView) contactViewHolder.binding.divider;
            b_2.q("imgArrowForward", imgArrowForward);
            AppUtilsKt.setVisibleOnMainThread(imgArrowForward);
        }
        contactViewHolder.binding.textView.setText(phoneContactModel.getFullName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b_2.r("parent", parent);
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 0 gets a contact row, so the two branches cover every value.
        if (viewType != 0) {
            // Children are checked in the order arrow image, name text, separator; the first whose
            // result is null throws a NullPointerException naming that id's resource.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_phone_contacts, parent, false);
            int imgArrowForward = ViewIds.img_arrow_forward;
            ImageView imgArrowForward2 = (ImageView) a_2.V(inflate, imgArrowForward);
            if (imgArrowForward2 != null) {
                int tvNamePhoneContact = ViewIds.tv_name_phone_contact;
                TextView textView = (TextView) a_2.V(inflate, tvNamePhoneContact);
                if (textView != null) {
                    int viewSeparator = ViewIds.view_separator;
                    View findChildView = a_2.V(inflate, viewSeparator);
                    if (findChildView != null) {
                        viewHolder = new ContactViewHolder(this, new SimpleRowBinding((ConstraintLayout) inflate, imgArrowForward2, textView, findChildView, 1));
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewSeparator)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(tvNamePhoneContact)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(imgArrowForward)));
            }
        } else {
            // The header layout needs only the name text view; its root must be a
            // ConstraintLayout, or the cast throws.
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_phone_contacts_header, parent, false);
            int tvNamePhoneContact2 = ViewIds.tv_name_phone_contact;
            TextView textView2 = (TextView) a_2.V(inflate2, tvNamePhoneContact2);
            if (textView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                viewHolder = new ContactHeaderViewHolder(new TextItemBinding(constraintLayout, textView2, 1));
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(tvNamePhoneContact2)));
            }
        }
        return viewHolder;
    }
}
