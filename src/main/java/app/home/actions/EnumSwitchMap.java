/*
 * Builds a static table that turns a HomeTab position into a case number from 1 to 5, in reverse
 * order: position 4 gives 1 and position 0 gives 5.
 */
package app.home.actions;

public abstract class EnumSwitchMap {
    /**
     * Filled once during class initialization; any slot never assigned keeps 0.
     */
    public static final int[] $SwitchMap$home$HomeTab;

    static {
        int[] map = new int[HomeTab.values().length];
        // each entry is skipped when the constant is missing at runtime
        try {
            HomeTab tab = HomeTab.PROFILE;
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HomeTab tab = HomeTab.PROFILE;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HomeTab tab = HomeTab.PROFILE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HomeTab tab = HomeTab.PROFILE;
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HomeTab tab = HomeTab.PROFILE;
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$home$HomeTab = map;
    }
}
