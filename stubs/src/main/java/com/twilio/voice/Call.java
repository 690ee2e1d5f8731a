/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): Call, one call kept in this process.
 * Its state moves CONNECTING -> RINGING -> CONNECTED (outgoing) or CONNECTING -> CONNECTED
 * (an accepted invite), then DISCONNECTED, and each move is told to the Call.Listener on the main
 * looper. When an outgoing call is placed and when a call ends, the running backend stand-in (if any)
 * records it, as Twilio's voice request and status callback would: a call that never connected is
 * recorded with no duration.
 */
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

import backend.BackendServer;

public class Call {

    public enum State {
        CONNECTING,
        RINGING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public enum CallQualityWarning {
        WARN_HIGH_JITTER,
        WARN_HIGH_PACKET_LOSS,
        WARN_HIGH_RTT,
        WARN_LOW_MOS,
        WARN_CONSTANT_AUDIO_INPUT_LEVEL
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                                                  Set<CallQualityWarning> previousWarnings) {
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String sid;
    private final String from;
    private final String to;
    private final boolean incoming;
    private final Listener listener;
    private final long createdMs;
    private long connectedMs;
    private volatile State state = State.CONNECTING;
    private boolean muted;
    private final StringBuilder sentDigits = new StringBuilder();

    Call(String sid, String from, String to, boolean incoming, Listener listener) {
        this.sid = sid != null ? sid : newSid();
        this.from = from;
        this.to = to;
        this.incoming = incoming;
        this.listener = listener;
        this.createdMs = System.currentTimeMillis();
    }

    static String newSid() {
        return "CA" + UUID.randomUUID().toString().replace("-", "");
    }

    /** An outgoing call: rings, then connects; without an access token it fails to connect. */
    void startOutgoing(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            MAIN.post(() -> {
                if (state == State.DISCONNECTED) return;
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new CallException(
                        CallException.EXCEPTION_INVALID_ACCESS_TOKEN, "Invalid Access Token",
                        "No access token was given"));
                report();
            });
            return;
        }
        report();
        MAIN.post(() -> {
            if (state != State.CONNECTING) return;
            state = State.RINGING;
            listener.onRinging(this);
            MAIN.post(this::connect);
        });
    }

    /** An accepted invite: connects straight away. */
    void startIncoming() {
        MAIN.post(this::connect);
    }

    private void connect() {
        if (state != State.CONNECTING && state != State.RINGING) return;
        state = State.CONNECTED;
        connectedMs = System.currentTimeMillis();
        listener.onConnected(this);
    }

    public String getSid() {
        return sid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public State getState() {
        return state;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    /** Digits are taken only while connected; the far end is this process, so they are kept. */
    public void sendDigits(String digits) {
        if (state == State.CONNECTED && digits != null) sentDigits.append(digits);
    }

    /** The digits sent on this call so far. */
    String sentDigits() {
        return sentDigits.toString();
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        report();
        MAIN.post(() -> listener.onDisconnected(this, null));
    }

    private void report() {
        BackendServer backend = BackendServer.current();
        if (backend == null) return;
        long start = connectedMs != 0 ? connectedMs : createdMs;
        long end = connectedMs != 0 ? System.currentTimeMillis() : start;
        backend.recordCall(sid, from, to, incoming, start, end);
    }
}
