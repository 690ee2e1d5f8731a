package app.http.response;

import io.ktor.client.call.HttpClientCall;

public final class ParseContinuation extends rf.c_2 {
   public Object firstSpilled;
   public Object secondSpilled;
   public Object result;
   public int label;
   public final HttpClientCall pipeline;

   public ParseContinuation(HttpClientCall stage, pf.d_2 completion) {
      super(completion);
      this.pipeline = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the label's sign bit, then re-enters bodyNullable with this object. The two spilled fields
      // stay on it across calls.
      this.label |= Integer.MIN_VALUE;
      return this.pipeline.bodyNullable(null, this);
   }
}
