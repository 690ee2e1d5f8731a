/*
 * Header row holder for ContactSearchAdapter, which writes the model's first name into the
 * binding's text view; the row view is the binding's root.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextItemBinding;

public final class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public ContactHeaderViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.binding = textItemBinding;
    }
}
