/*
 * Reacts to a custom notification and decides which screen to open from its notification type and
 * whether a user is signed in. A signed-in user goes to HomeActivity with a "HomeExtra" tag
 * derived from the type. Without a user, promo types open AutomationEventActivity and all other
 * types open SignInActivity. DeferredTask runs at the end in every case with the same, possibly
 * null, model.
 */
package io.n2go.app.features.pushServices;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import sync.ContactSyncFlags;

import coroutine.internal.ContactCallUtils;

import io.n2go.app.BaseApp;
import io.n2go.app.common.AppSharedPreferences;
import io.n2go.app.features.automation.AutomationEventActivity;
import io.n2go.app.features.home.HomeActivity;
import io.n2go.app.features.signin.SignInActivity;
import io.n2go.domain.models.N2GoNotificationModel;
import io.n2go.domain.models.NotificationType;
import io.n2go.domain.models.SignupModel;

import java.util.Objects;

import kotlin.Unit;

import app.helpers.AppUtilsKt;

import logging.Logger2;

import app.notify.SubscriptionTypeMap;

import app.setup.DeferredTask;

public final class NotificationReceiver extends BroadcastReceiver {
    /**
     * Flags 268468224 are NEW_TASK plus CLEAR_TASK, so the automation screen replaces any existing
     * task; a BroadcastReceiver context needs NEW_TASK to start an activity.
     */
    public static void startAutomationEvent(Context context, String extra) {
        Intent intent = new Intent(context, AutomationEventActivity.class);
        intent.addFlags(268468224);
        intent.putExtra("SubExtra", extra);
        context.startActivity(intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // May be null when the extra is absent; every later use of the model checks for null
        // first.
        N2GoNotificationModel n2GoNotificationModel = (N2GoNotificationModel) intent.getSerializableExtra("customNotification");
        Objects.toString(n2GoNotificationModel);
        Logger2.e(new Object[0]);
        AppSharedPreferences preferences = BaseApp.preferences;
        // A null user means nobody is signed in, which selects the fallback branch further down.
        SignupModel user = preferences.getUser();
        boolean hasHomeExtra = false;
        // Stays null unless the signed-in branch runs, so it doubles as the flag that chooses the
        // fallback screens.
        Unit unit = null;
        if (user != null) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.addFlags(268468224);
            if ((n2GoNotificationModel != null ? n2GoNotificationModel.getNotificationType() : null) == NotificationType.BALANCE_TOPUP) {
                ContactSyncFlags.balanceTopUpPending = false;
            }
            // Converts the enum to a switch index, or -1 when there is no model or type. An index
            // with no match below yields an empty tag.
            int typeIndex = (n2GoNotificationModel != null ? n2GoNotificationModel.getNotificationType() : null) == null ? -1 : SubscriptionTypeMap.$SwitchMap$io$n2go$domain$models$NotificationType[n2GoNotificationModel.getNotificationType().ordinal()];
            if (typeIndex == 17) {
                ContactSyncFlags.recentsMissedPending = false;
            }
            // Indexes 1–3, 4–6, 7–9 and 10–12 map to the 3-month, yearly, monthly and weekly promo
            // tags, and 13–17 map to their own tags. For example, index 8 gives
            // "number2go_monthly_50off" and -1 gives "".
            String homeExtra = typeIndex == 17 ? "recentsMissedExtra" : typeIndex == 16 ? "conversationExtra" : typeIndex == 15 ? "CoinExtra" : typeIndex == 14 ? "convertedSubscriptionExtra" : typeIndex == 13 ? "automationErrorBillingExtra" : typeIndex == 12 ? "number2go_weekly_50off" : typeIndex == 11 ? "number2go_weekly_50off" : typeIndex == 10 ? "number2go_weekly_50off" : typeIndex == 9 ? "number2go_monthly_50off" : typeIndex == 8 ? "number2go_monthly_50off" : typeIndex == 7 ? "number2go_monthly_50off" : typeIndex == 6 ? "number2go_yearly_50off" : typeIndex == 5 ? "number2go_yearly_50off" : typeIndex == 4 ? "number2go_yearly_50off" : typeIndex == 3 ? "number2go_3months_50off" : typeIndex == 2 ? "number2go_3months_50off" : typeIndex == 1 ? "number2go_3months_50off" : "";
            if (homeExtra.length() > 0) {
                hasHomeExtra = true;
            }
            if (hasHomeExtra) {
                homeIntent.putExtra("HomeExtra", homeExtra);
            }
            // Only conversation and missed-call entries also carry the sender and recipient
            // numbers, and either may be null.
            if (homeExtra.equals("conversationExtra") ? true : homeExtra.equals("recentsMissedExtra")) {
                homeIntent.putExtra("fromNumberExtra", n2GoNotificationModel != null ? n2GoNotificationModel.getFrom() : null);
                homeIntent.putExtra("toNumberExtra", n2GoNotificationModel != null ? n2GoNotificationModel.getTo() : null);
            }
            // The intent has extras only if a putExtra call above ran. So when the app is in the
            // foreground and the type gave no tag, Home is not relaunched.
            if (!ContactCallUtils.isAppInForeground() || homeIntent.getExtras() != null) {
                context.startActivity(homeIntent);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Same index as above. Promo indexes 1–12 open the automation screen with the matching
            // promo tag; anything else, including -1, opens sign-in.
            switch ((n2GoNotificationModel != null ? n2GoNotificationModel.getNotificationType() : null) == null ? -1 : SubscriptionTypeMap.$SwitchMap$io$n2go$domain$models$NotificationType[n2GoNotificationModel.getNotificationType().ordinal()]) {
                case 1:
                case 2:
                case 3:
                    startAutomationEvent(context, "number2go_3months_50off");
                    break;
                case 4:
                case 5:
                case 6:
                    startAutomationEvent(context, "number2go_yearly_50off");
                    break;
                case 7:
                case 8:
                case 9:
                    startAutomationEvent(context, "number2go_monthly_50off");
                    break;
                case 10:
                case 11:
                case 12:
                    startAutomationEvent(context, "number2go_weekly_50off");
                    break;
                default:
                    try {
                        Intent signInIntent = new Intent(context, SignInActivity.class);
                        signInIntent.addFlags(268468224);
                        context.startActivity(signInIntent);
                        break;
                    } catch (Exception e) {
                        // If starting with NEW_TASK and CLEAR_TASK throws, the launch is retried
                        // once without any flags.
                        context.startActivity(new Intent(context, SignInActivity.class));
                        break;
                    }
            }
        }
        // Runs after either branch, even when the model is null.
        AppUtilsKt.runSafely(new DeferredTask(context, 27, n2GoNotificationModel));
    }
}
