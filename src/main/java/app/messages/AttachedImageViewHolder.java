/*
 * Holds one attached-image row and keeps its binding so ExpensesAdapter can load the picture into
 * binding.view.
 */
package app.messages;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleRowWithViewBinding;
import app.ui.click.ClickDispatcher;

public final class AttachedImageViewHolder extends RecyclerView.ViewHolder {
    public final SimpleRowWithViewBinding binding;
    public static final int VIEW_TYPE = 0;

    public AttachedImageViewHolder(
            ExpensesAdapter listener,
            SimpleRowWithViewBinding binding) {
        super(binding.root);

        // Taps on the delete label (binding.divider) reach the adapter through ClickDispatcher
        // with code 9.
        this.binding = binding;

        ((TextView) binding.divider).setOnClickListener(new ClickDispatcher(listener, 9, this));
    }
}
