/*
 * Enumerates the kinds of expense entry, covering outbound messages, calls, number provisioning
 * and renewal, and coin or primary-number purchases.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum ExpensesTypes {
    RESERVED,
    SMS_OUTBOUND,
    MMS_OUTBOUND,
    CALL_OUTBOUND,
    CALL_INBOUND,
    VIDEO_CALL,
    PROVISION_NUMBER,
    RENEW_NUMBER,
    COINS_PURCHASE,
    PRIMARY_NUMBER_PURCHASE,
    PRIMARY_NUMBER_SUBSCRIPTION_RENEWAL,
    PRIMARY_NUMBER_REPLACE,
    COIN_CENTER_COINS_UPDATE;

    /**
     * Built once from values() when the enum initializes.
     */
    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
