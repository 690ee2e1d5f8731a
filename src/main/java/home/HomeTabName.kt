package home

/** The name HomeActivity uses for the home tabs, app.home.actions.HomeTab. */
typealias HomeTab = app.home.actions.HomeTab
