/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes, and builds custom
 * notification layouts. For each message, onMessageReceived decodes the optional "notification"
 * JSON string through a response and a push wrapper into an N2GoNotificationModel, hands that
 * model (possibly null) to a DeferredTask together with this service, then passes any non-empty
 * data map to Twilio Voice. buildNotificationViews fills a RemoteViews layout according to the
 * model's notification type, attaches a click PendingIntent that delivers the model to
 * NotificationReceiver, and stamps the time. Some types also touch shared state:
 * ContactSyncFlags.awaitingCoinUpdate, and signals on HomeActivity and SubscriptionActivity that
 * are posted only while the app is in the foreground.
 */
package io.n2go.app.features.pushServices;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.google.firebase.messaging.RemoteMessage;
import com.twilio.voice.Voice;

import app.support.ListItemBinder;

import broadcast.LocalBroadcastHelper;

import app.notify.CallInviteListener;

import app.helpers.AppUtilsKt;

import helpers.HideNotificationActivity;

import io.n2go.app.features.home.HomeActivity;
import io.n2go.app.features.subscription.SubscriptionActivity;
import io.n2go.data.common.DataExtensionFunctionsKt;
import io.n2go.data.response.PushN2GoNotificationResponse;
import io.n2go.domain.models.CustomN2GoNotificationModel;
import io.n2go.domain.models.N2GoNotificationModel;
import io.n2go.domain.models.PushN2GoNotificationModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import logging.Logger2;

import app.repository.AppRepository;

import app.resources2.StringIds;
import app.resources2.ViewIds;

import sync.ContactSyncFlags;

import app.setup.DeferredTask;

/**
 * This service receives FCM messages. It decodes the "notification" JSON into a model for
 * DeferredTask (id 26), forwards the data map to Twilio Voice, and builds RemoteViews for each
 * notification type.
 */
