/*
 * Four subscription periods; THREE_MONTHS is declared last, so ordinal order does not follow
 * period length.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum SubscriptionCoinsType {
    WEEKLY,
    MONTHLY,
    YEARLY,
    THREE_MONTHS;

    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
