/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): CallInvite, an incoming call that
 * Voice.handleMessage found in a push message. accept() makes the in-process Call, which connects
 * on the main looper; reject() ends it unanswered, which the running backend stand-in (if any)
 * records as Twilio's status callback would. It travels in intents, so it is Parcelable.
 */
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import backend.BackendServer;

public class CallInvite implements Parcelable {
    private final String callSid;
    private final String from;
    private final String to;

    CallInvite(String callSid, String from, String to) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
    }

    public String getCallSid() {
        return callSid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Call accept(Context context, Call.Listener listener) {
        Call call = new Call(callSid, from, to, true, listener);
        call.startIncoming();
        return call;
    }

    public void reject(Context context) {
        BackendServer backend = BackendServer.current();
        if (backend != null) {
            long now = System.currentTimeMillis();
            backend.recordCall(callSid, from, to, true, now, now);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSid);
        dest.writeString(from);
        dest.writeString(to);
    }

    public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel in) {
            return new CallInvite(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
