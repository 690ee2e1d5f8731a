/*
 * A concrete response built from the client call and the received response data. The constructor
 * copies the call context, status, protocol version, request and response times, and headers from
 * the data. It keeps the body only when it is a byte channel. Every getter returns the value
 * stored at construction, so the response never changes after it is built.
 */
package app.http.response;

import app.http.HttpResponseData;

import coroutine.context.ExceptionSource;

import gmtdate.GmtDate;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.utils.io.ByteReadChannel;

public final class HttpResponseImpl extends HttpResponseBase {

   public final HttpClientCall request;
   public final ExceptionSource coroutineContext;
   public final HttpStatusCode status;
   public final HttpProtocolVersion version;
   public final GmtDate requestTime;
   public final GmtDate responseTime;
   public final ByteReadChannel content;
   public final Headers headers;

   public HttpResponseImpl(HttpClientCall requestData, HttpResponseData responseData) {
      this.request = requestData;
      // The data's call context is stored here and later returned as this response's coroutine
      // context.
      this.coroutineContext = responseData.callContext;
      this.status = responseData.statusCode;
      this.version = responseData.version;
      this.requestTime = responseData.requestTime;
      this.responseTime = responseData.responseTime;
      Object body = responseData.body;
      ByteReadChannel channel = null;
      // Only a channel body is kept as content. Any other body, including null, is dropped and never
      // reachable through getContent.
      if(body instanceof ByteReadChannel) {
         channel = (ByteReadChannel)body;
      }
      // Fall back to the shared empty channel when the body is not a channel
      if(channel == null) {
         channel = ByteReadChannel.Companion.getEmpty();
      }

      this.content = channel;
      // Headers are stored as given, so getHeaders returns the data's own headers object.
      this.headers = responseData.headers;
   }

   @Override
   public final Headers getHeaders() {
      return this.headers;
   }

   @Override
   public final HttpClientCall getRequest() {
      return this.request;
   }

   @Override
   public final ByteReadChannel getContent() {
      return this.content;
   }

   @Override
   public final GmtDate getRequestTime() {
      return this.requestTime;
   }

   @Override
   public final GmtDate getResponseTime() {
      return this.responseTime;
   }

   @Override
   public final HttpStatusCode getStatus() {
      return this.status;
   }

   @Override
   public final ExceptionSource getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public final HttpProtocolVersion getVersion() {
      return this.version;
   }

}
