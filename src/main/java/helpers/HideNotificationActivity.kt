package helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.java.KoinJavaComponent

/**
 * Helpers the push service calls: Koin injection from Java, and whether the app is in the
 * foreground (some pushes also post an in-app event, but only while a screen of the app is
 * shown).
 */
object HideNotificationActivity {
    /** The name the code uses for KoinJavaComponent.inject. */
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    /** True while at least one activity of the app is started. */
    @JvmStatic
    fun isAppInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
