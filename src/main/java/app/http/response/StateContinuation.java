package app.http.response;

import io.ktor.client.call.HttpClientCall;

public final class StateContinuation extends rf.c_2 {
   public Object result;
   public int label;
   public final HttpClientCall pipeline;

   public StateContinuation(HttpClientCall stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the label's sign bit, then reads the response content (what the call's protected
      // getResponseContent returns).
      return this.pipeline.getResponse().getContent();
   }
}
