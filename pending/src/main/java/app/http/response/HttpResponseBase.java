package app.http.response;

import coroutine.internal.c0_2;

import io.ktor.utils.io.p_2;

import app.net.encoding.r_2;
import app.net.encoding.u_2;
import app.net.encoding.v_2;

/**
 * Shared toString for responses. Subclasses supply every value through the abstract getters.
 */
public abstract class HttpResponseBase implements r_2, c0_2 {

   @Override
   public final String toString() {
      // A null request makes toString throw NullPointerException. The output reads
      // HttpResponse[<request part>, <status>].
      ib.c_2 request = this.getRequest();
      StringBuilder builder = new StringBuilder();
      builder.append("HttpResponse[");
      builder.append(request.b().e());
      builder.append(", ");
      builder.append(this.getStatus());
      builder.append(']');
      return builder.toString();
   }

   public abstract ib.c_2 getRequest();

   public abstract p_2 getContent();

   public abstract ac.b_2 getRequestTime();

   public abstract ac.b_2 getResponseTime();

   public abstract v_2 getStatus();

   public abstract u_2 getVersion();
}
