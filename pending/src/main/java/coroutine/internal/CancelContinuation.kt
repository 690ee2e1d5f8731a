/*
 * Runs a cancellation handler: invoke forwards to m, which takes the job from l() and derives a
 * cause through continuation.u. When z() holds, it loops on the atomic field y of the wrapped
 * DispatchedContinuation. If that field holds the marker b, it tries to store the cause there. If
 * it holds anything other than a Throwable, it clears the field. Unless the cause was stored or a
 * Throwable was already present, h receives the cause, and p follows only when z() is false.
 */
package coroutine.internal

import coroutine.internal.e1_2
import coroutine.internal.k_2
import kotlinx.coroutines.internal.DispatchedContinuation

internal class CancelContinuation(
    @JvmField val continuation: k_2<*>
) : e1_2() {
    override fun invoke(cause: Throwable?) {
        m(cause)
    }

    override fun m(cause: Throwable?) {
        val job = l()
        val cancellationCause = continuation.u(job)
        var postponed = false

        if (continuation.z()) {
            val dispatched = continuation.u as DispatchedContinuation<*>
            while (true) {
                val updater = DispatchedContinuation.y
                val state = updater.get(dispatched)
                val claimed = mg.j_2.b

                if (state == claimed) {
                    // Hand the cause to the claimed continuation; retry from the top if the state moved on
                    var stored: Boolean
                    while (true) {
                        // The swap is retried while the field still holds the marker; once it
                        // changes, the outer loop reads the new state again.
                        if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                            stored = true
                            break
                        }
                        if (updater.get(dispatched) !== claimed) {
                            stored = false
                            break
                        }
                    }
                    if (!stored) {
                        continue
                    }
                } else if (state !is Throwable) {
                    // Not claimed: clear the state and cancel right away
                    var cleared = true
                    // Clearing is retried while the field keeps the same state; if it changed, the
                    // outer loop reads it again.
                    while (!updater.compareAndSet(dispatched, state, null)) {
                        if (updater.get(dispatched) !== state) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) {
                        break
                    }
                    continue
                }

                // Reached after storing the cause or when the field already holds a Throwable; in
                // both cases h and p are skipped.
                postponed = true
                break
            }
        }

        if (!postponed) {
            continuation.h(cancellationCause)
            if (!continuation.z()) {
                continuation.p()
            }
        }
    }
}
