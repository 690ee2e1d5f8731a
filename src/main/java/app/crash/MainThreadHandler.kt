/*
 * Builds main-looper Handlers whose messages are asynchronous. On API 28+ it calls the static
 * createAsync method. Below that it uses the constructor that takes an async boolean, and falls
 * back to a plain Handler when that constructor does not exist.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any failure while building the main-thread handler leaves dispatcher null instead of failing
     * the object's initialization.
     */
    private val dispatcher: HandlerDispatcher? = try {
        HandlerDispatcher(createHandler(Looper.getMainLooper()))
    } catch (e: Throwable) {
        null
    }

    fun createHandler(looper: Looper): Handler {
        return (if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper)
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }) as Handler
    }
}
