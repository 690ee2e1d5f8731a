/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: call-log rows for a single
 * call type, or notification rows. onCreateViewHolder inflates the layout for that mode and binds
 * its required child views. onBindViewHolder casts each element of items to that mode's model and
 * fills the row with localized text. The mode and payload are set once per constructor, and items
 * is read on every count and bind, so the list's element type must match the mode.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BadgeItemBinding;
import app.binding.MessageItemBinding;
import coroutine.internal.ContactCallUtils;
import app.helpers.AppUtilsKt;
import app.helpers.DurationParts;
import app.notification.NotificationViewHolder;
import app.notification.NotificationsFragment;
import logging.Logger2;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.views.ViewLookup;

import io.n2go.domain.models.CallLogsModel;
import io.n2go.domain.models.N2GoNotificationModel;
import io.n2go.domain.models.NotificationType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Raw Adapter type: onCreateViewHolder returns the base ViewHolder and onBindViewHolder casts it
 * to the mode's holder. getItemViewType is not overridden and the type argument is ignored, so
 * every row in one adapter uses the same layout.
 */
public final class CallLogNotificationAdapter extends RecyclerView.Adapter {

    // 0: call log rows, 1: notification rows
    public final int viewType;
    /**
     * Holds the call-type String in call-log mode and the NotificationsFragment in notification
     * mode. The call-log bind casts it to String, so it must be a String whenever viewType is 0.
     */
    public final Object payload;

    /**
     * Call-log mode: callType is shown on every row and picks the row icon, and list must hold
     * CallLogsModel elements.
     */
    public CallLogNotificationAdapter(String callType, List list) {
        this.viewType = 0;
        this.items = list;
        this.payload = callType;
    }

    /**
     * Raw list whose elements are cast per mode, to CallLogsModel for viewType 0 and to
     * N2GoNotificationModel otherwise. A mismatched element throws ClassCastException at bind
     * time.
     */
    public List items;

