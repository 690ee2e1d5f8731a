/*
 * Wraps two row callbacks for RecentsListFragment in one function keyed by type, each expecting an
 * Int position. Type 0 records the position as pendingPosition and then opens the item through
 * OpenItemAction. Any other type returns the delete label paired with the red color.
 */
package app.recents

import app.helpers.runSafely
import app.resources2.ColorRes
import app.resources2.StringIds

class RecentsFunctionReference(
    private val type: Int,
    private val receiver: RecentsListFragment,
) : (Any?) -> Any? {

    override fun invoke(anyNothing: Any?): Any {
        when (type) {
            0 -> {
                anyNothing as Int

                receiver.apply {
                    pendingPosition =
                        anyNothing
                    runSafely {
                        OpenItemAction(
                            this@apply, anyNothing, 1
                        ).invoke()
                    }
                }

                return Unit
            }
            else -> {
                // The cast only rejects a non-Int argument, and the position does not affect the
                // result.
                anyNothing as Int

                return Pair(
                    receiver.getString(StringIds.io_n2go_app_delete),
                    ColorRes.colorRed
                )
            }
        }
    }

}
