package bc

/**
 * Ktor's PipelineContext (ktor-utils is not served) under the name the code uses: the [context]
 * a pipeline runs for, and [B], which goes on with the rest of the pipeline for a new subject.
 */
interface e_2<TSubject : Any, TContext : Any> {
    val context: TContext

    suspend fun B(subject: TSubject)
}
