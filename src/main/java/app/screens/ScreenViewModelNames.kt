package app.screens

/*
 * Names the Kotlin callers use for the launch screens' view model, splash.ScreensViewModel.
 */
typealias SplashViewModel = splash.ScreensViewModel
typealias ScreenViewModel = splash.ScreensViewModel
