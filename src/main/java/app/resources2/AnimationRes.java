/*
 * Holds four named integer values as static fields of a class that cannot be constructed directly.
 */
package app.resources2;

public abstract class AnimationRes {
   public static int enter_left_to_right = 2130771998;
   public static int enter_right_to_left = 2130771999;
   public static int exit_left_to_right = 2130772000;
   public static int exit_right_to_left = 2130772001;
}
