/*
 * Binds one conversation row: it picks a key for the other party, looks that key up in the
 * adapter's contact map, and fills the title and picture from the contact or from the formatted
 * number. Row clicks go to the adapter through a ClickDispatcher of kind 10 carrying this holder.
 */
package app.messages;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;
import app.ui.click.ClickDispatcher;
import app.helpers.AppUtilsKt;
import app.twilio.model.ConversationModel;
import app.twilio.model.ParticipantModel;
import app.resources2.DrawableRes;

import io.n2go.domain.models.ContactModel;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Its contactMap field must hold a Map here, since bindConversation casts it.
     */
    public final ConversationsAdapter adapter;
    public final BadgeItemBinding binding;

    public static final int DEFAULT_TYPE = 0;

    public ConversationViewHolder(ConversationsAdapter adapter, BadgeItemBinding binding) {

        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.itemView.setOnClickListener(new ClickDispatcher(adapter, 10, this));
    }

    /**
     * Returns the chosen key and the matched contact, which is null when the key is not in the
     * contact map.
     */
    public final kotlin.Pair bindConversation(BadgeItemBinding $this$item, ConversationModel conversation) {

        kotlin.Unit unit = null;
        String myNumber = "";
        try {
            Iterator it = ((Iterable) conversation.participantsList).iterator();
            Object obj;
            // first participant whose identity differs from the conversation's own number
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (za.b_2.f(((ParticipantModel) obj).identity, conversation.currentNumber));
            ParticipantModel participantModel = (ParticipantModel) obj;
            if (participantModel != null) {
                myNumber = participantModel.identity;
                // A participant with a null identity yields an empty key, which sends the lookup
                // to the friendly name.
                if (myNumber == null) {
                    myNumber = "";
                }
            }
        } catch (NoSuchElementException unused) {
        }
        boolean z = false;
        if (myNumber.length() > 0) {
            z = true;
        }
        // Example: identities A and B with currentNumber A give key B; if every identity equals
        // currentNumber, friendlyName becomes the key.
        String str = z ? myNumber : conversation.friendlyName;
        ConversationsAdapter conversationsAdapter = this.adapter;

        ContactModel contactModel = (ContactModel) ((Map) conversationsAdapter.contactMap).get(str);

        if (contactModel != null) {
            // A contact with several numbers gets the key appended, e.g. full name N with two
            // numbers shows N followed by the formatted key in brackets.
            $this$item.titleText.setText(contactModel.hasOnlyOneNumber() ? contactModel.getFullName() : contactModel.getFullName() + " [" + AppUtilsKt.formatPhoneNumber(str) + "]");
            ImageView profilePic = $this$item.iconView;
            // The default picture is set first, so the row shows it unless loadContactPhoto
            // replaces it.
            profilePic.setImageResource(DrawableRes.ic_user_default);
            za.b_2.q("imgConversationProfilePic", profilePic);


            Context context = $this$item.titleText.getContext();

            za.b_2.q("getContext(...)", context);
            AppUtilsKt.loadContactPhoto(profilePic, context, contactModel);


            unit = lf.x_2.a;
        }
        // unit is set only in the contact branch, so this path formats the bare key when no
        // contact matched.
        if (unit == null) {
            $this$item.iconView.setImageResource(DrawableRes.ic_user_default);

            // An empty key clears the name text.
            if (!(str.length() > 0)) {
                $this$item.titleText.setText("");
                return new kotlin.Pair(str, contactModel);
            }
            String formatPhoneNumber = AppUtilsKt.formatPhoneNumber(str);

            $this$item.titleText.setText(formatPhoneNumber);
        }
        return new kotlin.Pair(str, contactModel);
    }
}
