package app.pipeline

import io.ktor.util.pipeline.PipelinePhase

/**
 * Ktor's Pipeline under the name the code uses: its phases in order; [isEnabled] is its
 * development mode; [g] intercepts a phase with an interceptor that takes its context as bc.e_2.
 */
abstract class Pipeline(vararg phases: PipelinePhase) : io.ktor.util.pipeline.Pipeline<Any, Any>(*phases) {
    open fun isEnabled(): Boolean = false

    override val developmentMode: Boolean
        get() = isEnabled()

    fun <S : Any, C : Any> g(phase: PipelinePhase, block: suspend (bc.e_2<S, C>, S) -> Unit) = bc.e_2.install(this, phase, block)
}
