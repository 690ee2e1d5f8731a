package com.google.android.material.datepicker;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.automation.billing.DialogClickHandler;
import app.messages.ExpensesAdapter;
import app.resources2.StringIds;
import app.resources2.StyleRes;
import io.n2go.app.common.AppSharedPreferences;
import io.n2go.app.features.home.messages.MessagesActivity;
import io.n2go.app.features.intro.IntroActivity;
import io.n2go.app.widget.EditableComponent;

/**
 * Click listener of three of the app's views; kind picks the view and target is its owner.
 * <ul>
 * <li>7: the add-image tile of the attachments list (target the ExpensesAdapter, whose host is the
 * MessagesActivity): asks whether to take a photo or pick one from the gallery, the way the
 * contact screen does; DialogClickHandler mode 4 runs the choice.</li>
 * <li>9: the continue button of IntroActivity: the intro counts as shown, so the start goes past
 * it from now on, and the signed-out screen opens.</li>
 * <li>10: the delete icon of EditableComponent: empties the input (its text watcher then hides the
 * icon).</li>
 * </ul>
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                MessagesActivity activity = (MessagesActivity) ((ExpensesAdapter) target).host;
                // The same array goes to the click handler, which matches the take-photo item by
                // its text: take photo first, gallery second.
                String[] choices = new String[]{
                        activity.getString(StringIds.io_n2go_app_contact_takePhoto),
                        activity.getString(StringIds.io_n2go_app_contact_chooseFromGallery)
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.AlertDialogTheme);
                builder.setTitle(activity.getString(StringIds.io_n2go_app_contact_addPhoto));
                builder.setItems((CharSequence[]) choices, new DialogClickHandler(choices, 4, activity));
                builder.show();
                return;
            }
            case 9: {
                IntroActivity activity = (IntroActivity) target;
                AppSharedPreferences preferences = activity.getSharedPreferences();
                preferences.setIntroShown(true);
                activity.getAppRouter().logoutNextScreen(preferences);
                return;
            }
            default: {
                EditableComponent component = (EditableComponent) target;
                ((EditText) component.binding.containerView).setText("");
                return;
            }
        }
    }
}
