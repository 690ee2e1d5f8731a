/*
 * RecyclerView row holder that keeps a TextPairBinding and uses its firstText view as the row's
 * item view.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;

public final class BasicViewHolder extends RecyclerView.ViewHolder {

	public final TextPairBinding binding;

	public BasicViewHolder(TextPairBinding binding) {
		super(binding.firstText);
		this.binding = binding;
	}
}
