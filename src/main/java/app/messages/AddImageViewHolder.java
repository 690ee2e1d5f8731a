/*
 * Holds the trailing add-image tile of an image list. Only the constructor that takes
 * ExpensesAdapter sets a tap handler; the other two only hand a root view to RecyclerView.
 */
package app.messages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageOrLayoutBinding;
import app.binding.SimpleRowWithViewBinding;

public final class AddImageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ADD = 0;
    /**
     * listener.host is cast to FragmentActivity, so this needs an attached-image adapter, whose
     * host is the activity. ExpensesAdapter passes the same ImageView as view and secondView, so
     * the tap lands on the root.
     */
    public AddImageViewHolder(ExpensesAdapter listener, ImageOrLayoutBinding binding) {
        super((ImageView) binding.view);

        // The add tile opens the gallery picker on the host activity, which adds the picked image.
        ((ImageView) binding.secondView).setOnClickListener(v -> utils.MediaPickerKt.openGallery((androidx.fragment.app.FragmentActivity) listener.host, () -> kotlin.Unit.INSTANCE));
    }

    public AddImageViewHolder(ConversationsAdapter adapter, View rootView) {
        super(rootView);
    }

    public AddImageViewHolder(MessagesAdapter listener, SimpleRowWithViewBinding binding) {
        super(binding.root);
    }
}
