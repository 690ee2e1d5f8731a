package app.numbers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The steps of the in-app review asked for from the profile's review banner. Kind 1: the review
 * request finished; when it got a ReviewInfo the review flow is launched over the fragment's
 * activity. Any other kind: the review flow finished, so the banner is dismissed.
 */
internal class ReviewFlowListener<T>(
    private val reviewManager: ReviewManager,
    private val kind: Int,
    private val owner: ProfileFragment
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (kind == 1) {
            // A failed request leaves the banner in place, so the user can tap it again.
            val info = (if (task.isSuccessful) task.result else null) as? ReviewInfo ?: return
            reviewManager.launchReviewFlow(owner.requireActivity(), info)
                .addOnCompleteListener(ReviewFlowListener(reviewManager, 0, owner))
        } else {
            DeferredAction(owner, 3).invoke()
        }
    }
}
