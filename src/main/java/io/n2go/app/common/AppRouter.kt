/*
 * Starts other screens from the held FragmentActivity, and each navigation turns off the
 * transition animation with overridePendingTransition(0, 0). Extras arrive as key/value pairs and
 * are sorted by runtime type into the matching Intent.putExtra overload. Finishing the current
 * screen is optional and comes after the new one starts. logoutNextScreen picks the sign-in or
 * subscription screen from a flag kept in AppSharedPreferences.
 */
package io.n2go.app.common

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import app.helpers.runSafely
import io.n2go.app.features.signin.SignInActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import java.io.Serializable

class AppRouter(private val activity: FragmentActivity) {

    fun goToActivityWithExtras(clazz: Class<out Activity>, pairs: Array<Pair<String, Any?>>, finish: Boolean = false) = runSafely {
        val intent = Intent(activity, clazz)
        // Int, String and Boolean are tested before Serializable because their boxed types are
        // also Serializable, so they reach the typed overloads and the receiver can read them with
        // getIntExtra and similar calls. An object that is both Parcelable and Serializable is
        // stored as Parcelable. A null value still creates the key, and values of any other type
        // are skipped.
        pairs.forEach { param ->
            when (val value = param.second) {
                null -> intent.putExtra(param.first, null as Serializable?)
                is Int -> intent.putExtra(param.first, value)
                is String -> intent.putExtra(param.first, value)
                is Boolean -> intent.putExtra(param.first, value)
                is Parcelable -> intent.putExtra(param.first, value)
                is Serializable -> intent.putExtra(param.first, value)
                else -> {}
            }
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)

        if (finish) {
            finishActivity()
        }
    }

    /**
     * Both overloads compile to the same JVM signature (Class, Pair array, boolean), so this one
     * needs its own JVM name. It spreads the varargs into an array and delegates.
     */
    @JvmName("goToActivityWithPairs")
    fun goToActivityWithExtras(toActivity: Class<out Activity>, vararg params: Pair<String, Any?>, finish: Boolean = false) =
        goToActivityWithExtras(toActivity, arrayOf(*params), finish)

    fun startActivityForResultWithExtras(toActivity: Class<out Activity>, requestCode: Int, params: Pair<String, Any?>) {
        val intent = Intent(activity, toActivity)
        when (val value = params.second) {
            null -> intent.putExtra(params.first, null as Serializable?)
            is Int -> intent.putExtra(params.first, value)
            is String -> intent.putExtra(params.first, value)
            is Boolean -> intent.putExtra(params.first, value)
            is Serializable -> intent.putExtra(params.first, value)
            else -> {}
        }
        activity.startActivityForResult(intent, requestCode)
    }

    private fun finishActivity() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    fun goToActivity(toActivity: Class<out Activity>, finish: Boolean = false) {
        val intent = Intent(activity, toActivity)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)

        if (finish) {
            finishActivity()
        }
    }

    fun goToActivityWithNewStack(toActivity: Class<out Activity>) {
        val intent = Intent(activity, toActivity)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task before the target
        // starts, so no explicit finish is needed.
        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    fun logoutNextScreen(sharedPreferences: AppSharedPreferences) {
        if (sharedPreferences.hasPrimaryNumber) goToActivity(SignInActivity::class.java, true) else goToActivity(SubscriptionActivity::class.java, true)
    }

    /**
     * Stores the result under the fixed key Result_from_activity, using the same type sorting as
     * the extras. It calls setResult before finish() so the result reaches the calling screen.
     */
    fun returnToActivityWithResult(result: Any?, resultCode: Int) {
        val intent = Intent()
        when (result) {
            null -> intent.putExtra("Result_from_activity", null as Serializable?)
            is Int -> intent.putExtra("Result_from_activity", result)
            is String -> intent.putExtra("Result_from_activity", result)
            is Boolean -> intent.putExtra("Result_from_activity", result)
            is Serializable -> intent.putExtra("Result_from_activity", result)
            else -> {}
        }
        activity.setResult(resultCode, intent)
        activity.finish()
    }

}
