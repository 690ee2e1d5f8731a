/*
 * Names the four services a number can support, with a shared entry list.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum NumberCapabilities {
    Voice,
    Sms,
    Mms,
    Fax;

    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
