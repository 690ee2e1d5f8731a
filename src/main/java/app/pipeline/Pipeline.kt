package app.pipeline

import io.ktor.util.pipeline.PipelinePhase

/**
 * Ktor's Pipeline under the name the code uses: its phases in order; [isEnabled] is its
 * development mode.
 */
abstract class Pipeline(vararg phases: PipelinePhase) : io.ktor.util.pipeline.Pipeline<Any, Any>(*phases) {
    open fun isEnabled(): Boolean = false

    override val developmentMode: Boolean
        get() = isEnabled()
}
