package io.n2go.data;

public final class BuildConfig {
    /**
     * The backend's base URL, ending in "/". The system property n2go.baseUrl sets it at start;
     * tests may also set the field. app.support.networkModule reads it when it builds the client.
     */
    public static String BASE_URL = System.getProperty("n2go.baseUrl", "http://localhost:8080/");
}
