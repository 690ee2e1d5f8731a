/*
 * Runs one of the send-request fragment's actions chosen by `name`. Code 0 re-enters with code 2
 * inside runSafely to open the gallery, 1 shows the permission-denied alert, 2 launches the image
 * picker, and any other code returns the fragment's SupportViewModel. Only that last branch
 * returns a value; the others fall through to Unit.
 */
package qd

import android.content.Intent
import android.provider.MediaStore
import app.helpers.runSafely
import io.n2go.app.R
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

class SupportFragmentAction(val who: SupportSendRequestFragment, val name: Int) : () -> Any {
    override fun invoke(): Any {
        when (name) {
            0 -> {
                runSafely(SupportFragmentAction(who, 2))
            }
            1 -> {
                who.showAlertDialog(R.string.io_n2go_app_call_permissionDenied)
            }
            2 -> {
                val galleryIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The picked image comes back through the fragment's onActivityResult with this
                // request code.
                who.startActivityForResult(galleryIntent, 1478)
            }
            else -> {
                // View model of the send request screen
                val ownerProducer = FragmentScopeProvider(who, 23)
                return lazy(LazyThreadSafetyMode.NONE, FragmentViewModelProvider(who, ownerProducer, 23)).value as SupportViewModel
            }
        }
        return Unit
    }
}
