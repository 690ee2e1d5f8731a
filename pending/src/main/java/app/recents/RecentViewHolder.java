/*
 * Keeps a message row's binding and its adapter callback, and wires the row's click listeners in
 * its constructor.
 */
package app.recents;

import android.widget.ImageView;

import androidx.recyclerview.widget.i2_2;

import app.binding.MessageItemBinding;

public final class RecentViewHolder extends i2_2 {
  public final MessageItemBinding binding;
  public final RecentsAdapter callback;

  public RecentViewHolder(RecentsAdapter callback, final MessageItemBinding binding1) {
    super(binding1.getLayout());
    this.callback = callback;
    this.binding = binding1;
    // The action number, 0 for the whole row and 1 for the image, is all that tells the two
    // listeners apart; both share this holder and the adapter.
    this.itemView.setOnClickListener(new RecentCallClickListener(callback, this, 0));
    ((ImageView) binding1.imageView).setOnClickListener(new RecentCallClickListener(callback, this, 1));
  }

}
