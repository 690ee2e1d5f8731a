package app.http.response;

import aa.ConstantKey;
import bc.PhaseKey;

/**
 * Receive pipeline with five phases, passed to the superclass in the order receive, parse,
 * transform, state, after.
 */
public final class HttpReceivePipelinePhases extends bc.d_2 {

   public static final ConstantKey key = new ConstantKey(8, 0);
   public static final PhaseKey receive = new PhaseKey("Receive");
   public static final PhaseKey parse = new PhaseKey("Parse");
   public static final PhaseKey transform = new PhaseKey("Transform");
   public static final PhaseKey state = new PhaseKey("State");
   public static final PhaseKey after = new PhaseKey("After");

   public final boolean enabled;

   @Override
   public final boolean d() {
      return enabled;
   }

   public HttpReceivePipelinePhases(boolean enabled) {
      // Adding or reordering phases here changes the order the superclass is given.
      super(receive, parse, transform, state, after);
      this.enabled = enabled;
   }
}
