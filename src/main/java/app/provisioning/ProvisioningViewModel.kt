package app.provisioning

import io.n2go.app.base.BaseViewModel

/**
 * The view model ViewModelInitializer resolves for number provisioning; nothing reads a member of
 * its own, so it adds nothing to BaseViewModel.
 */
class ProvisioningViewModel : BaseViewModel()
