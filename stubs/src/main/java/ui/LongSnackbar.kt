/*
 * Stand-in for Anko's design extension longSnackbar (Anko is not served) under the short package
 * name that the app's code imports: a long Snackbar on this view, shown at once.
 */
package ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.longSnackbar(message: Int): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { show() }