    /**
     * Both branches return the full list size, so an empty list shows no rows in either mode.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Branches on the adapter's mode, not on the holder, so the holder must be the type that
     * onCreateViewHolder built for the same mode.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.viewType;
        switch (viewType) {
            case 0:
                BoundViewHolder boundViewHolder = (BoundViewHolder) holder;
                CallLogsModel callLogsModel = (CallLogsModel) this.items.get(position);
                MessageItemBinding messageItemBinding = boundViewHolder.binding;
                TextView infoView = (TextView) messageItemBinding.secondaryView;
                // The time pattern comes from a string resource and is applied in the default
                // locale, so each translation can choose its own clock format.
                String timePattern = AppUtilsKt.getViewString(infoView, StringIds.io_n2go_app_timeFormatter);
                Locale locale = Locale.getDefault();
                SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, locale);
                // getStartTime is passed to Date(long), so it must be epoch milliseconds.
                String timeText = timeFormat.format(new Date(callLogsModel.getStartTime()));
                TextView dateView = (TextView) messageItemBinding.primaryView;
                Context dateContext = dateView.getContext();
                // The primary text is the relative date, two spaces, then the clock time, for
                // example "<relative date>  14:05" if the pattern yields 14:05.
                dateView.setText(AppUtilsKt.formatRelativeDate(dateContext, new Date(callLogsModel.getStartTime()), true) + "  " + timeText);
                String durationText;
                // A zero duration leaves durationText empty, so the duration view is cleared on
                // this bind.
                if (callLogsModel.getDuration() != 0) {
                    Context durationContext = ((TextView) messageItemBinding.secondaryView).getContext();
                    int duration = callLogsModel.getDuration();
                    String secondsLabel = durationContext.getString(StringIds.io_n2go_app_seconds);
                    String minuteLabel = durationContext.getString(StringIds.io_n2go_app_minute);
                    String minutesLabel = durationContext.getString(StringIds.io_n2go_app_minutes);
                    String hoursLabel = durationContext.getString(StringIds.io_n2go_app_hours);
                    String hourLabel = durationContext.getString(StringIds.io_n2go_app_hour);
                    // toTimeParts returns hours as an int and minutes and seconds as strings.
                    // Minutes are parsed only to choose between the singular and plural minute
                    // label.
                    DurationParts timeParts = AppUtilsKt.toTimeParts(duration);
                    int parseInt = Integer.parseInt(timeParts.minutes);
                    int hours = timeParts.hours;
                    // Two or more hours, e.g. hours 2, minutes "5", seconds "7", gives "2 <hours>
                    // 5 <minutes> 7 <seconds>". The minutes part is always written here, even when
                    // it is "0".
                    if (hours > 1) {
                        StringBuilder hoursBuilder = new StringBuilder();
                        hoursBuilder.append(hours);
                        hoursBuilder.append(" ");
                        hoursBuilder.append(hoursLabel);
                        hoursBuilder.append(" ");
                        // Only more than one minute takes the plural label, so "0" and "1" both
                        // get the singular minute label.
                        if (parseInt > 1) {
                            hoursBuilder.append(timeParts.minutes);
                            hoursBuilder.append(" ");
                            hoursBuilder.append(minutesLabel);
                        } else {
                            hoursBuilder.append(timeParts.minutes);
                            hoursBuilder.append(" ");
                            hoursBuilder.append(minuteLabel);
                        }
                        hoursBuilder.append(" ");
                        hoursBuilder.append(timeParts.seconds);
                        hoursBuilder.append(" ");
                        hoursBuilder.append(secondsLabel);
                        durationText = hoursBuilder.toString();
                    } else if (hours > 0) {
                        StringBuilder hourBuilder = new StringBuilder();
                        if (parseInt > 1) {
                            hourBuilder.append(hours);
                            hourBuilder.append(" ");
                            hourBuilder.append(hourLabel);
                            hourBuilder.append(" ");
                            hourBuilder.append(timeParts.minutes);
                            hourBuilder.append(" ");
                            hourBuilder.append(minutesLabel);
                        } else {
                            hourBuilder.append(hours);
                            hourBuilder.append(" ");
                            hourBuilder.append(hourLabel);
                            hourBuilder.append(" ");
                            hourBuilder.append(timeParts.minutes);
                            hourBuilder.append(" ");
                            hourBuilder.append(minuteLabel);
                        }
                        hourBuilder.append(" ");
                        hourBuilder.append(timeParts.seconds);
                        hourBuilder.append(" ");
                        hourBuilder.append(secondsLabel);
                        durationText = hourBuilder.toString();
                    } else {
                        // Under an hour the minutes part is omitted when it parses to 0. For
                        // example minutes "0" and seconds "42" give "42 <seconds>", and minutes
                        // "1" gives "1 <minute> 42 <seconds>".
                        StringBuilder minutesBuilder = new StringBuilder();
                        if (parseInt <= 1) {
                            if (parseInt > 0) {
                                minutesBuilder.append(timeParts.minutes);
                                minutesBuilder.append(" ");
                                minutesBuilder.append(minuteLabel);
                                minutesBuilder.append(" ");
                            }
                        } else {
                            minutesBuilder.append(timeParts.minutes);
                            minutesBuilder.append(" ");
                            minutesBuilder.append(minutesLabel);
                            minutesBuilder.append(" ");
                        }
                        // Seconds are appended in every branch, always with the plural-style
                        // seconds label.
                        minutesBuilder.append(timeParts.seconds);
                        minutesBuilder.append(" ");
                        minutesBuilder.append(secondsLabel);
                        durationText = minutesBuilder.toString();
                    }
                } else {
                    durationText = "";
                }
                if (durationText != null) {
                    // The duration text goes to the binding's textView. For a zero duration it
                    // becomes the empty string, so a recycled row does not keep a previous
                    // duration.
                    messageItemBinding.textView.setText(durationText);
                }
                TextView callTypeView = (TextView) messageItemBinding.secondaryView;
                // Each row shows the same call-type string, the one given to the constructor, read
                // back through the holder's adapter reference.
                callTypeView.setText((String) boundViewHolder.adapter.payload);
                // The icon is chosen by comparing the payload with localized strings. A match with
                // the missed-call string gives the missed icon, a match with the incoming string
                // gives the incoming icon, and anything else gives the outgoing icon. The payload
                // must therefore be one of those exact resource strings to get a non-outgoing
                // icon.
                callTypeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        Objects.equals(boundViewHolder.adapter.payload, AppUtilsKt.getViewString(callTypeView, StringIds.io_n2go_app_recents_missedCall)) ? DrawableRes.ic_call_missed : Objects.equals(boundViewHolder.adapter.payload, AppUtilsKt.getViewString(callTypeView, StringIds.io_n2go_app_incomingCall)) ? DrawableRes.ic_call_incoming : DrawableRes.ic_call_outcoming,
                        0, 0, 0);
                return;
            default:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                // Notification mode: the element must be an N2GoNotificationModel and the holder a
                // NotificationViewHolder.
                N2GoNotificationModel n2GoNotificationModel = (N2GoNotificationModel) this.items.get(position);
                BadgeItemBinding badgeItemBinding = notificationViewHolder.binding;
                TextView categoryView = badgeItemBinding.titleText;
                Context context = categoryView.getContext();
                NotificationType notificationType = n2GoNotificationModel.getNotificationType();
                // The binding's guideline field is used as the title TextView and titleText as the
                // category line. The names are kept as the binding defines them.
                TextView titleView = (TextView) badgeItemBinding.guideline;
                // Types that never set a title still write this empty string, so a recycled row's
                // old title is cleared.
                String title = "";
                String category;
                String description;
                String template;
                // Cases are keyed on the enum ordinal, so reordering or inserting NotificationType
                // constants changes which branch each type takes.
                switch (notificationType.ordinal()) {
                    case 0:
                        category = context.getString(StringIds.io_n2go_app_notification_balanceLow);
                        AppUtilsKt.setGone(titleView);
                        description = context.getString(StringIds.io_n2go_app_notification_balanceLowDescription);
                        break;
                    case 1:
                        AppUtilsKt.setVisibleOnMainThread(titleView);
                        category = context.getString(StringIds.io_n2go_app_messages_notifications_newMessage);
                        // Sender number formatted together with the model's country code. It
                        // becomes the visible title line.
                        title = AppUtilsKt.formatPhoneNumberWithCountry(n2GoNotificationModel.getFrom(), n2GoNotificationModel.getCountryCode());
                        description = n2GoNotificationModel.getTextMessage();
                        break;
                    case 2:
                        AppUtilsKt.setVisibleOnMainThread(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_missedCall);
                        title = AppUtilsKt.formatPhoneNumberWithCountry(n2GoNotificationModel.getFrom(), n2GoNotificationModel.getCountryCode());
                        description = context.getString(StringIds.io_n2go_app_notification_missedCall);
                        break;
                    case 3:
                        AppUtilsKt.setVisibleOnMainThread(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_addressReminder);
                        title = AppUtilsKt.formatPhoneNumberWithCountry(n2GoNotificationModel.getPhoneNumber(), n2GoNotificationModel.getCountryCode());
                        // getDays must be a decimal integer string or parseInt throws. For example
                        // "3" selects the plural template and "1" or "0" selects the singular one,
                        // and the raw string is the single format argument.
                        if (Integer.parseInt(n2GoNotificationModel.getDays()) > 1) {
                            template = context.getString(StringIds.io_n2go_app_notification_addressReminderDescriptionPlural);
                            description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getDays()}, 1));
                        } else {
                            template = context.getString(StringIds.io_n2go_app_notification_addressReminderDescription);
                            description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getDays()}, 1));
                        }
                        break;
                    case 4:
                        AppUtilsKt.setGone(titleView);
                        template = context.getString(StringIds.io_n2go_app_notification_renewNumber);
                        // The formatted phone number is placed into the category line itself,
                        // while the title view stays hidden.
                        category = String.format(template, Arrays.copyOf(new Object[]{AppUtilsKt.formatPhoneNumberWithCountry(n2GoNotificationModel.getPhoneNumber(), n2GoNotificationModel.getCountryCode())}, 1));
                        if (Integer.parseInt(n2GoNotificationModel.getDays()) > 1) {
                            template = context.getString(StringIds.io_n2go_app_notification_renewNumberDescriptionPlural);
                            description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getDays()}, 1));
                        } else {
                            template = context.getString(StringIds.io_n2go_app_notification_renewNumberDescription);
                            description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getDays()}, 1));
                        }
                        break;
                    case 5:
                        AppUtilsKt.setVisibleOnMainThread(titleView);
                        title = context.getString(StringIds.io_n2go_app_notification_CoinTopUpTitle);
                        category = context.getString(StringIds.io_n2go_app_notification_CoinTopUp);
                        template = context.getString(StringIds.io_n2go_app_notification_CoinTopUpDescription);
                        // The coin count from the model is the only argument to the top-up
                        // description template.
                        description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getCoins()}, 1));
                        break;
                    case 6:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_messageNotDelivered);
                        template = context.getString(StringIds.io_n2go_app_notification_messageNotDeliveredDescription);
                        // The template takes two arguments in this order: the formatted sender
                        // number, then the unformatted getTo value.
                        description = String.format(template, Arrays.copyOf(new Object[]{AppUtilsKt.formatPhoneNumberWithCountry(n2GoNotificationModel.getFrom(), n2GoNotificationModel.getCountryCode()), n2GoNotificationModel.getTo()}, 2));
                        break;
                    case 7:
                        AppUtilsKt.setGone(titleView);
                        // The subscription cases from here down hide the title and pair a title
                        // string with a description string. Several of them reuse the same
                        // trial-expired or trial-cancelled title with a different plan
                        // description.
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription);
                        break;
                    case 8:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription);
                        break;
                    case 11:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription);
                        break;
                    case 15:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription);
                        break;
                    case 16:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription);
                        break;
                    case 10:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription);
                        break;
                    case 17:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription);
                        break;
                    case 18:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription);
                        break;
                    case 9:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription);
                        break;
                    case 21:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription);
                        break;
                    case 22:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription);
                        break;
                    case 23:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription);
                        break;
                    case 12:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionStartTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionStartDescription);
                        break;
                    case 13:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_notification_subscriptionErrorTitle);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionErrorDescription);
                        break;
                    case 14:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_automation_convert_congratulation);
                        description = context.getString(StringIds.io_n2go_app_notification_subscriptionTrialConvertedDescription);
                        break;
                    case 19:
                        AppUtilsKt.setVisibleOnMainThread(titleView);
                        // The app name is the category line, and the title and description come
                        // straight from the model.
                        category = context.getString(StringIds.app_name);
                        title = n2GoNotificationModel.getTitle();
                        description = n2GoNotificationModel.getDescription();
                        break;
                    case 20:
                        AppUtilsKt.setGone(titleView);
                        category = context.getString(StringIds.io_n2go_app_expenses_coinsEarned);
                        // getReward must parse as an integer. A reward above 1, such as "5", picks
                        // the plural template, and "1" picks the singular one.
                        template = context.getString(Integer.parseInt(n2GoNotificationModel.getReward()) > 1 ? StringIds.io_n2go_app_notification_coinsCenterDescription : StringIds.io_n2go_app_notification_coinCenterDescription);
                        description = String.format(template, Arrays.copyOf(new Object[]{n2GoNotificationModel.getReward()}, 1));
                        break;
                    // Types not listed fall through here. Logger2.e is called with an empty argument
                    // array. Category and description become empty, so the description view is
                    // hidden below.
                    default:
                        // unhandled notification type
                        Objects.toString(n2GoNotificationModel.getNotificationType());
                        Object[] logArgs = new Object[0];
                        Logger2.e(logArgs);
                        category = "";
                        description = "";
                        break;
                }
                // Title and category are written for every type, including the default case, where
                // the category is empty.
                titleView.setText(title);
                categoryView.setText(category);
                // The description must be non-null here because its length is read. An empty
                // description sets the flag to 1 and hides the description view.
                int hideDescription = description.length() != 0 ? 0 : 1;
                TextView descriptionView = badgeItemBinding.subtitleText;
                if (hideDescription != 0) {
                    AppUtilsKt.setGone(descriptionView);
                    // With no description, 32 pixels of bottom padding are added under the title
                    // view. The other branch resets the padding to 0, so recycled rows do not keep
                    // the extra space.
                    titleView.setPadding(0, 0, 0, 32);
                } else {
                    titleView.setPadding(0, 0, 0, 0);
                    AppUtilsKt.setVisibleOnMainThread(descriptionView);
                    descriptionView.setText(description);
                }
                TextView timeView = (TextView) badgeItemBinding.labelView;
                // getTimestamp is passed to Date(long), so it is read as epoch milliseconds.
                timeView.setText(ContactCallUtils.formatDate(context, new Date(n2GoNotificationModel.getTimestamp())));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        int viewId;
        switch (this.viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                viewId = LayoutRes.item_call_logs;
                // The view is inflated with attachToRoot false because RecyclerView attaches item
                // views itself. The layout root must be a ConstraintLayout for the cast below.
                View itemView = layoutInflater.inflate(viewId, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                // viewId is updated before each lookup, so if a lookup returns null, the exception
                // below names the first missing view.
                viewId = ViewIds.tv_call_duration;
                TextView tvCallDuration = (TextView) ViewLookup.findChildView(itemView, viewId);
                if (tvCallDuration != null) {
                    viewId = ViewIds.tv_call_log_date;
                    TextView tvCallLogDate = (TextView) ViewLookup.findChildView(itemView, viewId);
                    if (tvCallLogDate != null) {
                        viewId = ViewIds.tv_call_log_info;
                        TextView tvCallLogInfo = (TextView) ViewLookup.findChildView(itemView, viewId);
                        if (tvCallLogInfo != null) {
                            viewId = ViewIds.view_separator_zero;
                            View separator = ViewLookup.findChildView(itemView, viewId);
                            if (separator != null) {
                                // The ConstraintLayout fills the first two binding slots, followed
                                // by the duration, date and info views and the separator, in the
                                // order the lookups ran.
                                return new BoundViewHolder(this, new MessageItemBinding(constraintLayout, constraintLayout, tvCallDuration, tvCallLogDate, tvCallLogInfo, separator));
                            }
                        }
                    }
                }
                // Only reached when a required child view is missing. The message carries the full
                // resource name of that view's id.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            default:
                // Notification layout: six children are required, and the first missing one ends
                // the chain.
                View notificationView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_notification, viewGroup, false);
                ConstraintLayout notificationLayout = (ConstraintLayout) notificationView;
                viewId = ViewIds.img_delete;
                ImageView imgDelete = (ImageView) ViewLookup.findChildView(notificationView, viewId);
                if (imgDelete != null) {
                    viewId = ViewIds.img_logo;
                    ImageView imgLogo = (ImageView) ViewLookup.findChildView(notificationView, viewId);
                    if (imgLogo != null) {
                        viewId = ViewIds.tv_category;
                        TextView tvCategory = (TextView) ViewLookup.findChildView(notificationView, viewId);
                        if (tvCategory != null) {
                            viewId = ViewIds.tv_description;
                            TextView tvDescription = (TextView) ViewLookup.findChildView(notificationView, viewId);
                            if (tvDescription != null) {
                                viewId = ViewIds.tv_time;
                                TextView tvTime = (TextView) ViewLookup.findChildView(notificationView, viewId);
                                if (tvTime != null) {
                                    viewId = ViewIds.tv_title;
                                    TextView tvTitle = (TextView) ViewLookup.findChildView(notificationView, viewId);
                                    if (tvTitle != null) {
                                        // The holder gets this adapter and the binding, with the
                                        // root layout again passed twice.
                                        return new NotificationViewHolder(this, new BadgeItemBinding(notificationLayout, notificationLayout, imgDelete, imgLogo, tvCategory, tvDescription, tvTime, tvTitle));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(notificationView.getResources().getResourceName(viewId)));
        }
    }

    /**
     * Notification mode: notifications must hold N2GoNotificationModel elements, and the fragment
     * is kept as the payload.
     */
    public CallLogNotificationAdapter(ArrayList notifications, NotificationsFragment notificationsFragment) {
        this.viewType = 1;
        this.items = notifications;
        this.payload = notificationsFragment;
    }
}
