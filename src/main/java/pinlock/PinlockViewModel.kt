package pinlock

/** The pin lock screens' view model under the name the settings and setup fragments use. */
typealias PinlockViewModel = PinLockViewModel
