package utils

/** Told whether the soft keyboard is shown, each time that changes. */
fun interface KeyboardVisibilityListener {
    fun onVisibilityChanged(keyboardShown: Boolean)
}
