package pinlock

import io.n2go.app.base.BaseViewModel

/**
 * The PIN lock setup screen's view model (SetupPinLockActivity); the screen keeps the PIN in its
 * preferences, so this adds nothing to BaseViewModel.
 */
class PinLockViewModel : BaseViewModel()
