package qd

/**
 * The support screens' view model: the one ViewModelInitializer resolves for SupportProcessActivity
 * (kind 17), under the name the support fragments use.
 */
typealias SupportViewModel = app.provisioning.ProvisioningViewModel
