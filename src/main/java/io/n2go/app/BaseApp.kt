package io.n2go.app

import android.app.Application
import app.resources2.AppInitializer
import app.support.appModule
import app.support.networkModule
import app.support.repositoryModule
import app.support.viewModelModule
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.n2go.app.common.AppSharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * The app's Application: at start it opens the preferences and analytics that the rest of the
 * code reads through the companion, runs the startup steps (fingerprinting, the local store,
 * Zendesk), and starts Koin.
 */
class BaseApp : Application() {

    companion object {
        lateinit var preferences: AppSharedPreferences

        lateinit var firebaseAnalytics: FirebaseAnalytics

        /**
         * The device fingerprint sent with sign-up; empty until fingerprinting has reported one.
         */
        @JvmField
        var fingerprint: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        preferences = AppSharedPreferences(this)
        // As Firebase's init provider does at the start: the options come from the strings.
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The startup steps: fingerprinting (on the background executor), the local store, Zendesk.
        AppInitializer(this, 0).invoke()
        AppInitializer(this, 1).invoke()
        AppInitializer(this, 2).invoke()
        // As ActionCallback kind 16 does: logger first, then the Android context, then the
        // modules.
        // The logger logs errors only: at its default level (INFO) Koin 3.1 times the module
        // loading through a kotlin.time call that Kotlin 1.6+ no longer has, and start fails with
        // NoSuchMethodError (InsertKoinIO/koin#1188).
        startKoin {
            logger(AndroidLogger(Level.ERROR))
            androidContext(this@BaseApp)
            modules(listOf(appModule, networkModule, repositoryModule, viewModelModule))
        }
    }
}
