/*
 * Holds a lookup array that turns a NotificationType into a switch case number:
 * cases[type.ordinal()] gives the label. If LOW_BALANCE had ordinal 5, for example, cases[5] would
 * be 1. The array is sized from values(), so every constant has a slot, and any constant not named
 * here keeps 0, which matches no case and falls to the default branch. Each assignment has its own
 * try block, so a constant missing at run time throws NoSuchFieldError for that line only, and the
 * other entries are still filled. Twenty-four constants are mapped to labels 1 through 24.
 */
package app.notify;

import io.n2go.domain.models.NotificationType;

/**
 * Maps {@link NotificationType} ordinals to switch case numbers.
 */
public abstract class NotificationTypeMap {
    /**
     * Case labels for one switch only; SubscriptionTypeMap numbers the same constants differently.
     */
    public static final int[] $SwitchMap$io$n2go$domain$models$NotificationType;

    static {
        // Sized from values() so every ordinal is a valid index.
        int[] cases = new int[NotificationType.values().length];
        try {
            cases[NotificationType.LOW_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.NEW_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.MISSED_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.ADDRESS_REMIND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.RENEW_NUMBER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.BALANCE_TOPUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.MESSAGE_NOT_DELIVERED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_YEARLY_CANCEL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_MONTHLY_CANCEL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_WEEKLY_CANCEL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_START.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.SUBSCRIPTION_CONVERTED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.APP_GENERAL_INFO.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            cases[NotificationType.COIN_CENTER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Published only after all entries are filled.
        $SwitchMap$io$n2go$domain$models$NotificationType = cases;
    }
}
