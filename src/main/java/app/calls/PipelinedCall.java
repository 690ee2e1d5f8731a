package app.calls;

import io.ktor.client.HttpClient;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.observer.DelegatedRequest;

public final class PipelinedCall extends HttpClientCall {

    public PipelinedCall(HttpClient pipeline, ByteReadChannel content, HttpClientCall delegate) {
        super(pipeline);

        // Both fields come from delegate, so delegate must already be built when this runs.
        this.request = new DelegatedRequest(this, delegate.getRequest());
        // The response gets this call and content and forwards everything else to delegate.getResponse().
        this.response = new DelegatingCall(this, content, delegate.getResponse());
    }

}
