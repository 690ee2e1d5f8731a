package app.signin

/** The name SubscriptionActivity uses for FunctionObserver, the live-data observer over a function. */
typealias ObserverAdapter = FunctionObserver
