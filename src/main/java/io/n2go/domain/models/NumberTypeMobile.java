/*
 * Three number types; NumbersModelKt holds string constants for the same three kinds.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum NumberTypeMobile {
    LOCAL,
    MOBILE,
    TOLL_FREE;

    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
