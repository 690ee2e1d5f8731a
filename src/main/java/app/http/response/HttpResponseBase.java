/*
 * Abstract Ktor HTTP response: subclasses supply the owning call, the body channel, the request
 * and response times, the status and the protocol version. Headers come through the HttpMessage
 * interface. toString builds its text from the call's request URL and the status.
 */
package app.http.response;

import coroutine.internal.c0_2;

import gmtdate.GmtDate;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.utils.io.ByteReadChannel;

public abstract class HttpResponseBase implements HttpMessage, c0_2 {

   @Override
   public final String toString() {
      HttpClientCall request = this.getRequest();
      StringBuilder builder = new StringBuilder();
      builder.append("HttpResponse[");
      builder.append(request.getRequest().getUrl());
      builder.append(", ");
      builder.append(this.getStatus());
      builder.append(']');
      return builder.toString();
   }

   public abstract HttpClientCall getRequest();

   public abstract ByteReadChannel getContent();

   public abstract GmtDate getRequestTime();

   public abstract GmtDate getResponseTime();

   public abstract HttpStatusCode getStatus();

   public abstract HttpProtocolVersion getVersion();
}
