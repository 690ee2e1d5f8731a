/*
 * Stand-in for the push SDK's core (not served): its per-user installation state, under the short
 * name the code uses: the bus that the restore locks on and posts to (n), the restore's in-progress
 * (o) and done (p) flags, the state of each user (m) and r(), which runs the restore
 * (scheduling.InstallationInitTask 6) again shortly after; one state holds the custom properties
 * last sent and last known, read from a saved state ({"sent": {...}, "known": {...}}) or given
 * apart.
 */
package com.wonderpush.sdk;

import core.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import scheduling.InstallationInitTask;

public final class f_2 {
    public static final EventBus n = new EventBus();
    public static boolean o;
    public static boolean p;
    public static final HashMap<String, f_2> m = new HashMap<>();

    public final String userId;
    public final JSONObject sent;
    public final JSONObject known;

    public f_2(String userId, JSONObject state) throws JSONException {
        this(userId, state == null ? null : state.getJSONObject("sent"), state == null ? null : state.getJSONObject("known"));
    }

    public f_2(String userId, JSONObject sent, JSONObject known) {
        this.userId = userId;
        this.sent = sent != null ? sent : new JSONObject();
        this.known = known != null ? known : new JSONObject();
    }

    public static void r() {
        r_2.B(100, new InstallationInitTask(6));
    }
}
