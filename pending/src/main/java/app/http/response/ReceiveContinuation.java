package app.http.response;

public final class ReceiveContinuation extends rf.c_2 {
   public Object result;
   public int label;
   public final ReceivePipeline pipeline;

   public ReceiveContinuation(ReceivePipeline stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's sign bit, then re-enters receive with this object as the only
      // continuation data.
      this.label |= Integer.MIN_VALUE;
      return this.pipeline.receive(null, this);
   }
}
