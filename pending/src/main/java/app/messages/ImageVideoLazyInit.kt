package app.messages

import app.binding.ActivityZoomImageBinding
import io.n2go.app.features.home.messages.ImageVideoActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Inflates with the activity's own layoutInflater.
 */
fun ImageVideoActivity.inflateZoomImageBinding(): ActivityZoomImageBinding =
    ActivityZoomImageBinding.inflate(layoutInflater)

fun ImageVideoActivity.onToolbarBack() {
    backPressed()
}

/**
 * Reads the Koin viewModel delegate's value at once instead of holding the lazy.
 */
fun ImageVideoActivity.createConversationsViewModel(): ConversationsViewModel =
    viewModel<ConversationsViewModel>().value
