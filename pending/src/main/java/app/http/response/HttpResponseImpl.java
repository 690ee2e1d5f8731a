package app.http.response;

import io.ktor.utils.io.o_2;
import io.ktor.utils.io.p_2;

import pf.ExceptionSource;

import app.net.encoding.n_2;
import app.net.encoding.u_2;
import app.net.encoding.v_2;

public final class HttpResponseImpl extends HttpResponseBase {

   public final ib.c_2 request;
   public final ExceptionSource coroutineContext;
   public final v_2 status;
   public final u_2 version;
   public final ac.b_2 requestTime;
   public final ac.b_2 responseTime;
   public final p_2 content;
   public final n_2 headers;

   /**
    * Every field is copied once here. Later reassignments of responseData's fields are not seen by
    * this response.
    */
   public HttpResponseImpl(ib.c_2 requestData, qb.f_2 responseData) {
      this.request = requestData;
      this.coroutineContext = responseData.f;
      this.status = responseData.a;
      this.version = responseData.d;
      this.requestTime = responseData.b;
      this.responseTime = responseData.g;
      Object body = responseData.e;
      p_2 channel = null;
      // Only a p_2 body is kept as content. Any other body, including null, is dropped and never
      // reachable through getContent.
      if(body instanceof p_2) {
         channel = (p_2)body;
      }
      // Fall back to the shared empty channel when the body is not a channel
      if(channel == null) {
         channel = (p_2)o_2.b.getValue();
      }

      this.content = channel;
      this.headers = responseData.c;
   }

   @Override
   public final n_2 a() {
      return this.headers;
   }

   @Override
   public final ib.c_2 getRequest() {
      return this.request;
   }

   @Override
   public final p_2 getContent() {
      return this.content;
   }

   @Override
   public final ac.b_2 getRequestTime() {
      return this.requestTime;
   }

   @Override
   public final ac.b_2 getResponseTime() {
      return this.responseTime;
   }

   @Override
   public final v_2 getStatus() {
      return this.status;
   }

   @Override
   public final ExceptionSource getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public final u_2 getVersion() {
      return this.version;
   }

}
