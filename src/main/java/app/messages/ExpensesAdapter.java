/*
 * Drives a RecyclerView in one of two modes chosen by the constructor. Mode 1 shows expense
 * entries, each either a date header or an expense row depending on hasExpenses(). Mode 0 shows
 * attached image files followed by one extra add-image tile. getItemViewType, onCreateViewHolder,
 * getItemCount and onBindViewHolder all switch on mode, so they must agree on what each view type
 * means. Rows come from inflated layouts whose required children are checked one by one; a missing
 * child fails with a NullPointerException naming its id.
 */
package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ImageOrLayoutBinding;
import app.binding.SettingsItemBinding;
import app.binding.SimpleRowWithViewBinding;
import kotlin.Pair;
import kotlin.Lazy;
import app.expenses.ExpenseViewHolder;
import app.expenses.SingleExpenseViewHolder;
import app.helpers.AppUtilsKt;
import app.helpers.DurationParts;
import app.helpers.TaskDispatcher;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import io.n2go.app.features.home.messages.MessagesActivity;
import io.n2go.domain.models.SingleExpensesModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ExpensesAdapter extends RecyclerView.Adapter {
    /**
     * This is a raw list whose element type depends on mode: SingleExpensesModel in mode 1, and
     * Pair entries with a File first in mode 0.
     */
    public final List items;
    /**
     * In mode 1 this is the contact-number Map; in mode 0 it is the MessagesActivity.
     * AddImageViewHolder casts it to FragmentActivity, which only holds in mode 0.
     */
    public final Object host;
    public final int mode;
    /**
     * This is 1 in both constructors. In mode 1 it marks an expense row and in mode 0 the add
     * tile, while 0 marks a date header or an attached image.
     */
    public final int addViewType;

    /**
     * This is the mode 1 constructor. The list is stored as given, not copied, so later changes to
     * it show once the adapter is notified.
     */
    public ExpensesAdapter(ArrayList singleExpensesModel, Map contactNumbers) {
        this.mode = 1;
        this.items = singleExpensesModel;
        this.host = contactNumbers;
        addViewType = 1;
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1:
                // Entries without expenses become headers. For example, [A without expenses, B
                // with, C with] yields types 0, 1, 1: one header and then two rows.
                return ((SingleExpensesModel) this.items.get(position)).hasExpenses() ? this.addViewType : 0;
            default:
                // With 3 images, positions 0 to 2 get type 0, and position 3, equal to
                // items.size(), is the add tile.
                return position == this.items.size() ? this.addViewType : 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from;
        switch (this.mode) {
            case 1:
                // Type 0 builds the header. Its date TextView becomes binding.divider, which
                // onBindViewHolder writes the formatted day into.
                if (viewType == 0) {
                    from = LayoutInflater.from(parent.getContext());
                    View inflate = from.inflate(LayoutRes.item_expenses_header, parent, false);
                    int i = ViewIds.guideline_vertical_05;
                    // i always holds the id being checked, so the exception below names whichever
                    // child came back null.
                    Guideline guideline = (Guideline) r5.a_2.V(inflate, i);
                    if (guideline != null) {
                        i = ViewIds.tv_expenses_date;
                        TextView textView = (TextView) r5.a_2.V(inflate, i);
                        if (textView != null) {
                            return new ExpenseViewHolder(new SimpleRowWithViewBinding((ConstraintLayout) inflate, guideline, textView, 1));
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // Any non-header type builds the expense row. Eight children are checked in order:
                // time-duration layout, two guidelines, call duration, coins, time, type and
                // separator.
                from = LayoutInflater.from(parent.getContext());
                View inflate2 = from.inflate(LayoutRes.item_expenses, parent, false);
                int i2 = ViewIds.constraint_expense_time_duration;
                ConstraintLayout constraintLayout = (ConstraintLayout) r5.a_2.V(inflate2, i2);
                if (constraintLayout != null) {
                    i2 = ViewIds.guideline_vertical_05;
                    Guideline guideline2 = (Guideline) r5.a_2.V(inflate2, i2);
                    if (guideline2 != null) {
                        i2 = ViewIds.guideline_vertical_95;
                        Guideline guideline3 = (Guideline) r5.a_2.V(inflate2, i2);
                        if (guideline3 != null) {
                            i2 = ViewIds.item_expenses_call_duration;
                            TextView callDurationView = (TextView) r5.a_2.V(inflate2, i2);
                            if (callDurationView != null) {
                                i2 = ViewIds.item_expenses_coins;
                                TextView coinsView = (TextView) r5.a_2.V(inflate2, i2);
                                if (coinsView != null) {
                                    i2 = ViewIds.item_expenses_time;
                                    TextView timeView = (TextView) r5.a_2.V(inflate2, i2);
                                    if (timeView != null) {
                                        i2 = ViewIds.item_expenses_type;
                                        TextView typeView = (TextView) r5.a_2.V(inflate2, i2);
                                        if (typeView != null) {
                                            i2 = ViewIds.view_separator_expenses;
                                            View separator = r5.a_2.V(inflate2, i2);
                                            if (separator != null) {
                                                return new SingleExpenseViewHolder(this,
                                                        new SettingsItemBinding((ConstraintLayout) inflate2, constraintLayout, guideline2, guideline3, callDurationView, coinsView, timeView, typeView, separator));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached as soon as any check above fails; i2 still holds the id of that
                // failed lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            default:
                // In mode 0, any view type other than 1 builds an attached-image holder.
                if (viewType != this.addViewType) {
                    from = LayoutInflater.from(parent.getContext());
                    int i3 = LayoutRes.item_attached_image;
                    View inflate3 = from.inflate(i3, parent, false);

                    int i = ViewIds.img_attached_image;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) r5.a_2.V(inflate3, i);
                    if (shapeableImageView == null) {
                        String resourceName = inflate3.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                    }
                    i = ViewIds.tv_delete_image;
                    TextView deleteView = (TextView) r5.a_2.V(inflate3, i);
                    // The ShapeableImageView becomes binding.view and the delete label
                    // binding.divider. onBindViewHolder loads the file into the first, and
                    // AttachedImageViewHolder puts its tap handler on the second.
                    if (deleteView != null) {
                        ConstraintLayout rootConstraintLayout = (ConstraintLayout) inflate3;
                        return new AttachedImageViewHolder(this,
                                new SimpleRowWithViewBinding(rootConstraintLayout, shapeableImageView, deleteView, 0));
                    }
                    String resourceName = inflate3.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View inflate3 = inflater.inflate(LayoutRes.item_add_new_image, parent, false);
                // The add layout's root must itself be an ImageView, since it is cast and used as
                // the whole tile.
                if (inflate3 == null) {
                    throw new NullPointerException("rootView");
                }
                ImageView rootView2 = (ImageView) inflate3;

                // Passing the same ImageView twice makes it both the holder's root and the view
                // that AddImageViewHolder attaches its tap handler to.
                return new AddImageViewHolder(this,
                        new ImageOrLayoutBinding(rootView2, rootView2, 1));
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 1:
                return this.items.size();
            default:
                // The count is one more than the items so the add tile always exists; an empty
                // list gives a count of 1, the tile alone.
                return this.items.size() + 1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 1:
                if (holder.getItemViewType() == 0) {
                    ExpenseViewHolder expenseViewHolder = (ExpenseViewHolder) holder;
                    SingleExpensesModel headerModel = (SingleExpensesModel) this.items.get(i);
                    // The date pattern comes from a string resource, and a new formatter is built
                    // on every bind.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                            ((TextView) expenseViewHolder.binding.divider).getContext().getString(StringIds.io_n2go_app_dateFormatter),
                            Locale.getDefault());
                    TextView dateView = (TextView) expenseViewHolder.binding.divider;
                    // getDay() is scaled by 86,400,000 ms per day; for example, day 3 gives
                    // 259,200,000 ms. SimpleDateFormat renders the result in the device's default
                    // time zone.
                    String format = simpleDateFormat.format(new Date(headerModel.getDay() * 86400000));
                    dateView.setText(format);
                    return;
                }
                SingleExpenseViewHolder singleExpenseViewHolder = (SingleExpenseViewHolder) holder;
                SingleExpensesModel model = (SingleExpensesModel) this.items.get(i);

                ((TextView) singleExpenseViewHolder.binding.iconView).setText(model.getSpentCoins());
                // getSpentCoins must parse as an int or parseInt throws NumberFormatException.
                // "12" colors green, while "0" or "-5" uses color_2A2F36.
                int parseInt = Integer.parseInt(model.getSpentCoins());
                TextView coinsView = (TextView) singleExpenseViewHolder.binding.iconView;
                coinsView.setTextColor(AppUtilsKt.getThemeColorFromView(coinsView, parseInt > 0 ? ColorRes.colorGreen : ColorRes.color_2A2F36));
                TextView timeView = (TextView) singleExpenseViewHolder.binding.subtitleView;
                SimpleDateFormat timeFormat = new SimpleDateFormat(
                        AppUtilsKt.getViewString(timeView, StringIds.io_n2go_app_timeFormatter),
                        Locale.getDefault());
                timeView.setText(timeFormat.format(new Date(model.getStartDateTime())));
                TextView durationView = singleExpenseViewHolder.binding.textView;
                // The duration view is hidden first on every bind because holders are reused. Only
                // the call cases show it again, so a recycled row never keeps an earlier call's
                // duration.
                AppUtilsKt.setGone(durationView);
                TextView typeView = (TextView) singleExpenseViewHolder.binding.control;
                String formatPhoneNumber;
                Context context;
                int callDuration;
                String contactName;
                // The chosen label ends up in typeView. It is a fixed resource string for number
                // and coin events, text built around the contact for calls and messages, and the
                // formatted destination number for any other type.
                switch (model.getExpenseType_2()) {
                    case RESERVED:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_reserved);
                        break;
                    case RENEW_NUMBER:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_numberRenewed);
                        break;
                    case PRIMARY_NUMBER_SUBSCRIPTION_RENEWAL:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_subscriptionNumberRenewed);
                        break;
                    case PRIMARY_NUMBER_PURCHASE:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_primaryNumberPurchase);
                        break;
                    case PROVISION_NUMBER:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_numberPurchase);
                        break;
                    case PRIMARY_NUMBER_REPLACE:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_primaryNumberReplace);
                        break;
                    case CALL_INBOUND:
                    case CALL_OUTBOUND:
                    case VIDEO_CALL:
                        context = durationView.getContext();
                        callDuration = model.getCallDuration();
                        String secondsText = context.getString(StringIds.io_n2go_app_seconds);
                        String minuteText = context.getString(StringIds.io_n2go_app_minute);
                        String minutesText = context.getString(StringIds.io_n2go_app_minutes);
                        String hoursText = context.getString(StringIds.io_n2go_app_hours);
                        String hourText = context.getString(StringIds.io_n2go_app_hour);
                        String callText = context.getString(StringIds.io_n2go_app_call);
                        // toTimeParts splits callDuration into int hours plus string minutes and
                        // seconds; minutes is parsed back only to choose singular or plural.
                        DurationParts timeParts = AppUtilsKt.toTimeParts(callDuration);
                        String minutes = timeParts.minutes;
                        int minutesCount = Integer.parseInt(minutes);
                        int hours = timeParts.hours;
                        String seconds = timeParts.seconds;
                        StringBuilder durationBuilder;
                        String durationText;

                        // Singular or plural units depending on the hour and minute counts
                        if (hours > 1) {
                            // With two or more hours the text uses hoursText, and a minute count
                            // of 0 or 1 takes minuteText while larger counts take minutesText. For
                            // example, hours 2 and minutes "5" give callText, 2, hoursText, 5,
                            // minutesText, then the seconds.
                            if (minutesCount <= 1) {
                                durationBuilder = new StringBuilder();
                                durationBuilder.append(callText);
                                durationBuilder.append(" ");
                                durationBuilder.append(hours);
                                durationBuilder.append(" ");
                                durationBuilder.append(hoursText);
                                durationBuilder.append(" ").append(minutes).append(" ").append(minuteText);
                                durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                            } else {
                                durationBuilder = new StringBuilder();
                                durationBuilder.append(callText);
                                durationBuilder.append(" ");
                                durationBuilder.append(hours);
                                durationBuilder.append(" ");
                                durationBuilder.append(hoursText);
                                durationBuilder.append(" ").append(minutes).append(" ").append(minutesText);
                                durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                            }
                        } else if (hours > 0) {
                            if (minutesCount <= 1) {
                                durationBuilder = new StringBuilder();
                                durationBuilder.append(callText);
                                durationBuilder.append(" ");
                                durationBuilder.append(hours);
                                durationBuilder.append(" ");
                                durationBuilder.append(hourText);
                                durationBuilder.append(" ").append(minutes).append(" ").append(minuteText);
                                durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                            } else {
                                durationBuilder = new StringBuilder();
                                durationBuilder.append(callText);
                                durationBuilder.append(" ");
                                durationBuilder.append(hours);
                                durationBuilder.append(" ");
                                durationBuilder.append(hourText);
                                durationBuilder.append(" ").append(minutes).append(" ").append(minutesText);
                                durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                            }
                        } else if (minutesCount <= 1) {
                            if (minutesCount > 0) {
                                durationBuilder = new StringBuilder(callText);
                                durationBuilder.append(" ").append(minutes).append(" ").append(minuteText);
                                durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                            } else {
                                durationText = callText + " " + seconds + " " + secondsText;
                            }
                        } else {
                            durationBuilder = new StringBuilder(callText);
                            durationBuilder.append(" ").append(minutes).append(" ").append(minutesText);
                            durationText = durationBuilder.append(" ").append(seconds).append(" ").append(secondsText).toString();
                        }

                        // Call types are the only ones that make the duration view visible again.
                        AppUtilsKt.setVisibleOnMainThread(durationView);
                        durationView.setText(durationText);
                        // For calls, the type label is whatever the holder's getContactName
                        // returns for this model.
                        formatPhoneNumber = singleExpenseViewHolder.getContactName(model);
                        break;
                    case SMS_OUTBOUND:
                        // SMS and MMS labels follow the form label (contact): a label L and
                        // contact C become "L (C)".
                        String smsText = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_number_capability_sms);
                        contactName = singleExpenseViewHolder.getContactName(model);
                        StringBuilder sb = new StringBuilder();
                        sb.append(smsText);
                        sb.append(" (");
                        sb.append(contactName);
                        formatPhoneNumber = sb.append(")").toString();
                        break;
                    case MMS_OUTBOUND:
                        String mmsText = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_number_capability_mms);
                        contactName = singleExpenseViewHolder.getContactName(model);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(mmsText);
                        sb2.append(" (");
                        sb2.append(contactName);
                        formatPhoneNumber = sb2.append(")").toString();
                        break;
                    case COINS_PURCHASE:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_coinsPurchase);
                        break;
                    case COIN_CENTER_COINS_UPDATE:
                        formatPhoneNumber = AppUtilsKt.getViewString(typeView, StringIds.io_n2go_app_expenses_coinsEarned);
                        break;
                    default:
                        // Types not listed above show the formatted destination number.
                        formatPhoneNumber = AppUtilsKt.formatPhoneNumber(model.getDestinationNumber());
                        break;
                }
                typeView.setText(formatPhoneNumber);
                return;
            default:
                int size = this.items.size();

                // Position items.size() is the add tile, which has nothing to bind.
                if (!(i < size)) {
                    return;
                }
                if (!(holder.getItemViewType() == 0)) {
                    return;
                }
                List list = this.items;

                AttachedImageViewHolder attachedImageViewHolder = (AttachedImageViewHolder) holder;

                // Only the first element of the Pair, the image File, is read here.
                File message = (File) ((Pair) list.get(i)).getFirst();

                ShapeableImageView shapeableImageView = (ShapeableImageView) attachedImageViewHolder.binding.view;

                Lazy contextLazy = AppUtilsKt.getContextLazy();

                // Views without a context are skipped and left unbound.
                if (!(shapeableImageView.getContext() != null)) {
                    return;
                }

                // The file is not decoded here; the image view, code 4 and the file go to a
                // TaskDispatcher run through runSafely.
                AppUtilsKt.runSafely(new TaskDispatcher(shapeableImageView, 4, message));

                return;
        }
    }

    /**
     * Attached-image mode. Items hold Pair entries whose first is a File, and the
     * activity is kept as host.
     */
    public ExpensesAdapter(List list, MessagesActivity messagesActivity) {
        // In mode 0 the item count includes a trailing add tile, and host must be the activity for
        // AddImageViewHolder's cast.
        this.mode = 0;
        this.items = list;
        this.host = messagesActivity;
        addViewType = 1;
    }
}
