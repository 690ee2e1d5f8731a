package app.http.response;

import io.ktor.client.call.HttpClientCall;

public final class ReceiveContinuation extends rf.c_2 {
   public Object result;
   public int label;
   public final HttpClientCall pipeline;

   public ReceiveContinuation(HttpClientCall stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's sign bit, then re-enters body with this object as the only
      // continuation data.
      this.label |= Integer.MIN_VALUE;
      return this.pipeline.body(null, this);
   }
}
