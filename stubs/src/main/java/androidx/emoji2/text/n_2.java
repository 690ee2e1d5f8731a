// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package androidx.emoji2.text;

import config.ConfigCallback;
import config.RemoteConfig;
import config.RemoteConfigClient;
import config.UserAgentInterceptor;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import sync.ContactSyncFlags;

/**
 * Background task of the remote configuration; kind 17 fetches the configuration at {@code url}
 * with the client's HTTP client (made on first use, with its User-Agent) and hands the parsed
 * configuration, or the error, to {@code handler}.
 */
public final class n_2 implements Runnable {
    public final RemoteConfigClient client;
    public final String url;
    public final ConfigCallback handler;
    public final int kind;

    public n_2(RemoteConfigClient client, String url, ConfigCallback handler, int kind) {
        this.client = client;
        this.url = url;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoteConfig config;
        try {
            config = fetch();
        } catch (IOException | JSONException e) {
            handler.onResult(null, e);
            return;
        }
        handler.onResult(config, null);
    }

    private RemoteConfig fetch() throws IOException, JSONException {
        OkHttpClient httpClient = client.httpClient;
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(client)).build();
            client.httpClient = httpClient;
        }
        try (Response response = httpClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Unexpected response " + response.code() + " for " + url);
            }
            JSONObject json = new JSONObject(body.string());
            return new RemoteConfig(json, json.getString("version"), ContactSyncFlags.now(),
                    json.optLong("maxAge", 0), json.optLong("minAge", 0));
        }
    }
}
