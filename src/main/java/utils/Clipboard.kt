package utils

import android.content.Context
import app.helpers.TaskDispatcher
import app.helpers.runSafely

/** Puts [text] on the clipboard (TaskDispatcher action 5), replacing what was there. */
fun Context.copyToClipboard(text: String) {
    runSafely(TaskDispatcher(this, 5, text))
}
