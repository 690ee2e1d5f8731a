/*
 * Runs one of three startup tasks for the BaseApp, chosen by the variant given at construction.
 * Variant 0 submits a fingerprint task to a background executor, variant 1 calls w_2.s0 while
 * holding w_2's class lock and then RealmLog.b(), and any other variant initializes Zendesk and
 * then Support.
 */
package app.resources2

import com.bumptech.glide.manager.t_2
import com.google.android.gms.internal.measurement.o0_2
import executors.BackgroundExecutor
import executors.TaskRunnable
import fingerprint.Defaults
import fingerprint.FingerprintTask
import fingerprint.SignalSource
import fingerprint.Versions
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.realm.log.RealmLog
import io.realm.w_2
import stability.Precision
import support.ErrorLogger
import zendesk.core.Zendesk
import zendesk.support.Support

class AppInitializer(val app: BaseApp, val variant: Int) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                val applicationContext = app.applicationContext
                val latestVersion = Versions.latest
                val signalSource = t_2(SignalSource(applicationContext, 7))
                val defaultHasher = Defaults.hasher
                val task = FingerprintTask(signalSource, Precision.OPTIMAL, o0_2())

                // If submitting the task throws, BaseApp.fingerprint falls back to an empty string
                // and the exception is logged. The task is not retried here.
                try {
                    BackgroundExecutor.executor.submit(TaskRunnable(task, 0))
                } catch (exception: Throwable) {
                    // Fall back to an empty fingerprint when the task can't be scheduled
                    BaseApp.fingerprint = ""
                    ErrorLogger.log(exception)
                }
            }
            1 -> {
                val realmState = w_2.B
                synchronized(w_2::class.java) {
                    w_2.s0(app)
                }
                RealmLog.b()
            }
            else -> {
                // Zendesk is initialized first because Support.init is passed the Zendesk
                // instance. Its URL, app id and OAuth client id come from string resources.
                Zendesk.INSTANCE.init(app,
                        app.getString(R.string.zendesk_url),
                        app.getString(R.string.zendesk_app_id),
                        app.getString(R.string.zendesk_oauth_client_id)
                )

                Support.INSTANCE.init(Zendesk.INSTANCE)
            }
        }
    }
}
