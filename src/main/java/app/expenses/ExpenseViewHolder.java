/*
 * Wraps an expense row binding as a RecyclerView holder, passing the binding's root as itemView
 * and keeping the binding for field access.
 */
package app.expenses;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleRowWithViewBinding;

public final class ExpenseViewHolder extends RecyclerView.ViewHolder {

    public final SimpleRowWithViewBinding binding;

    public ExpenseViewHolder(SimpleRowWithViewBinding simpleRowWithViewBinding) {
        super(simpleRowWithViewBinding.root);
        this.binding = simpleRowWithViewBinding;
    }
}