public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Kotlin Lazy obtained from HideNotificationActivity.inject for AppRepository; by Lazy's
     * contract the value is produced on first access of getValue, not when the service is created.
     */
    public final Lazy lazyDependency = HideNotificationActivity.inject(AppRepository.class);

    /**
     * Runs the app's own notification handling first and the Twilio step second, so a message
     * reaches the DeferredTask even when its data map is empty and the method returns early.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Objects.toString(remoteMessage.getData());
        Logger2.e(new Object[0]);

        final Map<String, String> map = remoteMessage.getData();
        // The whole custom payload travels as one JSON string under the "notification" key, not as
        // separate data entries.
        final String notification = map.get("notification");
        // Stays null if the key is absent, the JSON maps to no response, or any of the domain
        // model, its push or its custom part is null; each level is checked before it is
        // dereferenced.
        N2GoNotificationModel model = null;
        if (notification != null) {
            PushN2GoNotificationResponse response =
                    DataExtensionFunctionsKt.fromJsonToObject(notification, PushN2GoNotificationResponse.class);
            if (response != null) {
                PushN2GoNotificationModel pushModel = response.mapToDomainModel();
                if (pushModel != null) {
                    CustomN2GoNotificationModel push = pushModel.getPush();
                    if (push != null) {
                        model = push.getCustom();
                    }
                }
            }
        }

        // The task is built with the decoded model, which may be null here, so whatever
        // DeferredTask does must cope with a missing model.
        AppUtilsKt.runSafely(new DeferredTask(model, 26, this));

        Map<String, String> data = remoteMessage.getData();
        // Returns when the data map has no entries; with no data there is nothing for Twilio to
        // inspect.
        if (!(!data.isEmpty())) {
            return;
        }
        // Data payloads are passed on to the Twilio Voice SDK.
        CallInviteListener listener = new CallInviteListener(this);
        // The listener is created per message and bound to this service; Twilio Voice reports call
        // invites or cancellations to it when the data holds a Voice payload, and the boolean
        // result of handleMessage is not used.
        Voice.handleMessage(this, remoteMessage.getData(), listener);
    }
    /**
     * The broadcast carries only the "ACTION_FCM_TOKEN" action and no extras, so receivers learn
     * that a token changed but must fetch the token themselves.
     */
    @Override
    public void onNewToken(String token) {
        Intent intent = new Intent("ACTION_FCM_TOKEN");
        LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Requires a non-null model, since its timestamp and type are read without checks, and a
     * layout that contains every ViewIds view referenced below; the returned views are not shown
     * here, only built.
     */
    public RemoteViews buildNotificationViews(N2GoNotificationModel model, int layoutId) {
        final RemoteViews rv = new RemoteViews(getPackageName(), layoutId);
        Intent intent = new Intent(FirebaseMessagingService.this, NotificationReceiver.class);
        intent.putExtra("customNotification", model);
        // The request code is the timestamp cast to int, which keeps its low 32 bits, so messages
        // with different timestamps usually get separate PendingIntents; FLAG_UPDATE_CURRENT makes
        // a matching existing one take this model's extras, and FLAG_IMMUTABLE keeps the receiver
        // from altering the intent.
        PendingIntent pintent = PendingIntent.getBroadcast(FirebaseMessagingService.this, (int) model.getTimestamp(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(ViewIds.push_notification_parent, pintent);
        // Each case decides which of the title, category and description views are shown and what
        // text they hold; views a case does not touch keep the layout's own content.
        switch (model.getNotificationType()) {
            case MISSED_CALL:
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_missedCall));
                rv.setTextViewText(ViewIds.tv_push_title, AppUtilsKt.formatPhoneNumberWithCountry(model.getFrom(), model.getCountryCode()));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_missedCall));
                break;
            case NEW_MESSAGE:
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_messages_notifications_newMessage));
                rv.setTextViewText(ViewIds.tv_push_title, AppUtilsKt.formatPhoneNumberWithCountry(model.getFrom(), model.getCountryCode()));
                // An empty message text hides the description line instead of leaving a blank row;
                // a null text would throw here.
                if (model.getTextMessage().length() == 0) {
                    rv.setViewVisibility(ViewIds.tv_push_description, View.GONE);
                } else {
                    rv.setTextViewText(ViewIds.tv_push_description, model.getTextMessage());
                }
                break;
            case MESSAGE_NOT_DELIVERED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_messageNotDelivered));
                // The description string takes two values: the sender, formatted with its country
                // code, and the raw recipient from getTo, which is not formatted.
                rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_messageNotDeliveredDescription), AppUtilsKt.formatPhoneNumberWithCountry(model.getFrom(), model.getCountryCode()), model.getTo()));
                break;
            case RENEW_NUMBER:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, String.format(getString(StringIds.io_n2go_app_notification_renewNumber), AppUtilsKt.formatPhoneNumberWithCountry(model.getPhoneNumber(), model.getCountryCode())));
                // The day count arrives as a string and is parsed here, so a non-numeric value
                // throws NumberFormatException; "2" picks the plural text, while "1", "0" or a
                // negative count pick the singular one.
                if (Integer.parseInt(model.getDays()) > 1)
                    rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_renewNumberDescriptionPlural), model.getDays()));
                else
                    rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_renewNumberDescription), model.getDays()));
                break;
            case ADDRESS_REMIND:
                // Unlike RENEW_NUMBER, which puts the formatted number inside the category text
                // and hides the title, this case shows the number as the title.
                rv.setTextViewText(ViewIds.tv_push_title, AppUtilsKt.formatPhoneNumberWithCountry(model.getPhoneNumber(), model.getCountryCode()));
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_addressReminder));
                if (Integer.parseInt(model.getDays()) > 1)
                    rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_addressReminderDescriptionPlural), model.getDays()));
                else
                    rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_addressReminderDescription), model.getDays()));
                break;
            case LOW_BALANCE:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_balanceLow));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_balanceLowDescription));
                break;
            case BALANCE_TOPUP:
                // A top-up push clears the shared awaitingCoinUpdate flag before any views are
                // filled.
                ContactSyncFlags.awaitingCoinUpdate = false;
                rv.setTextViewText(ViewIds.tv_push_title, getString(StringIds.io_n2go_app_notification_CoinTopUpTitle));
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_CoinTopUp));
                rv.setTextViewText(ViewIds.tv_push_description, String.format(getString(StringIds.io_n2go_app_notification_CoinTopUpDescription), model.getCoins()));
                // While the app is in the foreground the model is also posted to HomeActivity's
                // pending dialog signal, in addition to building the notification.
                if (HideNotificationActivity.isAppInForeground())
                    HomeActivity.Companion.getPendingDialogSignal().postValue(model);
                break;
            case COIN_CENTER:
                ContactSyncFlags.awaitingCoinUpdate = false;
                rv.setViewVisibility(ViewIds.tv_push_category, View.GONE);
                // Only the category is hidden here; filling the other views is handed to a
                // ListItemBinder that gets the views, this service and the model.
                AppUtilsKt.runSafely(new ListItemBinder(rv, FirebaseMessagingService.this, model, model, 5));
                break;
            case SUBSCRIPTION_START:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionStartTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionStartDescription));
                // In the foreground, SubscriptionActivity's result event receives TRUE so an open
                // screen can react to the started subscription.
                if (HideNotificationActivity.isAppInForeground())
                    SubscriptionActivity.resultEvent.postValue(Boolean.TRUE);
                break;
            case SUBSCRIPTION_CONVERTED:
                rv.setViewVisibility(ViewIds.tv_push_category, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_title, getString(StringIds.io_n2go_app_automation_convert_congratulation));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionTrialConvertedDescription));
                break;
            case SUBSCRIPTION_TRYING_BILLING_ERROR:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionErrorTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionErrorDescription));
                break;
            case SUBSCRIPTION_WEEKLY_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription));
                break;
            // Trial cancel and trial expiry cases reuse the shared trial titles and the
            // description text of their plan's cancel case, and the quarterly, monthly and yearly
            // groups follow the same pattern.
            case SUBSCRIPTION_WEEKLY_TRIAL_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription));
                break;
            case SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionWeeklyCanceledDescription));
                break;
            case SUBSCRIPTION_MONTHLY_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription));
                break;
            case SUBSCRIPTION_MONTHLY_TRIAL_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription));
                break;
            case SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionMonthlyCanceledDescription));
                break;
            case SUBSCRIPTION_QUARTERLY_CANCELED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription));
                break;
            case SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription));
                break;
            case SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscription3MonthsCanceledDescription));
                break;
            case SUBSCRIPTION_YEARLY_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription));
                break;
            case SUBSCRIPTION_YEARLY_TRIAL_CANCEL:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialCancelledTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription));
                break;
            case SUBSCRIPTION_YEARLY_TRIAL_EXPIRED:
                rv.setViewVisibility(ViewIds.tv_push_title, View.GONE);
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.io_n2go_app_notification_subscriptionTrialExpiredTitle));
                rv.setTextViewText(ViewIds.tv_push_description, getString(StringIds.io_n2go_app_notification_subscriptionYearlyCanceledDescription));
                break;
            case APP_GENERAL_INFO:
                // General info pushes show the app name as category and the server-sent title and
                // description unchanged.
                rv.setTextViewText(ViewIds.tv_push_category, getString(StringIds.app_name));
                rv.setTextViewText(ViewIds.tv_push_title, model.getTitle());
                rv.setTextViewText(ViewIds.tv_push_description, model.getDescription());
                break;

            // An unknown type is only logged; the layout keeps its default texts, and the time is
            // still set and the views returned.
            default:
                Objects.toString(model.getNotificationType());
                Logger2.e(new Object[0]);
        }
        // The timestamp is read as milliseconds since the epoch, as Date(long) expects, and
        // formatted with the pattern from the time formatter string in the device's default
        // locale.
        rv.setTextViewText(ViewIds.tv_push_time, new SimpleDateFormat(getString(StringIds.io_n2go_app_timeFormatter), Locale.getDefault()).format(new Date(model.getTimestamp())));
        return rv;
    }

}
