package app.notification;

import io.n2go.domain.models.NotificationType;

// Ordinal lookup table for switches over NotificationType.
public abstract class NotificationSoundMap {
    /**
     * Holds case numbers 1 to 16, indexed by ordinal, for a switch over NotificationType. The
     * numbering is separate from NotificationIdMap, so one constant can carry different numbers:
     * NEW_MESSAGE is 1 here and 2 there.
     */
    public static final int[] $SwitchMap$io$n2go$domain$models$NotificationType;

    static {
        // Constants not listed here, such as LOW_BALANCE, APP_GENERAL_INFO or COIN_CENTER, keep
        // the array's initial 0, which matches none of the numbered cases.
        int[] mapping = new int[NotificationType.values().length];
        // Wrapping each slot separately lets a constant missing from the runtime enum drop out
        // through NoSuchFieldError without leaving later slots at 0.
        try {
            mapping[NotificationType.NEW_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.MISSED_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_TRYING_BILLING_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_QUARTERLY_CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_EXPIRED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_TRIAL_CANCEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_YEARLY_CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_TRIAL_CANCEL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_MONTHLY_CANCEL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_TRIAL_CANCEL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_WEEKLY_CANCEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationType.SUBSCRIPTION_CONVERTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned last, so the static field never exposes a half-filled table.
        $SwitchMap$io$n2go$domain$models$NotificationType = mapping;
    }
}
