package app.notification;

import io.n2go.domain.models.NotificationType;

// Ordinal lookup table for switches over NotificationType.
public abstract class NotificationIdMap {
    /**
     * Indexed by NotificationType.ordinal(). Each slot holds the case number a switch uses for
     * that constant, from 1 to 24, or 0 for any constant given no number below.
     */
    public static final int[] $SwitchMap$io$n2go$domain$models$NotificationType;

    static {
        // Sized from values().length so every ordinal of the runtime enum fits. A new int array
        // starts as all zeros, and 0 is the value left for unlisted constants.
        int[] mapping = new int[NotificationType.values().length];
        // Each assignment has its own try, so a constant absent from the enum at runtime throws
        // NoSuchFieldError and skips only its own slot while the rest of the table is still
        // filled.
        try {
            mapping[NotificationType.LOW_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.NEW_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, MISSED_CALL's slot becomes 3, so a switch that reads this table for a
            // missed call jumps to its third case, whatever the enum's actual ordinal is.
            mapping[NotificationType.MISSED_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.ADDRESS_REMIND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.RENEW_NUMBER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.BALANCE_TOPUP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.MESSAGE_NOT_DELIVERED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_CANCEL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_CANCEL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_CANCEL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_START.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_CONVERTED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.APP_GENERAL_INFO.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.COIN_CENTER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are set, so readers of the static field, which first
        // trigger this initializer, see the complete table. The array itself stays writable, and
        // any write to it changes dispatch for every switch that uses it.
        $SwitchMap$io$n2go$domain$models$NotificationType = mapping;
    }
}
