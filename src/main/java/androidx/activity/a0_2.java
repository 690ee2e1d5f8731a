/*
 * Holds two static integer identifiers named after view tags.
 */
package androidx.activity;

public abstract class a0_2 {
    public static int report_drawn = 2131362619;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363139;
}
