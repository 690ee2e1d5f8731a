package config;

import remote.DefaultConfigSettings;

import com.wonderpush.sdk.r_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that rebuilds each outgoing request with a User-Agent header from r_2.m()
 * before passing it down the chain.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final RemoteConfigClient client;

    public UserAgentInterceptor(RemoteConfigClient remoteConfigClient) {
        this.client = remoteConfigClient;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // The switch has only a default branch, so every settings kind gets the same header. The
        // cast requires settings to be a DefaultConfigSettings, and header() replaces any existing
        // User-Agent value.
        switch (((DefaultConfigSettings) this.client.settings).kind) {
            default:
                return chain.proceed(newBuilder.header("User-Agent", r_2.m()).build());
        }
    }
}
