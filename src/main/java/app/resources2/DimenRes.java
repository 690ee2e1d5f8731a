/*
 * Names four size values as static integer fields; the last sits far above the first three.
 */
package app.resources2;

public abstract class DimenRes {
   public static int LoadingDots_dots_size_default = 2131165184;
   public static int LoadingDots_dots_space_default = 2131165185;
   public static int LoadingDots_jump_height_default = 2131165186;
   public static int progress_bar_height = 2131165994;
}
