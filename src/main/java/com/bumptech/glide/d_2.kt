package com.bumptech.glide

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * An owner's lifecycleScope under the name the code uses: s(owner) gives it, and b(block) is its
 * launchWhenCreated.
 */
class d_2 private constructor(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {

    @Suppress("DEPRECATION")
    fun b(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenCreated(block)

    companion object {
        @JvmStatic
        fun s(owner: LifecycleOwner): d_2 = d_2(owner.lifecycleScope)
    }
}
