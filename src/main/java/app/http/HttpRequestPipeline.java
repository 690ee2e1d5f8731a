/*
 * Request pipeline whose five phases are passed to the Pipeline superclass in the order Before,
 * State, Transform, Render, Send.
 */
package app.http;

import app.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpRequestPipeline extends Pipeline {
    /**
     * Phase objects are static, so every instance shares the same five phase identities.
     */
    public static final PipelinePhase beforePhase = new PipelinePhase("Before");
    public static final PipelinePhase statePhase = new PipelinePhase("State");
    public static final PipelinePhase transformPhase = new PipelinePhase("Transform");
    public static final PipelinePhase renderPhase = new PipelinePhase("Render");
    public static final PipelinePhase sendPhase = new PipelinePhase("Send");

    /**
     * Set once in the constructor and reported by isEnabled.
     */
    public final boolean enabled;

    public HttpRequestPipeline(boolean enabled) {
        super(beforePhase, statePhase, transformPhase, renderPhase, sendPhase);
        this.enabled = enabled;
    }

    @Override // app.pipeline.Pipeline
    public boolean isEnabled() {
        return this.enabled;
    }
}
