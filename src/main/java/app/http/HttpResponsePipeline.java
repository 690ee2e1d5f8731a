/*
 * Response pipeline whose five phases are passed to the Pipeline superclass in the order Before,
 * State, Monitoring, Engine, Receive. Its enabled flag is fixed at construction and reported by
 * isEnabled.
 */
package app.http;

import io.ktor.client.request.HttpSendPipeline;
import app.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpResponsePipeline extends Pipeline {
    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase monitoringPhase = new PipelinePhase("Monitoring");
    public static final PipelinePhase enginePhase = new PipelinePhase("Engine");
    public static final PipelinePhase receivePhase = new PipelinePhase("Receive");
    /**
     * Static reference to the HttpSendPipeline.Phases object; it is not among the phases handed to
     * the superclass.
     */
    public static final HttpSendPipeline.Phases version = HttpSendPipeline.Phases;

    public final boolean enabled;

    public HttpResponsePipeline(boolean enabled) {
        super(beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase);
        this.enabled = enabled;
    }

    @Override // app.pipeline.Pipeline
    public boolean isEnabled() {
        return this.enabled;
    }
}
