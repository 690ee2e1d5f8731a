/*
 * Pairs groups of integer arrays with named index fields that pick entries out of them. For each
 * array name, such as ToolbarComponent, the fields starting with that name and an underscore hold
 * small positions into that array, and each position lies inside its array's length. So the value
 * chosen for one named entry is reached in two steps: read the index field, then read the array at
 * that index. Changing the length or order of an array requires the matching index fields to
 * change with it.
 */
package app.resources2;

public abstract class StyleableRes {
   /**
    * Index values repeat across groups, since each group counts from 0 on its own;
    * BadgeComponent_badgeColor and ButtonComponent_button_color are both 0 but point into
    * different arrays.
    */
   public static int BadgeComponent_badgeColor = 0;
   public static int BadgeComponent_badgeValue = 1;
   public static int ButtonComponent_button_color = 0;
   public static int ButtonComponent_button_title = 1;
   public static int ButtonComponent_button_title_color = 2;
   public static int ButtonComponent_start_icon = 3;
   public static int CustomLoadingComponent_loading_message = 0;
   public static int EditableComponent_android_enabled = 0;
   public static int EditableComponent_android_hint = 1;
   /**
    * Index fields are sorted by name, not by value, so the field order here does not follow array
    * order: imeOptions is 3 and inputType is 2, so EditableComponent[2] gives 16843296 for
    * inputType and EditableComponent[3] gives 16843364 for imeOptions.
    */
   public static int EditableComponent_android_imeOptions = 3;
   public static int EditableComponent_android_inputType = 2;
   public static int EditableComponent_hideEditableSeparator = 4;
   public static int KeypadComponent_hideCallOption = 0;
   public static int KeypadComponent_inputField = 1;
   public static int KeypadComponent_keypadCall = 2;
   public static int LoadingDotsComponent_LoadingDots_auto_play = 0;
   public static int LoadingDotsComponent_LoadingDots_dots_color = 1;
   public static int LoadingDotsComponent_LoadingDots_dots_count = 2;
   public static int LoadingDotsComponent_LoadingDots_dots_size = 3;
   public static int LoadingDotsComponent_LoadingDots_dots_space = 4;
   public static int LoadingDotsComponent_LoadingDots_jump_duration = 5;
   public static int LoadingDotsComponent_LoadingDots_jump_height = 6;
   public static int LoadingDotsComponent_LoadingDots_loop_duration = 7;
   public static int LoadingDotsComponent_LoadingDots_loop_start_delay = 8;
   public static int NumberContactComponent_typeContact = 0;
   public static int ScheduleComponent_hideSeparator = 0;
   public static int ScheduleComponent_nameDay = 1;
   public static int SettingsItemComponent_colorSettings = 0;
   public static int SettingsItemComponent_hideSeparatorSettings = 1;
   public static int SettingsItemComponent_imageSettings = 2;
   public static int SettingsItemComponent_nameSettings = 3;
   public static int SettingsItemComponent_showSwitchSettings = 4;
   public static int StoriesProgressView_progressCount = 0;
   public static int ToolbarComponent_hideLeftIcon = 0;
   public static int ToolbarComponent_leftIcon = 1;
   public static int ToolbarComponent_rightIcon = 2;
   public static int ToolbarComponent_toolbarLeftTitle = 3;
   public static int ToolbarComponent_toolbarRightTitle = 4;
   public static int ToolbarComponent_toolbarTitle = 5;
   /**
    * Each array's entries are in ascending order and its length matches the number of index fields
    * with its prefix: BadgeComponent has 2 entries for indices 0 and 1, LoadingDotsComponent has 9
    * for indices 0 to 8, and ToolbarComponent has 6 for indices 0 to 5.
    */
   public static int[] BadgeComponent = new int[] {2130968683, 2130968693};
   public static int[] ButtonComponent = new int[] {2130968758, 2130968759, 2130968760, 2130969704};
   public static int[] CustomLoadingComponent = new int[] {2130969352};
   /**
    * This array mixes much smaller values in its first four entries with one larger value last;
    * the ascending order still holds, so android_enabled at index 0 reads 16842766 and
    * hideEditableSeparator at index 4 reads 2130969154.
    */
   public static int[] EditableComponent = new int[] {16842766, 16843088, 16843296, 16843364, 2130969154};
   public static int[] KeypadComponent = new int[] {2130969153, 2130969198, 2130969238};
   public static int[] LoadingDotsComponent = new int[] {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584};
   public static int[] NumberContactComponent = new int[] {2130969916};
   public static int[] ScheduleComponent = new int[] {2130969160, 2130969503};
   public static int[] SettingsItemComponent = new int[] {2130968897, 2130969161, 2130969188, 2130969504, 2130969661};
   public static int[] StoriesProgressView = new int[] {2130969570};
   public static int[] ToolbarComponent = new int[] {2130969155, 2130969329, 2130969593, 2130969880, 2130969882, 2130969885};
}
