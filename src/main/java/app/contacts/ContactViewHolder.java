/*
 * Contact row holder for ContactSearchAdapter; it keeps the adapter so binding can read showArrow,
 * and taps go to a ClickDispatcher built from that adapter, the value 7 and this holder, set once
 * when the holder is created.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleRowBinding;
import app.ui.click.ClickDispatcher;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_CONTACT = 0;

    public final ContactSearchAdapter adapter;
    public final SimpleRowBinding binding;

    public ContactViewHolder(ContactSearchAdapter contactSearchAdapter, SimpleRowBinding simpleRowBinding) {
        super(simpleRowBinding.root);
        this.adapter = contactSearchAdapter;
        this.binding = simpleRowBinding;
        itemView.setOnClickListener(
                new ClickDispatcher(contactSearchAdapter, 7, this));
    }
}
