/*
 * Serves three list kinds from one class, chosen once by the constructor's viewType: 0 shows
 * String letters in AlphaLetterViewHolder rows, 1 shows NumbersModel profiles in ListItemHolder
 * rows, and any other value shows String type names in NumberTypeViewHolder rows. getItemViewType
 * is not overridden, so RecyclerView's default view type 0 applies at every position and the
 * holder choice comes only from the field. onCreateViewHolder and onBindViewHolder switch on that
 * same field, which keeps each created holder in line with the cast used at bind time. The items
 * list must hold elements of the mode's type, or binding throws a ClassCastException.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemProfileBinding;
import app.binding.TextItemBinding;
import app.binding.TextPairBinding;
import app.helpers.AppUtilsKt;
import app.numbers.ListItemHolder;
import app.numbertype.NumberTypeViewHolder;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import io.n2go.domain.models.NumberStatus;
import io.n2go.domain.models.NumbersModel;

import java.util.Arrays;
import java.util.List;

import r5.a_2;
import kotlin.jvm.functions.Function1;
import za.b_2;

public final class NumbersAdapter extends RecyclerView.Adapter {
    /**
     * Count and bind read this at call time, so replacing it needs a RecyclerView notify call; its
     * element type depends on viewType.
     */
    public List items;
    public final Function1 listener;
    /**
     * Fixed per instance: 0 for letters, 1 for number profiles, anything else for type names; it
     * picks the layout, the holder and the bind logic.
     */
    public final int viewType;

    /**
     * Both branches make identical assignments, so viewType matters only in the later switches,
     * not here.
     */
    public NumbersAdapter(List list, Function1 onItemClick, int viewType) {
        this.viewType = viewType;
        if (viewType == 1) {
            b_2.r("list", list);
            this.items = list;
            this.listener = onItemClick;
        }
        else {
            b_2.r("list", list);
            this.items = list;
            this.listener = onItemClick;
        }
    }


    @Override
    public final int getItemCount() {
        // Every mode has one row per element, so an empty list shows no rows.
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Switches on the adapter's mode rather than the holder's view type, since every holder
        // here reports the default type 0.
        switch (viewType) {
            case 0: {
                final AlphaLetterViewHolder alphaLetterViewHolder = (AlphaLetterViewHolder) holder;
                b_2.r("holder", alphaLetterViewHolder);
                // The letter goes to secondText, which is the same TextView as the row root
                // because onCreateViewHolder passes that one view twice.
                final String letter = (String) this.items.get(i);
                b_2.r("letter", letter);
                alphaLetterViewHolder.binding.secondText.setText(letter);
                return;
            }
            case 1: {
                final ListItemHolder listItemHolder = (ListItemHolder) holder;
                b_2.r("holder", listItemHolder);
                final NumbersModel numbersModel = (NumbersModel) this.items.get(i);
                b_2.r("numbersModel", numbersModel);
                final ItemProfileBinding binding = listItemHolder.binding;
                // The row text is the display name derived from the whole model, not a single
                // field.
                binding.tvNumber.setText(AppUtilsKt.getDisplayName(numbersModel));
                ImageView imgFlagCountry = binding.imgFlagCountry;
                b_2.q("imgFlagCountry", imgFlagCountry);
                // The flag image is loaded from the path the number's country provides.
                AppUtilsKt.loadImageUrl(imgFlagCountry, numbersModel.getCountry().getImageFlagPath());
                // Without voice the capabilities block is gone and its three statuses are left as
                // they were; with voice it is shown and voicemail, call recording and call
                // forwarding each get the on or off string with a matching icon. Example:
                // voicemail on and recording off gives the on string with the voicemail icon, then
                // the off string with the recording-off icon.
                boolean voice = numbersModel.hasVoice();
                ConstraintLayout constraintLayout = binding.constraintNumberCapabilities;
                b_2.q("constraintNumberCapabilities", constraintLayout);
                if (!voice) {
                    AppUtilsKt.setGone(constraintLayout);
                }
                else {
                    AppUtilsKt.setVisibleOnMainThread(constraintLayout);
                    boolean voicemailStatus = numbersModel.getVoicemailStatus();
                    TextView textView2 = binding.tvVoicemailStatus;
                    b_2.q("tvVoicemailStatus", textView2);
                    int voicemailIcon;
                    if (voicemailStatus) {
                        textView2.setText(AppUtilsKt.getViewString(textView2, StringIds.io_n2go_app_on));
                        voicemailIcon = DrawableRes.ic_number_voicemail;
                    }
                    else {
                        textView2.setText(AppUtilsKt.getViewString(textView2, StringIds.io_n2go_app_off));
                        voicemailIcon = DrawableRes.ic_number_voicemail_off;
                    }
                    // The icon is set after the text, in the same branch choice, so text and icon
                    // always agree for each capability.
                    binding.imgVoicemail.setImageResource(voicemailIcon);
                    final boolean callRecorderStatus = numbersModel.getCallRecorderStatus();
                    final TextView textView3 = binding.tvCallRecordStatus;
                    b_2.q("tvCallRecordStatus", textView3);
                    int callRecordIcon;
                    if (callRecorderStatus) {
                        textView3.setText(AppUtilsKt.getViewString(textView3, StringIds.io_n2go_app_on));
                        callRecordIcon = DrawableRes.ic_number_call_record;
                    }
                    else {
                        textView3.setText(AppUtilsKt.getViewString(textView3, StringIds.io_n2go_app_off));
                        callRecordIcon = DrawableRes.ic_number_call_record_off;
                    }
                    binding.imgRecordStatus.setImageResource(callRecordIcon);
                    final boolean callForwardingStatus = numbersModel.getCallForwardingStatus();
                    final TextView textView4 = binding.tvCallForwardingStatus;
                    b_2.q("tvCallForwardingStatus", textView4);
                    int callForwardingIcon;
                    if (callForwardingStatus) {
                        textView4.setText(AppUtilsKt.getViewString(textView4, StringIds.io_n2go_app_on));
                        callForwardingIcon = DrawableRes.ic_number_call_forwarding;
                    }
                    else {
                        textView4.setText(AppUtilsKt.getViewString(textView4, StringIds.io_n2go_app_off));
                        callForwardingIcon = DrawableRes.ic_number_call_forwarding_off;
                    }
                    binding.imgCallForwarding.setImageResource(callForwardingIcon);
                }
                // Active numbers show the active label; the auto-renew label is hidden for a
                // primary number and shown otherwise, but is styled either way. Inactive numbers
                // hide both labels.
                boolean numberActive = numbersModel.isNumberActive();
                TextView textView = binding.tvPhoneActive;
                TextView textView5 = binding.tvPhoneAutoRenew;
                if (numberActive) {
                    boolean primary = numbersModel.getPrimary();
                    b_2.q("tvPhoneAutoRenew", textView5);
                    if (primary) {
                        AppUtilsKt.setGone(textView5);
                    }
                    else {
                        AppUtilsKt.setVisibleOnMainThread(textView5);
                    }
                    b_2.q("tvPhoneActive", textView);
                    AppUtilsKt.setVisibleOnMainThread(textView);
                    int autoRenewBackground;
                    // Auto-renew on gives the colorGreen text and the green-named stroke
                    // background; off gives the other color and stroke pair.
                    if (numbersModel.getAutoRenew()) {
                        textView5.setTextColor(AppUtilsKt.getThemeColorFromView(textView5, ColorRes.colorGreen));
                        autoRenewBackground = DrawableRes.background_radius_stroke_green_8;
                    }
                    else {
                        textView5.setTextColor(AppUtilsKt.getThemeColorFromView(textView5, ColorRes.color_662A2F36));
                        autoRenewBackground = DrawableRes.background_radius_stroke_gray_8;
                    }
                    textView5.setBackgroundResource(autoRenewBackground);
                }
                else {
                    b_2.q("tvPhoneAutoRenew", textView5);
                    AppUtilsKt.setGone(textView5);
                    b_2.q("tvPhoneActive", textView);
                    AppUtilsKt.setGone(textView);
                }
                // A null status throws a NullPointerException at this switch, as a Java enum
                // switch needs a value.
                NumberStatus numberStatus = numbersModel.getNumberStatus();
                int statusText;
                int statusColor;
                int statusIcon;
                switch (numberStatus) {
                    case ACTIVE: {
                        // Days left are whole days to expiry, truncated toward zero, plus one.
                        // Example: expiry 36 hours ahead gives 129,600,000 / 86,400,000 = 1, so 2;
                        // expiry 12 hours past truncates to 0, so 1; expiry 30 hours past gives -1
                        // + 1 = 0, which hides the label.
                        final long expirationDate = numbersModel.getExpirationDate();
                        int daysLeft;
                        try {
                            daysLeft = (int) ((expirationDate - System.currentTimeMillis()) / 86400000L) + 1;
                        }
                        catch (Exception ex) {
                            // An exception leaves -1, which the check below treats like a used-up
                            // count.
                            ex.printStackTrace();
                            daysLeft = -1;
                        }
                        final TextView daysLeft2 = binding.tvDaysLeft;
                        // Zero or fewer days makes tvDaysLeft invisible, keeping its layout space,
                        // and returns; both active outcomes return before the shared status block
                        // after the switch.
                        if (daysLeft <= 0) {
                            b_2.q("tvDaysLeft", daysLeft2);
                            AppUtilsKt.setInvisible(daysLeft2);
                            return;
                        }
                        b_2.q("tvDaysLeft", daysLeft2);
                        AppUtilsKt.setVisibleOnMainThread(daysLeft2);
                        // The localized pattern is filled with the day count, for example 2, and
                        // the text is drawn in colorRed.
                        final String viewString = AppUtilsKt.getViewString(daysLeft2, StringIds.io_n2go_app_profile_number_daysLeft);
                        final Object[] args = { Integer.valueOf(daysLeft) };
                        final String format = String.format(viewString, Arrays.copyOf(args, args.length));
                        b_2.q("format(format, *args)", format);
                        daysLeft2.setText(format);
                        daysLeft2.setTextColor(AppUtilsKt.getThemeColorFromView(daysLeft2, ColorRes.colorRed));
                        // Clears any start icon a recycled row kept from another status, since the
                        // shared block after the switch sets one.
                        daysLeft2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        return;
                    }
                    // Each listed non-active status picks a text, a color and a start icon,
                    // applied together after the switch.
                    case INACTIVE:
                        statusText = StringIds.io_n2go_app_profile_deactivated;
                        statusColor = ColorRes.color_992A2F36;
                        statusIcon = DrawableRes.ic_number_deactivated;
                        break;
                    case EXPIRED:
                        statusText = StringIds.io_n2go_app_profile_expired;
                        statusColor = ColorRes.colorRed;
                        statusIcon = DrawableRes.ic_number_expired;
                        break;
                    case IN_REVIEW:
                        statusText = StringIds.io_n2go_app_profile_pending_verification;
                        statusColor = ColorRes.color_F3BBAE;
                        statusIcon = DrawableRes.ic_number_in_review;
                        break;
                    case VERIFICATION_REJECTED:
                        statusText = StringIds.io_n2go_app_profile_verificationFailed;
                        statusColor = ColorRes.colorRed;
                        statusIcon = DrawableRes.ic_number_rejected;
                        break;
                    case DRAFT:
                        statusText = StringIds.io_n2go_app_profile_draft;
                        statusColor = ColorRes.color_992A2F36;
                        statusIcon = DrawableRes.ic_number_draft;
                        break;
                    case RENEW_PENDING:
                        statusText = StringIds.io_n2go_app_profile_pending_renew;
                        statusColor = ColorRes.color_F3BBAE;
                        statusIcon = DrawableRes.ic_number_pending;
                        break;
                    // Any other status returns and leaves tvDaysLeft as it was.
                    default:
                        return;
                }
                // Shows tvDaysLeft with the chosen text, theme color and start icon. Example:
                // EXPIRED gives the expired text, colorRed and the expired icon; IN_REVIEW and
                // RENEW_PENDING share a color but differ in text and icon.
                final TextView daysLeft3 = binding.tvDaysLeft;
                b_2.q("tvDaysLeft", daysLeft3);
                AppUtilsKt.setVisibleOnMainThread(daysLeft3);
                daysLeft3.setText(AppUtilsKt.getViewString(daysLeft3, statusText));
                final TextView daysLeft4 = binding.tvDaysLeft;
                b_2.q("tvDaysLeft", daysLeft4);
                daysLeft4.setTextColor(AppUtilsKt.getThemeColorFromView(daysLeft4, statusColor));
                daysLeft4.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, 0, 0, 0);
                return;
            }
            default: {
                final NumberTypeViewHolder numberTypeViewHolder = (NumberTypeViewHolder) holder;
                b_2.r("holder", numberTypeViewHolder);
                // In type-name mode the string fills the holder's only text view.
                final String customType = (String) this.items.get(i);
                b_2.r("type", customType);
                numberTypeViewHolder.binding.textView.setText(customType);
                return;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (viewType) {
            case 0: {
                b_2.r("parent", parent);
                // The letter layout's root is itself the text view, so it is cast straight to
                // TextView.
                final View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_search_contact_alpha, parent, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                final TextView letterView = (TextView) inflate;
                // One TextView serves as both first and second text, making it the holder's item
                // view and the view that bind writes to.
                final TextPairBinding textPairBinding = new TextPairBinding(letterView, letterView, 2);
                return new AlphaLetterViewHolder(this, textPairBinding);
            }
            case 1: {
                b_2.r("parent", parent);
                final View inflate3 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_profile, parent, false);
                // The root is cast to ConstraintLayout before any child is checked, so a different
                // root fails here first.
                final ConstraintLayout rootLayout = (ConstraintLayout) inflate3;
                // Holds the id of the view checked last, for the error message
                int viewId = ViewIds.constraint_number_capabilities;
                // Example: if tv_days_left is absent, every earlier lookup succeeds, viewId is
                // last set to tv_days_left, and the throw after the nested checks names that
                // resource.
                final ConstraintLayout constraintLayout2 = (ConstraintLayout) a_2.V(inflate3, viewId);
                if (constraintLayout2 != null) {
                    viewId = ViewIds.img_arrow_call_forwarding;
                    // Some lookups are presence checks only: the three arrow images, the three
                    // label texts and the two separators must exist but are not kept in the
                    // binding.
                    if ((ImageView) a_2.V(inflate3, viewId) != null) {
                        viewId = ViewIds.img_arrow_call_record;
                        if ((ImageView) a_2.V(inflate3, viewId) != null) {
                            viewId = ViewIds.img_arrow_voicemail;
                            if ((ImageView) a_2.V(inflate3, viewId) != null) {
                                viewId = ViewIds.img_call_forwarding;
                                final ImageView imgCallForwarding2 = (ImageView) a_2.V(inflate3, viewId);
                                if (imgCallForwarding2 != null) {
                                    viewId = ViewIds.img_flag_country;
                                    final ImageView imgFlagCountry2 = (ImageView) a_2.V(inflate3, viewId);
                                    if (imgFlagCountry2 != null) {
                                        viewId = ViewIds.img_record_status;
                                        final ImageView imgRecordStatus2 = (ImageView) a_2.V(inflate3, viewId);
                                        if (imgRecordStatus2 != null) {
                                            viewId = ViewIds.img_voicemail;
                                            final ImageView imgVoicemail2 = (ImageView) a_2.V(inflate3, viewId);
                                            if (imgVoicemail2 != null) {
                                                viewId = ViewIds.tv_call_forwarding;
                                                if ((TextView) a_2.V(inflate3, viewId) != null) {
                                                    viewId = ViewIds.tv_call_forwarding_status;
                                                    final TextView textView3 = (TextView) a_2.V(inflate3, viewId);
                                                    if (textView3 != null) {
                                                        viewId = ViewIds.tv_call_record;
                                                        if ((TextView) a_2.V(inflate3, viewId) != null) {
                                                            viewId = ViewIds.tv_call_record_status;
                                                            final TextView textView5 = (TextView) a_2.V(inflate3, viewId);
                                                            if (textView5 != null) {
                                                                viewId = ViewIds.tv_days_left;
                                                                final TextView textView6 = (TextView) a_2.V(inflate3, viewId);
                                                                if (textView6 != null) {
                                                                    viewId = ViewIds.tv_number;
                                                                    final TextView textView7 = (TextView) a_2.V(inflate3, viewId);
                                                                    if (textView7 != null) {
                                                                        viewId = ViewIds.tv_phone_active;
                                                                        final TextView textView8 = (TextView) a_2.V(inflate3, viewId);
                                                                        if (textView8 != null) {
                                                                            viewId = ViewIds.tv_phone_auto_renew;
                                                                            final TextView textView9 = (TextView) a_2.V(inflate3, viewId);
                                                                            if (textView9 != null) {
                                                                                viewId = ViewIds.tv_voicemail;
                                                                                if ((TextView) a_2.V(inflate3, viewId) != null) {
                                                                                    viewId = ViewIds.tv_voicemail_status;
                                                                                    final TextView textView11 = (TextView) a_2.V(inflate3, viewId);
                                                                                    if (textView11 != null) {
                                                                                        viewId = ViewIds.view_separator_call_record;
                                                                                        if (a_2.V(inflate3, viewId) != null) {
                                                                                            viewId = ViewIds.view_separator_voicemail;
                                                                                            if (a_2.V(inflate3, viewId) != null) {
                                                                                                // The binding keeps the root, the capabilities
                                                                                                // block, four images and seven text views;
                                                                                                // ListItemHolder gets it together with this adapter.
                                                                                                final ItemProfileBinding itemProfileBinding = new ItemProfileBinding(rootLayout, constraintLayout2, imgCallForwarding2, imgFlagCountry2, imgRecordStatus2, imgVoicemail2, textView3, textView5, textView6, textView7, textView8, textView9, textView11);
                                                                                                return new ListItemHolder(this, itemProfileBinding);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup gives null, since a complete chain returns a holder
                // above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(viewId)));
            }
            default: {
                b_2.r("parent", parent);
                // Type-name rows need only tv_type; the root must be a ConstraintLayout for the
                // cast below.
                final View inflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_number_type, parent, false);
                final int tvType = ViewIds.tv_type;
                final TextView textView = (TextView) a_2.V(inflate2, tvType);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(tvType)));
                }
                final ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                final TextItemBinding textItemBinding = new TextItemBinding(constraintLayout, textView, 0);
                return new NumberTypeViewHolder(this, textItemBinding);
            }
        }
    }
}
