package app.http.response;

import bc.PhaseKey;

/**
 * Response pipeline with three phases, passed to the superclass in the order before, state, after.
 */
public final class HttpResponsePipelinePhases extends bc.d_2 {

   public static final PhaseKey before = new PhaseKey("Before");
   public static final PhaseKey state = new PhaseKey("State");
   public static final PhaseKey after = new PhaseKey("After");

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
