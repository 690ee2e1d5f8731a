/*
 * Maps colour names to fixed integer values, kept as static fields of an abstract class so callers
 * read them through the class name and never need an instance.
 */
package app.resources2;

public abstract class ColorRes {
   /**
    * Values rise in the character order of the names but with gaps: colorGreen is 2131099703 while
    * the next name, colorRed, is 2131099706, so adjacent names need not differ by one.
    */
   public static int colorBlack = 2131099701;
   public static int colorGray = 2131099702;
   public static int colorGreen = 2131099703;
   public static int colorRed = 2131099706;
   public static int colorWhite = 2131099707;
   public static int colorWhite4d = 2131099708;
   /**
    * Code that looks a field up by name must match this spelling and case exactly, e.g.
    * color_26ffffff in lower case next to color_2A2F36 in upper case.
    */
   public static int color_00BF00 = 2131099709;
   public static int color_1A2A2F36 = 2131099710;
   public static int color_26ffffff = 2131099711;
   public static int color_2A2F36 = 2131099712;
   public static int color_3A414A = 2131099713;
   public static int color_3EBA2E = 2131099714;
   public static int color_525252 = 2131099715;
   public static int color_662A2F36 = 2131099716;
   public static int color_6675C8CC = 2131099717;
   public static int color_66ffffff = 2131099718;
   public static int color_80ffffff = 2131099719;
   public static int color_8F8F8F = 2131099720;
   public static int color_992A2F36 = 2131099721;
   public static int color_993A414A = 2131099722;
   public static int color_A1CEAB = 2131099723;
   public static int color_AEAEB1 = 2131099724;
   public static int color_BDC2D0 = 2131099725;
   public static int color_DDEEEF = 2131099726;
   public static int color_E3ECF2 = 2131099727;
   public static int color_EFC28A = 2131099728;
   public static int color_F2111111 = 2131099729;
   public static int color_F2F2F7 = 2131099730;
   public static int color_F3BBAE = 2131099731;
   public static int color_FBF4EB = 2131099732;
   public static int color_FFB4BB = 2131099733;
}
