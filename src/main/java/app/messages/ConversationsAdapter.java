/*
 * RecyclerView adapter that serves either the conversation list or a list of ListRow items, chosen
 * once by which constructor runs. In conversation mode it builds ConversationViewHolder rows from
 * item_conversation and hands binding to a ListItemBinder; in ListRow mode each row supplies its
 * own view type, id and bind logic, and the view type is inflated directly as a layout resource.
 * setItems fills the ListRow list by joining two lists.
 */
package app.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;
import app.helpers.AppUtilsKt;
import app.imagestream.ListRow;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.support.ListItemBinder;
import app.twilio.model.ConversationModel;
import io.n2go.app.widget.BadgeComponent;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The mode is fixed by the constructor: 0 for the conversation list, 1 for ListRow items. Fields
 * change meaning with the mode. In mode 0, `contactMap` is a Map and `items` the click callback;
 * in mode 1 both are Lists.
 */
public final class ConversationsAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Holds a Map or a List depending on the mode; code that reads it must cast to match.
     */
    public Object contactMap;
    public Object items;
    /**
     * Read for the row count only in mode 0; setItems also stores its first list here.
     */
    public List conversations;
    @Override

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int mode) {
        // The switch reads the field mode; the parameter also named mode is the view type.
        switch (this.mode) {
            case 0:
                za.b_2.r("parent", group);
                View inflate = LayoutInflater.from(group.getContext()).inflate(LayoutRes.item_conversation, group, false);
                // br always holds the id being looked up, so when any lookup returns null the
                // exception below names exactly that view.
                int br = ViewIds.badge_recent_value;
                BadgeComponent badgeComponent = (BadgeComponent) r5.a_2.V(inflate, br);
                if (badgeComponent != null) {
                    br = ViewIds.guideline_vertical_95;
                    Guideline guideline = (Guideline) r5.a_2.V(inflate, br);
                    if (guideline != null) {
                        br = ViewIds.img_conversation_profile_pic;
                        ImageView profile_image_conv = (ImageView) r5.a_2.V(inflate, br);
                        if (profile_image_conv != null) {
                            br = ViewIds.img_media_type;
                            ImageView img_media_type = (ImageView) r5.a_2.V(inflate, br);
                            if (img_media_type != null) {
                                br = ViewIds.tv_conversation_contact_name;
                                TextView tv_conversation_contact_name = (TextView) r5.a_2.V(inflate, br);
                                if (tv_conversation_contact_name != null) {
                                    br = ViewIds.tv_conversation_last_message;
                                    TextView tv_conversation_last_message = (TextView) r5.a_2.V(inflate, br);
                                    if (tv_conversation_last_message != null) {
                                        br = ViewIds.tv_conversation_last_message_timing;
                                        TextView tv_conversation_last_time = (TextView) r5.a_2.V(inflate, br);
                                        if (tv_conversation_last_time != null) {

                                            ConstraintLayout inflate2 = (ConstraintLayout) inflate;
                                            BadgeItemBinding badgeItemBinding = new BadgeItemBinding(inflate2, badgeComponent, guideline, profile_image_conv, img_media_type, tv_conversation_contact_name, tv_conversation_last_message, tv_conversation_last_time);
                                            return new ConversationViewHolder(this, badgeItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message adds the resource name of
                // the missing id.
                String string = "Missing required view with ID: ";
                String str = inflate.getResources().getResourceName(br);
                throw new NullPointerException(string.concat(str));
            default:
                // The view type is inflated as a layout resource, so in mode 1 each ListRow's
                // viewType must be a layout id.
                View inflate3 = LayoutInflater.from(group.getContext()).inflate(mode, group, false);
                return new AddImageViewHolder(this, inflate3);
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts conversations; mode 1 counts the joined items list.
        switch (mode) {
            case 0:
                return this.conversations.size();
            default:
                return ((List) items).size();
        }
    }

    @Override
    public final long getItemId(int id) {
        switch (mode) {
            case 1:
                // Ids come from each ListRow, so in mode 1 they follow the row's content rather
                // than its position.
                return ((ListRow) ((List) items).get(id)).id;
            default:
                return super.getItemId(id);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
                za.b_2.r("holder", conversationViewHolder);

                ConversationModel conversationModel = (ConversationModel) this.conversations.get(position);
                za.b_2.r("conversation", conversationModel);


                BadgeItemBinding bindind = conversationViewHolder.binding;
                // The binder gets the holder, its binding and the conversation model twice, with
                // kind 1; AppUtilsKt.runSafely wraps the call.
                AppUtilsKt.runSafely(new ListItemBinder(conversationViewHolder, bindind, conversationModel, conversationModel, 1));
                return;
            default:
                ListRow listRow = (ListRow) ((List) items).get(position);
                View itemView = holder.itemView;
                // The ListRow binds its own content into the recycled item view.
                listRow.bind(itemView);
                return;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 1:
                return ((ListRow) ((List) items).get(position)).viewType;
            default:
                return super.getItemViewType(position);
        }
    }

    public ConversationsAdapter() {

        // Mode 1 starts with three empty lists so counts, ids and types work before setItems runs.
        mode = 1;
        this.conversations = new ArrayList();
        this.contactMap = new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * Fits mode 1 only: it replaces contactMap with a List, which the mode 0 holder would cast to
     * Map. Example: 2 conversations and 3 contact entries give 5 rows, positions 0 and 1 from
     * conversations and 2 to 4 from contactMap.
     */
    public final void setItems(List conversations, List contactMap) {

        int cs = conversations.size();
        int cm = contactMap.size();
        // Capacity cs + cm is the exact size after both addAll calls.
        ArrayList items = new ArrayList(cs + cm);
        items.addAll(conversations);
        items.addAll(contactMap);
        // The input lists are stored as passed; only items is a new list.
        this.conversations = conversations;
        this.contactMap = contactMap;
        this.items = items;
    }

    /**
     * The Map argument becomes `contactMap`, the list becomes `conversations`, and the
     * row click callback is kept in `items`.
     */
    public ConversationsAdapter(Map conversations, List conversationList, Function2 contactMap) {

        za.b_2.r("mapAllContacts", conversations);
        mode = 0;
        this.contactMap = conversations;
        this.conversations = conversationList;
        this.items = contactMap;
    }
}
