package bc

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/** Ktor's Pipeline under the other name the code uses for it: [d] is its development mode. */
abstract class d_2(vararg phases: PipelinePhase) : Pipeline<Any, Any>(*phases) {
    abstract fun d(): Boolean

    override val developmentMode: Boolean
        get() = d()
}
