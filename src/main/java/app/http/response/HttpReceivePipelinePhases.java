/*
 * Lists the five phases of the response-receive pipeline and passes them to the superclass in the
 * order Receive, Parse, Transform, State, After. The constructor's flag is what d() reports. key
 * refers to Ktor's HttpResponsePipeline.Phases companion.
 */
package app.http.response;

import io.ktor.client.statement.HttpResponsePipeline;
import io.ktor.util.pipeline.PipelinePhase;

public final class HttpReceivePipelinePhases extends bc.d_2 {

   public static final HttpResponsePipeline.Phases key = HttpResponsePipeline.Phases;
   public static final PipelinePhase receive = new PipelinePhase("Receive");
   public static final PipelinePhase parse = new PipelinePhase("Parse");
   public static final PipelinePhase transform = new PipelinePhase("Transform");
   /**
    * A separate instance from the "State" phase in HttpResponsePipelinePhases, even though the
    * names match.
    */
   public static final PipelinePhase state = new PipelinePhase("State");
   public static final PipelinePhase after = new PipelinePhase("After");

   public final boolean enabled;

   @Override
   public final boolean d() {
      return enabled;
   }

   public HttpReceivePipelinePhases(boolean enabled) {
      super(receive, parse, transform, state, after);
      this.enabled = enabled;
   }
}
