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

/**
 * The viewer's lazy values and toolbar action as one function object, for ImageVideoActivity: kind
 * 0 inflates the binding, 1 goes back, any other kind gives the view model.
 */
class ImageVideoLazyInit(private val activity: ImageVideoActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.inflateZoomImageBinding()
        1 -> activity.onToolbarBack()
        else -> activity.createConversationsViewModel()
    }
}
