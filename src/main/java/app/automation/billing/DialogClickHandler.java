/*
 * Turns a choice in a list dialog into an action on the screen that opened it; mode picks the
 * screen and fixes what first and second hold. Every branch dismisses the dialog first, then reads
 * the chosen entry at index which from a list or an array. Purchase choices start a subscription
 * request or a purchase. Photo choices open the camera or the image picker. Contact-number choices
 * publish a formatted number through SelectContactActivity.selectedNumber and go back.
 */
package app.automation.billing;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.contacts.AddContactAction;
import app.contacts.PhoneContactsFragment;
import app.contacts.PhoneContactsFragment2;

import app.helpers.ContactNumberRequestKt;
import app.helpers.ImagePickerHelper;

import app.messages.MessagesActivityAction;

import app.resources2.StringIds;

import coroutine.internal.ContactCallUtils;

import h3.v_2;

import io.n2go.app.base.BaseFragment;
import io.n2go.app.features.automation.AutomationEventActivity;
import io.n2go.app.features.home.contacts.AddContactActivity;
import io.n2go.app.features.home.messages.MessagesActivity;
import io.n2go.app.features.home.messages.SelectContactActivity;
import io.n2go.app.features.subscription.SubscriptionActivity;
import io.n2go.domain.models.NumberContactModel;
import io.n2go.domain.requests.SubscriptionRequest;

import java.util.List;

// Handles a list dialog choice; mode selects the screen the dialog belongs to.
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Stores the fragment in first and the list in second, the layout that modes 2 and 3 expect.
     */
    public DialogClickHandler(List list, BaseFragment fragment, int mode) {
        this.mode = mode;
        this.second = list;
        this.first = fragment;
    }

    public DialogClickHandler(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object first = this.first;
        Object second = this.second;
        switch (this.mode) {
            case 0: {
                AutomationEventActivity activity = (AutomationEventActivity) first;
                List list = (List) second;
                za.b_2.r("this$0", activity);
                za.b_2.r("$listPurchases", list);
                dialog.dismiss();
                // which is the clicked row's index, so the list must hold its entries in the order
                // shown; an index past the end throws IndexOutOfBoundsException.
                v_2 product = (v_2) list.get(which);
                // The view model comes from the activity's viewModel holder, and the request
                // carries only the value returned by the chosen product's a().
                RepositoryViewModel viewModel = (RepositoryViewModel) activity.viewModel.getValue();
                String productId = product.a();
                SubscriptionRequest request = new SubscriptionRequest(productId);
                viewModel.launchOnUI(new SubscribeCoroutine(viewModel, request, null));
                return;
            }
            case 1: {
                String[] items = (String[]) first;
                AddContactActivity activity = (AddContactActivity) second;
                za.b_2.r("$items", items);
                za.b_2.r("this$0", activity);
                dialog.dismiss();
                // The choice is made by comparing the item's text with the take-photo string, so
                // any other item, whatever its text, opens the image picker.
                if (za.b_2.f(items[which], activity.getString(StringIds.io_n2go_app_contact_takePhoto))) {
                    ImagePickerHelper.takePhoto(activity, new AddContactAction(activity, 12));
                } else {
                    ImagePickerHelper.pickImage(activity, new AddContactAction(activity, 13));
                }
                return;
            }
            case 2: {
                List list = (List) second;
                PhoneContactsFragment2 fragment = (PhoneContactsFragment2) first;
                za.b_2.r("$listNumbers", list);
                za.b_2.r("this$0", fragment);
                dialog.dismiss();
                MutableLiveData selectedNumber = SelectContactActivity.selectedNumber;
                NumberContactModel model = (NumberContactModel) list.get(which);
                Context context = fragment.requireContext();
                za.b_2.q("requireContext(...)", context);
                // The contact model is turned into a number string, using the fragment's context,
                // before it is wrapped in a request.
                String number = ContactCallUtils.formatNumber(model, context);
                // setValue runs on the main thread, where dialog clicks arrive; the value lives in
                // a static LiveData, so it outlasts this fragment after backPressed.
                selectedNumber.setValue(ContactNumberRequestKt.ContactNumberRequest(number));
                fragment.backPressed();
                return;
            }
            case 3: {
                List list = (List) second;
                PhoneContactsFragment fragment = (PhoneContactsFragment) first;
                za.b_2.r("$listNumbers", list);
                za.b_2.r("this$0", fragment);
                dialog.dismiss();
                // Same steps as mode 2, for the other contacts fragment type.
                MutableLiveData selectedNumber = SelectContactActivity.selectedNumber;
                NumberContactModel model = (NumberContactModel) list.get(which);
                Context context = fragment.requireContext();
                za.b_2.q("requireContext(...)", context);
                String number = ContactCallUtils.formatNumber(model, context);
                selectedNumber.setValue(ContactNumberRequestKt.ContactNumberRequest(number));
                fragment.backPressed();
                return;
            }
            case 4: {
                String[] items = (String[]) first;
                MessagesActivity activity = (MessagesActivity) second;
                za.b_2.r("$items", items);
                za.b_2.r("this$0", activity);
                dialog.dismiss();
                // Same text comparison as mode 1, with MessagesActivityAction built from codes 7
                // and 8 in place of 12 and 13.
                if (za.b_2.f(items[which], activity.getString(StringIds.io_n2go_app_contact_takePhoto))) {
                    ImagePickerHelper.takePhoto(activity, new MessagesActivityAction(activity, 7));
                } else {
                    ImagePickerHelper.pickImage(activity, new MessagesActivityAction(activity, 8));
                }
                return;
            }
            default: {
                SubscriptionActivity activity = (SubscriptionActivity) first;
                List list = (List) second;
                za.b_2.r("this$0", activity);
                za.b_2.r("$listPurchases", list);
                dialog.dismiss();
                // Any mode other than 0 to 4 lands here and launches the purchase of the chosen
                // product directly, without the view-model request that mode 0 uses.
                activity.launchPurchase((v_2) list.get(which));
                return;
            }
        }
    }
}
