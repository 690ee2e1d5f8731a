/*
 * Builds list rows for a RecyclerView from one shared list, in one of two modes chosen by the
 * constructor used. onCreateViewHolder inflates the mode's layout, checks each required child view
 * in turn and wraps them in a binding held by a view holder. onBindViewHolder then reads the item
 * at the position and writes text, images, colours and visibility into that binding. Both modes
 * compare selectedPosition with the holder's adapter position to mark one row as chosen. The
 * contact mode also reads the list size to hide the separator on the last row.
 */
package app.currentnumber.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickableItemBinding;
import app.binding.ThreeTextItemBinding;
import app.helpers.AppUtilsKt;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.screens.MultiCaseLambda;

import contacts.ColorViewHolder;
import items.ContactNumberItem;

import coroutine.internal.ContactCallUtils;

import io.n2go.domain.models.NumbersModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One adapter serves two kinds of row, fixed at construction by viewType. With 0, rows hold
 * NumbersModel items shown by SelectNumberViewHolder. With any other value, rows hold
 * ContactNumberItem items shown by ColorViewHolder. The caller's list is stored by reference, not
 * copied.
 */
public final class NumbersAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder and by size in getItemCount and the separator check;
     * its items must match viewType or the casts in onBindViewHolder fail.
     */
    public final List numbers;

    /**
     * Holds the MultiCaseLambda or SelectNumberHandler given to whichever constructor was used.
     */
    public final Function1 callback;
    /**
     * Position of the row drawn as chosen. Only the number constructor sets it; the contact
     * constructor leaves Java's default 0, so in that mode the first row counts as chosen until
     * the field is changed. Check marks update only in onBindViewHolder, so rows must be rebound
     * after a change.
     */
    public int selectedPosition;
    /**
     * 0 for number rows, 1 for contact rows; set once by the constructor and used in place of the
     * viewType argument by the create, bind and count methods.
     */
    public final int viewType;

    /** @noinspection unchecked */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        za.b_2.r("parent", parent);
        // Switches on the field, not the viewType parameter, so every row in one adapter gets the
        // same layout whatever getItemViewType reports.
        switch (this.viewType) {
            case 0: {
                // Inflates without attaching, since RecyclerView attaches the row itself; the cast
                // below needs the layout's root to be a ConstraintLayout.
                View rootView = LayoutInflater.from(parent.getContext()).inflate(app.resources2.LayoutRes.item_select_number, parent, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // missingId is set before each lookup, so when a lookup returns null the nested
                // checks fall through with it naming that view. For example, if the tv_number
                // lookup returns null, the message below ends with tv_number's resource name and
                // the later views are never looked up.
                int missingId = ViewIds.img_check;
                ImageView imgCheck = (ImageView) r5.a_2.V(rootView, missingId);
                if (imgCheck != null) {
                    missingId = ViewIds.img_flag_country;
                    ImageView imgFlagCountry = (ImageView) r5.a_2.V(rootView, missingId);
                    if (imgFlagCountry != null) {
                        missingId = ViewIds.tv_number;
                        TextView tvNumber = (TextView) r5.a_2.V(rootView, missingId);
                        if (tvNumber != null) {
                            missingId = ViewIds.tv_phone_active;
                            TextView tvPhoneActive = (TextView) r5.a_2.V(rootView, missingId);
                            if (tvPhoneActive != null) {
                                missingId = ViewIds.tv_phone_auto_renew;
                                TextView tvPhoneAutoRenew = (TextView) r5.a_2.V(rootView, missingId);
                                if (tvPhoneAutoRenew != null) {
                                    // Built only after all five child views were found; the root
                                    // layout is passed twice.
                                    ThreeTextItemBinding it = new ThreeTextItemBinding(
                                            constraintLayout,
                                            constraintLayout,
                                            imgCheck,
                                            imgFlagCountry,
                                            tvNumber,
                                            tvPhoneActive,
                                            tvPhoneAutoRenew,
                                            1);
                                    // The holder keeps this adapter so binding can read
                                    // selectedPosition.
                                    return new SelectNumberViewHolder(this, it);
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup came back null; getResourceName turns the ID into its
                // resource name for the message.
                String message = "Missing required view with ID: ";
                message = message.concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default:
                // Contact mode follows the same pattern with another layout, and view_separator is
                // looked up as a plain View.
                View rootView = LayoutInflater.from(parent.getContext()).inflate(app.resources2.LayoutRes.item_display_number_contact, parent, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                int missingId = ViewIds.img_check;
                ImageView imgCheck = (ImageView) r5.a_2.V(rootView, missingId);
                if (imgCheck != null) {
                    missingId = ViewIds.img_contact_type;
                    ImageView imgContactType = (ImageView) r5.a_2.V(rootView, missingId);
                    if (imgContactType != null) {
                        missingId = ViewIds.tv_contact_number;
                        TextView tvContactNumber = (TextView) r5.a_2.V(rootView, missingId);
                        if (tvContactNumber != null) {
                            missingId = ViewIds.tv_contact_number_value;
                            TextView tvContactNumberValue = (TextView) r5.a_2.V(rootView, missingId);
                            if (tvContactNumberValue != null) {
                                missingId = ViewIds.view_separator;
                                View viewSeparator = r5.a_2.V(rootView, missingId);
                                if (viewSeparator != null) {
                                    ClickableItemBinding it = new ClickableItemBinding(
                                            constraintLayout,
                                            constraintLayout,
                                            imgCheck,
                                            imgContactType,
                                            tvContactNumber,
                                            tvContactNumberValue,
                                            viewSeparator);
                                    // ColorViewHolder also keeps this adapter, which binding uses
                                    // for selectedPosition and the list size.
                                    return new ColorViewHolder(this, it);
                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ";
                message = message.concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }
    }

    /** @noinspection unchecked */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        za.b_2.r("holder", holder);
        switch (this.viewType) {
            case 0: {
                // The cast holds because onCreateViewHolder made a SelectNumberViewHolder for the
                // same viewType.
                SelectNumberViewHolder selectNumberViewHolder = (SelectNumberViewHolder) holder;

                // Throws IndexOutOfBoundsException for a position past the list's end, and
                // ClassCastException if the item is not a NumbersModel.
                NumbersModel numbersModel = (NumbersModel) numbers.get(position);
                za.b_2.r("numbersModel", numbersModel);
                ThreeTextItemBinding binding = selectNumberViewHolder.binding;
                binding.titleText.setText(AppUtilsKt.getDisplayName(numbersModel));
                ImageView imgFlagCountry = binding.imageView;
                za.b_2.q("imgFlagCountry", imgFlagCountry);
                // getCountry() must not return null here, since its flag path is read with no
                // check.
                String url = numbersModel.getCountry().getImageFlagPath();
                AppUtilsKt.loadImageUrl(imgFlagCountry, url);

                // An active number always shows the Active badge plus the auto-renew badge. Any
                // other number hides the auto-renew badge and takes its status badge from
                // getNumberStatus.
                boolean isNumberActive = numbersModel.isNumberActive();
                TextView tvPhoneActive = binding.subtitleText;
                TextView tvPhoneAutoRenew = binding.valueText;
                activeMapping: {
                    if (isNumberActive) {
                        za.b_2.q("tvPhoneActive", tvPhoneActive);
                        AppUtilsKt.setVisibleOnMainThread(tvPhoneActive);
                        tvPhoneActive.setTextColor(AppUtilsKt.getThemeColorFromView(tvPhoneActive, ColorRes.colorGreen));
                        tvPhoneActive.setText(AppUtilsKt.getViewString(tvPhoneActive, StringIds.io_n2go_app_profile_active));
                        tvPhoneActive.setBackgroundResource(DrawableRes.background_radius_stroke_green_8);
                        za.b_2.q("tvPhoneAutoRenew", tvPhoneAutoRenew);
                        AppUtilsKt.setVisibleOnMainThread(tvPhoneAutoRenew);

                        int colorId;
                        int backgroundDrawableId;
                        // Auto-renew on gives green text and a green outline; off gives the gray
                        // pair. The badge's text itself is not set here.
                        if (numbersModel.getAutoRenew()) {
                            colorId = ColorRes.colorGreen;
                            backgroundDrawableId = DrawableRes.background_radius_stroke_green_8;
                        } else {
                            colorId = ColorRes.color_662A2F36;
                            backgroundDrawableId = DrawableRes.background_radius_stroke_gray_8;
                        }

                        TextView binding_tvPhoneAutoRenew = binding.valueText;
                        za.b_2.q("tvPhoneAutoRenew", binding_tvPhoneAutoRenew);
                        binding_tvPhoneAutoRenew.setTextColor(AppUtilsKt.getThemeColorFromView(binding_tvPhoneAutoRenew, colorId));
                        binding.valueText.setBackgroundResource(backgroundDrawableId);
                    } else {
                        za.b_2.q("tvPhoneAutoRenew", tvPhoneAutoRenew);
                        // Hidden here and made visible only in the active branch; that matters
                        // because RecyclerView reuses holders across rows.
                        AppUtilsKt.setGone(tvPhoneAutoRenew);

                        int colorId;
                        int backgroundDrawableId;
                        int textId;
                        // INACTIVE gives gray with the deactivated text and RENEW_PENDING gray
                        // with the pending-renew text. ACTIVE here still shows the green Active
                        // badge although isNumberActive was false.
                        switch (numbersModel.getNumberStatus()) {
                            case ACTIVE: {
                                colorId = ColorRes.colorGreen;
                                backgroundDrawableId = DrawableRes.background_radius_stroke_green_8;
                                textId = StringIds.io_n2go_app_profile_active;
                                break;
                            }
                            case INACTIVE: {
                                colorId = ColorRes.color_662A2F36;
                                backgroundDrawableId = DrawableRes.background_radius_stroke_gray_8;
                                textId = StringIds.io_n2go_app_profile_deactivated;
                                break;
                            }
                            case RENEW_PENDING: {
                                colorId = ColorRes.color_662A2F36;
                                backgroundDrawableId = DrawableRes.background_radius_stroke_gray_8;
                                textId = StringIds.io_n2go_app_profile_pending_renew;
                                break;
                            }
                            // Any other status hides the status badge and jumps past the styling
                            // below through the labelled break, so colorId, backgroundDrawableId
                            // and textId are never read unassigned.
                            default: {
                                za.b_2.q("tvPhoneActive", tvPhoneActive);
                                AppUtilsKt.setGone(tvPhoneActive);
                                break activeMapping;
                            }
                        }
                        // Runs only for the three listed statuses, applying the chosen colour,
                        // text and outline to the status badge.
                        TextView binding_tvPhoneActive = binding.subtitleText;
                        za.b_2.q("tvPhoneActive", binding_tvPhoneActive);
                        binding_tvPhoneActive.setTextColor(AppUtilsKt.getThemeColorFromView(binding_tvPhoneActive, colorId));
                        TextView binding_tvPhoneActive2 = binding.subtitleText;
                        za.b_2.q("tvPhoneActive", binding_tvPhoneActive2);
                        binding_tvPhoneActive2.setText(AppUtilsKt.getViewString(binding_tvPhoneActive2, textId));
                        binding_tvPhoneActive2.setBackgroundResource(backgroundDrawableId);
                    }
                }

                // Hidden first, then shown only if this holder's adapter position equals
                // selectedPosition; the comparison uses getAdapterPosition, not the position
                // argument.
                ImageView imgCheck = binding.iconView;
                za.b_2.q("imgCheck", imgCheck);
                AppUtilsKt.setGone(imgCheck);
                if (selectNumberViewHolder.adapter.selectedPosition == holder.getAdapterPosition()) {
                    AppUtilsKt.setVisibleOnMainThread(imgCheck);
                } else {
                    AppUtilsKt.setGone(imgCheck);
                }
                return;
            }
            default:
                ColorViewHolder colorViewholder = (ColorViewHolder) holder;
                // The item must be a ContactNumberItem, or the cast fails.
                ContactNumberItem number = (ContactNumberItem) numbers.get(position);
                za.b_2.r("number", number);
                ClickableItemBinding binding = colorViewholder.binding;
                TextView textView = binding.tvContactNumberValue;
                Context context = textView.getContext();
                za.b_2.q("getContext(...)", context);
                // The value text comes from the item's model through ContactCallUtils.displayName,
                // which needs the view's Context.
                textView.setText(ContactCallUtils.displayName(number.getModel(), context));
                int iconId;
                int nameId;
                // Maps the type's ordinal to an icon and label: 0 mobile, 1 work, 2 home, and any
                // other ordinal to other. Reordering the enum's constants changes which label each
                // number gets.
                switch (number.getType().ordinal()) {
                    case 1:
                        iconId = app.resources2.DrawableRes.ic_contact_work;
                        nameId = app.resources2.StringIds.io_n2go_app_contact_workNumber;
                        break;
                    case 0:
                        iconId = app.resources2.DrawableRes.ic_contact_mobile;
                        nameId = app.resources2.StringIds.io_n2go_app_contact_mobileNumber;
                        break;
                    case 2:
                        iconId = app.resources2.DrawableRes.ic_contact_home;
                        nameId = app.resources2.StringIds.io_n2go_app_contact_homeNumber;
                        break;
                    default:
                        iconId = app.resources2.DrawableRes.ic_contact_other;
                        nameId = app.resources2.StringIds.io_n2go_app_contact_otherNumber;
                        break;
                }
                ((ImageView) binding.imgContactType).setImageResource(iconId);
                TextView textView2 = binding.tvContactNumber;
                za.b_2.q("tvContactNumber", textView2);
                textView2.setText(AppUtilsKt.getViewString(textView2, nameId));
                ImageView imgCheck = (ImageView) binding.imgCheck;
                za.b_2.q("imgCheck", imgCheck);
                AppUtilsKt.setGone(imgCheck);
                // The chosen row gets color_3A414A through applyColor and a visible check mark;
                // every other row gets color_992A2F36 and no check.
                if (colorViewholder.adapter.selectedPosition == colorViewholder.getAdapterPosition()) {
                    colorViewholder.applyColor(ColorRes.color_3A414A);
                    AppUtilsKt.setVisibleOnMainThread(imgCheck);
                } else {
                    colorViewholder.applyColor(ColorRes.color_992A2F36);
                    AppUtilsKt.setGone(imgCheck);
                }
                // Hides the separator only on the last row: with three numbers, position 2 hides
                // it while positions 0 and 1 show it. Only the bound row is updated, so after an
                // append the old last row keeps its hidden separator until it is rebound.
                if (colorViewholder.getAdapterPosition() == colorViewholder.adapter.numbers.size() - 1) {
                    View viewSeparator = binding.separator;
                    za.b_2.q("viewSeparator", viewSeparator);
                    AppUtilsKt.setGone(viewSeparator);
                } else {
                    View viewSeparatorV = binding.separator;
                    za.b_2.q("viewSeparator", viewSeparatorV);
                    AppUtilsKt.setVisibleOnMainThread(viewSeparatorV);
                }
                return;
        }
    }

    @Override
    public int getItemCount() {
        // Both modes report the full list size, so an empty list shows no rows.
        switch (this.viewType) {
            case 0: {
                return numbers.size();
            }
            default: {
                return numbers.size();
            }
        }
    }

    /**
     * Contact mode; the list is expected to hold ContactNumberItem values.
     */
    public NumbersAdapter(MultiCaseLambda multiCaseLambda, ArrayList numbers) {
        super();
        this.viewType = 1;
        this.numbers = numbers;
        this.callback = multiCaseLambda;
    }

    /**
     * Number mode; the list is expected to hold NumbersModel values, and selectedPosition picks
     * the row first shown with a check.
     */
    public NumbersAdapter(ArrayList numbers, SelectNumberHandler selectNumberHandler, int selectedPosition) {
        super();
        this.viewType = 0;
        this.numbers = numbers;
        this.callback = selectNumberHandler;
        this.selectedPosition = selectedPosition;
    }

}
