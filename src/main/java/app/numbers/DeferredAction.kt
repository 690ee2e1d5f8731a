/*
 * Runs one of several deferred profile-screen actions, chosen by kind, when invoked as a function.
 * Kinds 0 to 3 cause a side effect on the owner fragment and yield Unit, while any other kind
 * resolves a fragment-scoped provider value and returns it.
 */
package app.numbers

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import app.core.Analytics
import app.coins.FragmentScopeProvider
import app.coins.FragmentViewModelProvider

import com.google.android.play.core.review.ReviewManagerFactory

// kind selects the action run for the profile fragment
internal class DeferredAction(
	private val owner: ProfileFragment,
	private val kind: Int
) : Function0<Any?> {
	override operator fun invoke(): Any? {
		when (kind) {
			0 -> {
				perform()
				return Unit
			}

			1 -> {
				perform()
				return Unit
			}

			2 -> {
				perform()
				return Unit
			}

			3 -> {
				perform()
				return Unit
			}

			else -> {
				// For a kind outside 0 to 3, the lazy built here is read at once, so each call of
				// this branch resolves its value immediately.
				val scopeProvider: FragmentScopeProvider = FragmentScopeProvider(owner, 12)
				return Analytics.createLazy(
					LazyThreadSafetyMode.NONE,
					FragmentViewModelProvider(
						owner,
						scopeProvider,
						12
					)
				).value
			}
		}
	}

	private fun perform() {
		when (kind) {
			0 -> {
				val context: FragmentActivity = owner.requireActivity()

				val intent = Intent(
					Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + context.packageName)
				)

				// The asked flag is set right after launching, before any result comes back, so it
				// records that the request was made, not that it was granted.
				context.startActivityForResult(intent, 1223)
				owner.sharedPreferences.isOverlayPermissionAsked = true
			}

			1 -> {
				owner.sharedPreferences.isOverlayPermissionAsked = true
			}

			2 -> {
				val context = owner.requireContext()
				val reviewManager = ReviewManagerFactory.create(context)
				val reviewFlow = reviewManager.requestReviewFlow()
				reviewFlow.addOnCompleteListener(ReviewFlowListener(reviewManager, 1, owner))
			}

			else -> {
				owner.dismissReviewBanner()
			}
		}
	}
}
