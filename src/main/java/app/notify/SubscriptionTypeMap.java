/*
 * Builds a second ordinal-to-case array like NotificationTypeMap, but with its own numbering.
 * Seventeen constants get labels 1 through 17, starting with the subscription types; LOW_BALANCE,
 * for example, is 15 here and 1 in NotificationTypeMap. The two arrays are therefore not
 * interchangeable. Of the constants named in NotificationTypeMap, ADDRESS_REMIND, RENEW_NUMBER,
 * BALANCE_TOPUP, MESSAGE_NOT_DELIVERED, SUBSCRIPTION_START, APP_GENERAL_INFO and COIN_CENTER are
 * absent and keep 0, so they reach the default branch. A NoSuchFieldError on any line skips only
 * that entry.
 */
package app.notify;

import io.n2go.domain.models.NotificationType;

/**
 * Maps {@link NotificationType} ordinals to switch case numbers, subscription
 * types first.
 */
public abstract class SubscriptionTypeMap {
    public static final int[] $SwitchMap$io$n2go$domain$models$NotificationType;

    static {
        int[] cases = new int[NotificationType.values().length];
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_CANCEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_CANCEL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_CONVERTED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.LOW_BALANCE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.NEW_MESSAGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.MISSED_CALL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Published only after all entries are filled.
        $SwitchMap$io$n2go$domain$models$NotificationType = cases;
    }
}
