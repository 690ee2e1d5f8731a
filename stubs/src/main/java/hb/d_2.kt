package hb

import app.http.HttpRequestPipeline
import app.http.response.HttpReceivePipelinePhases

/**
 * Ktor's HttpClient (the served one keeps its config internal) under the name the code uses: [A] is
 * its configuration, [z] its attributes (e.g. the installed plugins), [v] (requestPipeline) and [w]
 * (responsePipeline) the pipelines its plugins intercept.
 */
class d_2(@JvmField val A: f_2) {
    @JvmField
    val z = xb.b_2()

    @JvmField
    val v = HttpRequestPipeline(false)

    @JvmField
    val w = HttpReceivePipelinePhases(false)

    val requestPipeline get() = v

    val responsePipeline get() = w
}
