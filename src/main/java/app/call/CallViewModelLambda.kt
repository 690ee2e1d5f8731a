/*
 * Creates a new CallListener bound to the activity each time it is invoked.
 */
package app.call

import io.n2go.app.features.call.CallActivity

class CallViewModelLambda(private val activity: CallActivity) : () -> Any? {

    override fun invoke(): Any? {
        CallActivity.unusedStaticInt

        return CallListener(activity)
    }
}
