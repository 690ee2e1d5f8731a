/*
 * Maps style names to fixed integer values as public static fields of an abstract holder class,
 * with values rising in the character order of the names.
 */
package app.resources2;

public abstract class StyleRes {
   public static int AlertDialogTheme = 2132017154;
   public static int AppTheme = 2132017164;
   public static int AppTheme_NoActionBar = 2132017165;
   /**
    * A large gap lies between the two groups: AppTheme_NoActionBar is 2132017165 but
    * BottomMenuTitle is 2132017446.
    */
   public static int BottomMenuTitle = 2132017446;
   public static int CallKeypadOptions = 2132017447;
   public static int CallKeypadOptionsTitle = 2132017448;
   public static int CallNotificationBackground = 2132017449;
   public static int CallNotificationTextColor = 2132017450;
   /**
    * The numbered variants sit directly after their base names, e.g. CallNotificationTextColor at
    * 2132017450 and CallNotificationTextColor2 at 2132017451.
    */
   public static int CallNotificationTextColor2 = 2132017451;
   public static int ContactTabText = 2132017455;
   public static int CornerSize12Percent = 2132017456;
   public static int KeyboardNumberStyle = 2132017458;
   public static int KeyboardNumberStyle2 = 2132017459;
   public static int LetterKeyboardStyle = 2132017460;
   public static int LetterKeyboardStyle2 = 2132017461;
   public static int NumberOptionChipText = 2132017482;
   public static int RecentsTabs = 2132017500;
   public static int SearchEditText = 2132017518;
   public static int SubscriptionViewSeparator = 2132017581;
   public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017728;
}
