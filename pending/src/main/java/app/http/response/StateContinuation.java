package app.http.response;

public final class StateContinuation extends rf.c_2 {
   public Object result;
   public int label;
   public final ReceivePipeline pipeline;

   public StateContinuation(ReceivePipeline stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the label's sign bit, then re-enters awaitState with this object.
      return this.pipeline.awaitState(this);
   }
}
