/*
 * Three renewal periods whose ordinals, 0 to 2, sit one below NumbersModelKt's RENEW_FREQUENCY
 * codes 1 to 3.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum RenewFrequency {
    WEEKLY,
    MONTHLY,
    YEARLY;

    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
