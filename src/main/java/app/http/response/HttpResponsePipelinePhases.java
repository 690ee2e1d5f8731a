/*
 * Declares the phases Before, State and After and passes them to the superclass in that order. The
 * constructor's flag is what d() returns.
 */
package app.http.response;

import io.ktor.util.pipeline.PipelinePhase;

public final class HttpResponsePipelinePhases extends bc.d_2 {

   public static final PipelinePhase before = new PipelinePhase("Before");
   public static final PipelinePhase state = new PipelinePhase("State");
   public static final PipelinePhase after = new PipelinePhase("After");

   public final boolean enabled;
   @Override
   public final boolean d() {
      return enabled;
   }

   public HttpResponsePipelinePhases(boolean enabled) {
      super(before, state, after);
      this.enabled = enabled;
   }
}
