/*
 * Lists a contact's phone numbers and publishes one of them as the current selection. The
 * constructor inflates the layout and wraps its RecyclerView in binding. setNumberContactComponent
 * must be called afterwards: it gathers the non-empty numbers, posts a one-item list to
 * selectedNumber and attaches a NumbersAdapter over the same list.
 */
package io.n2go.app.widget.contactNumbers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactDraft;

import app.binding.ImageOrLayoutBinding;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import app.currentnumber.select.NumbersAdapter;

import app.screens.MultiCaseLambda;

import io.n2go.domain.models.ContactModel;

import java.util.ArrayList;
import java.util.List;

import mf.n_2;

import r5.a_2;

import items.ContactNumberItem;

/**
 * Toolbar that shows a contact's non-empty phone numbers in a list and publishes the first of them,
 * as a one-item list, through selectedNumber (a click on a row publishes that row the same way).
 */
public final class DisplayNumberContactComponent extends Toolbar {

    /**
     * secondView holds the RecyclerView passed in the constructor, and setNumberContactComponent
     * casts it back to set the adapter.
     */
    public final ImageOrLayoutBinding binding;

    /**
     * Has no value until setNumberContactComponent runs, and each call posts a new one-item list
     * that replaces the previous one.
     */
    public final MutableLiveData<List<ContactNumberItem>> selectedNumber;

    public final MutableLiveData<List<ContactNumberItem>> getSelectedNumber() {
        return this.selectedNumber;
    }

    public DisplayNumberContactComponent(Context context, AttributeSet attrs){
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the root takes layout params from this view and addView then
        // attaches it; the root must be a ConstraintLayout for the binding cast below.
        View rootView = inflater.inflate(LayoutRes.component_display_number_contact, this, false);
        addView(rootView);

        int id_recycle_contact_number = ViewIds.recycle_display_contact_number;
        RecyclerView recycle_contact_number = (RecyclerView) a_2.V(rootView, id_recycle_contact_number);
        if (recycle_contact_number == null) {
            String resourceName = rootView.getResources().getResourceName(id_recycle_contact_number);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new ImageOrLayoutBinding((ConstraintLayout) rootView, recycle_contact_number, 0);
        selectedNumber = new MutableLiveData<>();
    }

    public final void setNumberContactComponent(ContactModel numberContactModel) {
        ArrayList<ContactNumberItem> arrayList = new ArrayList<>();

        // Each fixed slot is kept only when its text is non-empty, which gives the order mobile,
        // work, home, then one extra entry; a contact with only a home number yields a one-item
        // list.
        if (numberContactModel.getMobileNumber().getNumber().length() > 0) {
            arrayList.add(new ContactNumberItem(ContactDraft.MOBILE, numberContactModel.getMobileNumber()));
        }
        if (numberContactModel.getWorkNumber().getNumber().length() > 0) {
            arrayList.add(new ContactNumberItem(ContactDraft.WORK, numberContactModel.getWorkNumber()));
        }
        if (numberContactModel.getHomeNumber().getNumber().length() > 0) {
            arrayList.add(new ContactNumberItem(ContactDraft.HOME, numberContactModel.getHomeNumber()));
        }
        if (!numberContactModel.getNumbers().isEmpty()) {
            int count_numbers = numberContactModel.getNumbers().size();
            // Only the last element is taken when the list has 1 to 3 entries, and it is always
            // tagged OTHER1; for example, size 2 adds index 1. A size of 4 or more matches no case
            // and adds nothing.
            switch (count_numbers) {
                case 1:
                    arrayList.add(new ContactNumberItem(ContactDraft.OTHER1, numberContactModel.getNumbers().get(0)));
                    break;
                case 2:
                    arrayList.add(new ContactNumberItem(ContactDraft.OTHER1, numberContactModel.getNumbers().get(1)));
                    break;
                case 3:
                    arrayList.add(new ContactNumberItem(ContactDraft.OTHER1, numberContactModel.getNumbers().get(2)));
                    break;
            }

        }

        // postValue delivers the value on the main thread later, so observers see it after this
        // method returns.
        selectedNumber.postValue(java.util.Collections.singletonList(n_2.i0(arrayList)));
        ((RecyclerView) binding.secondView).setAdapter(new NumbersAdapter(new MultiCaseLambda(1, this), arrayList));
    }
}
