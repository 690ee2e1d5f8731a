package bc

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase

/**
 * Ktor's PipelineContext (served) as the code's interceptors take it, under the name the code uses:
 * [context] is the pipeline's context, [B] goes on with another subject. [install] intercepts a
 * served pipeline's phase with such an interceptor (the pipelines' g).
 */
class e_2<S : Any, C : Any>(private val pipeline: PipelineContext<Any, Any>) {
    @Suppress("UNCHECKED_CAST")
    val context: C
        get() = pipeline.context as C

    suspend fun B(subject: S) {
        pipeline.proceedWith(subject)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <S : Any, C : Any> install(pipeline: Pipeline<Any, Any>, phase: PipelinePhase, block: suspend (e_2<S, C>, S) -> Unit) =
            pipeline.intercept(phase) { subject -> block(e_2(this), subject as S) }
    }
}
