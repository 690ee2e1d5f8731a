package bc

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * Ktor's Pipeline under the other name the code uses for it: [d] is its development mode; [g]
 * intercepts a phase with an interceptor that takes its context as [e_2].
 */
abstract class d_2(vararg phases: PipelinePhase) : Pipeline<Any, Any>(*phases) {
    abstract fun d(): Boolean

    override val developmentMode: Boolean
        get() = d()

    fun <S : Any, C : Any> g(phase: PipelinePhase, block: suspend (e_2<S, C>, S) -> Unit) = e_2.install(this, phase, block)
}
