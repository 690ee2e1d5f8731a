/*
 * States a number can be in, from RESERVED and DRAFT through review and verification outcomes to
 * ACTIVE, EXPIRED, RENEW_PENDING and DELETED, plus OTHER.
 */
package io.n2go.domain.models;

import app.function.TextFilters;

import enums.EnumEntryList;

public enum NumberStatus {
    RESERVED,
    INACTIVE,
    ACTIVE,
    EXPIRED,
    IN_REVIEW,
    VERIFICATION_AUTHORIZED,
    VERIFICATION_REJECTED,
    DELETED,
    DRAFT,
    RENEW_PENDING,
    OTHER;

    private static final EnumEntryList entries = TextFilters.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
