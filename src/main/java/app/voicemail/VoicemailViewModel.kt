package app.voicemail

import io.n2go.app.base.BaseViewModel

/**
 * The view model ViewModelInitializer resolves for the voicemail screen; nothing reads a member
 * of its own, so it adds nothing to BaseViewModel.
 */
class VoicemailViewModel : BaseViewModel()
