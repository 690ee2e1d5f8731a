/*
 * Integer and string constants: type labels Local, Mobile and TollFree, renew frequency codes
 * weekly 1, monthly 2, yearly 3, and status codes inactive 1, active 2; codes overlap across
 * groups.
 */
package io.n2go.domain.models;

public final class NumbersModelKt {
    public static final String NUMBER_TYPE_LOCAL = "Local";
    public static final String NUMBER_TYPE_MOBILE = "Mobile";
    public static final String NUMBER_TYPE_TOLL_FREE = "TollFree";
    public static final int RENEW_FREQUENCY_MONTHLY = 2;
    public static final int RENEW_FREQUENCY_WEEKLY = 1;
    public static final int RENEW_FREQUENCY_YEARLY = 3;
    public static final int STATUS_ACTIVE = 2;
    public static final int STATUS_INACTIVE = 1;
}
