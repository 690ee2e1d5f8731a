package vd;

/**
 * The kind of a contact's phone number. NumberContactComponent maps the first four to the
 * mobile, work, home and other labels by ordinal; NONE is a label that matches none of them.
 */
public enum ContactType {
    MOBILE,
    WORK,
    HOME,
    OTHERS,
    NONE
}
