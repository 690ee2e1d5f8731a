package app.home.actions

/**
 * The tabs of the home screen's bottom menu; each tab's fragment posts its own to
 * HomeActivity.selectedTab when it shows.
 */
enum class HomeTab {
    MESSAGES,
    RECENTS,
    CONTACTS,
    KEYPAD,
    PROFILE
}
