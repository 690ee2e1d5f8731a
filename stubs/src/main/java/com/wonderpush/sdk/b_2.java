/*
 * Stand-in for the push SDK's API client (not served) under the obfuscated name the code uses:
 * its log tag (f), the flag set while its access token is being fetched (d), and the sending of a
 * request body with the callback that answers it and the attempts left (g; e is the same step as
 * a queued task, scheduling.RunnableTask 1). The SDK's servers can't be had: requests are kept in
 * order in sent.
 */
package com.wonderpush.sdk;

import core.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final String f = "WonderPush";

    public boolean d;
    public final List<Request> sent = new ArrayList<>();

    public static final class Request {
        public final String body;
        public final RequestCallback callback;
        public final int attemptsLeft;

        Request(String body, RequestCallback callback, int attemptsLeft) {
            this.body = body;
            this.callback = callback;
            this.attemptsLeft = attemptsLeft;
        }
    }

    public static void e(int attemptsLeft, b_2 client, RequestCallback callback, String body) {
        client.g(body, callback, attemptsLeft);
    }

    public synchronized void g(String body, RequestCallback callback, int attemptsLeft) {
        sent.add(new Request(body, callback, attemptsLeft));
    }
}
