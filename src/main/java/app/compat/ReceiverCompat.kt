package app.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * The name the code uses for ContextCompat.registerReceiver. The receivers registered through it
 * wait for system broadcasts (the download manager's ACTION_DOWNLOAD_COMPLETE), which come from
 * another process, so they are registered as exported.
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}
