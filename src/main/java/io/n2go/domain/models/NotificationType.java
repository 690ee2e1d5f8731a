/*
 * Lists the notification kinds: balance, message and missed-call alerts, address and renewal
 * reminders, subscription events per plan period such as trial expiry, cancellation, start,
 * conversion and billing error, plus general info, coin center and OTHER.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum NotificationType {
    LOW_BALANCE,
    NEW_MESSAGE,
    MISSED_CALL,
    ADDRESS_REMIND,
    RENEW_NUMBER,
    BALANCE_TOPUP,
    MESSAGE_NOT_DELIVERED,
    SUBSCRIPTION_YEARLY_TRIAL_EXPIRED,
    SUBSCRIPTION_YEARLY_TRIAL_CANCEL,
    SUBSCRIPTION_WEEKLY_CANCEL,
    SUBSCRIPTION_MONTHLY_CANCEL,
    SUBSCRIPTION_YEARLY_CANCEL,
    SUBSCRIPTION_START,
    SUBSCRIPTION_TRYING_BILLING_ERROR,
    SUBSCRIPTION_CONVERTED,
    SUBSCRIPTION_MONTHLY_TRIAL_EXPIRED,
    SUBSCRIPTION_MONTHLY_TRIAL_CANCEL,
    SUBSCRIPTION_WEEKLY_TRIAL_EXPIRED,
    SUBSCRIPTION_WEEKLY_TRIAL_CANCEL,
    APP_GENERAL_INFO,
    COIN_CENTER,
    SUBSCRIPTION_QUARTERLY_TRIAL_CANCELLED,
    SUBSCRIPTION_QUARTERLY_TRIAL_EXPIRED,
    SUBSCRIPTION_QUARTERLY_CANCELED,
    OTHER;

    /**
     * The entries list is created once at enum initialization, and getEntries returns that same
     * instance.
     */
    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
