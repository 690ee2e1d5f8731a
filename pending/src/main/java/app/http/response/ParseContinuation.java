package app.http.response;

public final class ParseContinuation extends rf.c_2 {
   public Object firstSpilled;
   public Object secondSpilled;
   public Object result;
   public int label;
   public final ReceivePipeline pipeline;

   public ParseContinuation(ReceivePipeline stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's sign bit, then re-enters parse with this object. The two spilled fields
      // stay on it across calls.
      this.label |= Integer.MIN_VALUE;
      return this.pipeline.parse(null, this);
   }
}
