/*
 * Turns a long press on a message row into a selection toggle in MessagesAdapter, with one class
 * shared by ten holder kinds. The type given at construction picks the case. 0 is
 * MessageViewHolder, 1 MediaMessageViewHolder, 2 ImageMessageViewHolder, 3 FileMessageViewHolder,
 * 4 AvatarViewHolder, 5 MediaItemViewHolder, 6 RecordingItemViewHolder, 7 ShapeableItemViewHolder
 * and 8 ClickableItemViewHolder. Any other value means ShapedImageViewHolder. Every case casts the
 * stored holder, takes one ConstraintLayout from its binding and the current adapter position, and
 * passes them to MessagesAdapter.toggleSelection.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessagesAdapter adapter;
    /**
     * Typed as the base ViewHolder so that one field serves every case. Each case downcasts it, so
     * the type and holder given together must match, or the long press throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Picks the case in onLongClick. Any value above 8 or below 0 falls to the
     * ShapedImageViewHolder case.
     */
    public final int type;

    public MessageLongClickListener(MessagesAdapter messagesAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = messagesAdapter;
        this.holder = viewHolder;
    }

    /**
     * Every case returns true, which consumes the long press, so the view's ordinary click does
     * not also fire for the same gesture.
     */
    @Override
    public final boolean onLongClick(View it) {
        switch (this.type) {
            case 0: {
                MessagesAdapter this$0 = this.adapter;
                // Case 0 hands over contentLayout, the same view MessageClickListener variant 0
                // uses for deselecting.
                MessageViewHolder this$1 = (MessageViewHolder) this.holder;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentLayout;
                za.b_2.q("constraintParent", constraintParent);
                // The position is read at press time. A holder no longer bound gives -1, which is
                // passed on unchanged.
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 1: {
                MessagesAdapter this$0 = this.adapter;
                MediaMessageViewHolder this$1 = (MediaMessageViewHolder) this.holder;
                int viewType = MediaMessageViewHolder.viewType;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                // Media and file rows (cases 1 and 3) hand over contentView, the layout their
                // holders also attach this listener to.
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 2: {
                MessagesAdapter this$0 = this.adapter;
                ImageMessageViewHolder this$1 = (ImageMessageViewHolder) this.holder;
                int viewType = ImageMessageViewHolder.viewType;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                // Image rows hand over containerView rather than the pressed ShapeableImageView,
                // so the layout passed is the image's container.
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.containerView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 3: {
                MessagesAdapter this$0 = this.adapter;
                FileMessageViewHolder this$1 = (FileMessageViewHolder) this.holder;
                int viewType = FileMessageViewHolder.viewType;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 4: {
                MessagesAdapter this$0 = this.adapter;
                AvatarViewHolder this$1 = (AvatarViewHolder) this.holder;
                int viewType = AvatarViewHolder.DEFAULT_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                // Avatar rows also hand over containerView.
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.containerView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 5: {
                MessagesAdapter this$0 = this.adapter;
                MediaItemViewHolder this$1 = (MediaItemViewHolder) this.holder;
                int viewType = MediaItemViewHolder.VIEW_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                // Cases 0, 5, 6 and 8 read contentLayout, while cases 1, 3, 7 and the default read
                // contentView. The field differs per binding, so each case must name the one its
                // binding has.
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentLayout;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 6: {
                MessagesAdapter this$0 = this.adapter;
                RecordingItemViewHolder this$1 = (RecordingItemViewHolder) this.holder;
                int viewType = RecordingItemViewHolder.VIEW_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                // The cast to ConstraintLayout throws if the binding's view is of another type.
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentLayout;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 7: {
                MessagesAdapter this$0 = this.adapter;
                ShapeableItemViewHolder this$1 = (ShapeableItemViewHolder) this.holder;
                int viewType = ShapeableItemViewHolder.VIEW_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            case 8: {
                MessagesAdapter this$0 = this.adapter;
                ClickableItemViewHolder this$1 = (ClickableItemViewHolder) this.holder;
                int viewType = ClickableItemViewHolder.VIEW_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentLayout;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
            default: {
                MessagesAdapter this$0 = this.adapter;
                ShapedImageViewHolder this$1 = (ShapedImageViewHolder) this.holder;
                int viewType = ShapedImageViewHolder.VIEW_TYPE;
                za.b_2.r("this$0", this$0);
                za.b_2.r("this$1", this$1);
                ConstraintLayout constraintParent = (ConstraintLayout) this$1.binding.contentView;
                za.b_2.q("constraintParent", constraintParent);
                MessagesAdapter.toggleSelection(this$0, constraintParent, this$1.getAdapterPosition());
                return true;
            }
        }
    }
}
