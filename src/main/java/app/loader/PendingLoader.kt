/*
 * Lazily builds a TypingViewHolder that records both the resolved tag and the kind. The source
 * field read and the DispatchFunction code are chosen by kind: 6, 7 or 8. Each DispatchFunction is
 * passed to d_2.F, or to d_2.E with 3000L, before any FailureResult check.
 */
package app.loader

import com.bumptech.glide.d_2
import app.callbacks2.DispatchFunction
import function.DelayedSource
import storage.CacheStore
import device.DeviceInfo
import kotlin.jvm.internal.Lambda
import result.FailureResult
import source.SourceHolder
import kotlin.jvm.functions.Function0

class PendingLoader(val source: SourceHolder, val kind: Int) : Lambda<Any>(0),
    Function0<Any> {
    // Each kind reads its tag from a different source; a failed lookup yields an empty tag.
    override fun invoke(): Any {
        // Kind 0 reads field b and kind 1 reads field a; any other value, including negatives,
        // takes the field c branch.
        return when (kind) {
            0 -> {
                val result = source.b as DeviceInfo
                val defaultTag = d_2.F(DispatchFunction(6, result))
                val tag = (if (defaultTag is FailureResult) "" else defaultTag) as String
                TypingViewHolder(tag, 0)
            }
            1 -> {
                val result = source.a as CacheStore
                val defaultTag = d_2.F(DispatchFunction(7, result))
                // Both a FailureResult and a null result end up as an empty tag.
                val tag = if (defaultTag is FailureResult) "" else defaultTag as String?
                TypingViewHolder(tag ?: "", 1)
            }
            else -> {
                val result = source.c as DelayedSource
                val defaultTag =
                    d_2.E(3000L, DispatchFunction(8, result))
                val tag =
                    if (defaultTag is FailureResult) null else defaultTag as String?
                TypingViewHolder(tag ?: "", 2)
            }
        }
    }
}
