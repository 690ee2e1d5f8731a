/*
 * Names three text values as static integer fields of an abstract holder class.
 */
package app.resources2;

public abstract class StringRes {
   public static int disconnect = 2131886082;
   public static int incoming = 2131886084;
   public static int touch_keypad = 2131886089;
}
