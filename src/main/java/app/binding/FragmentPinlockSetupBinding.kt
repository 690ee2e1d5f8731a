package app.binding

/** fragment_pinlock_setup.xml is bound by PinLockBinding; this is the name the pin setup screen uses. */
typealias FragmentPinlockSetupBinding = PinLockBinding
