/*
 * Serves two roles around one string: as a Realm transaction it deletes rows matching sid, and as
 * a Task listener it takes an FCM token and registers or unregisters Twilio Voice with sid as the
 * access token. In execute, kind 0 deletes UserProfile rows by userId, kind 1 deletes
 * ConversationRecord rows by sid, and other kinds delete UserProfile rows by firstName. In
 * onComplete, kind 0 registers and every other kind unregisters.
 */
package messaging;

import com.google.android.gms.internal.measurement.o0_2;
import com.twilio.voice.Voice;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.storage.ConversationRecord;
import app.storage.UserProfile;

import components.ComponentFactory;

import io.realm.Realm;
import io.realm.RealmQuery;

import logging.Logger;

import runtime.Intrinsics;

public final class SidTransaction implements Realm.Transaction, OnCompleteListener<String> {
    /**
     * A message sid, conversation sid or Twilio access token, depending on which role and kind the
     * caller uses.
     */
    public final String sid;
    public final int kind;

    public SidTransaction(String sid, int kind) {
        this.kind = kind;
        this.sid = sid;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter("$messageSid", sid);
                // kind 0 removes UserProfile rows by their own sid (kept in userId). An unknown
                // kind removes them by conversation sid (kept in firstName) instead. No matching
                // row is not an error.
                RealmQuery query = realm.where(UserProfile.class);
                query.equalTo("userId", sid);
                query.findAll().deleteAllFromRealm();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter("$conversationSid", sid);
                // Conversations are matched on their own sid field; deleting an empty result
                // changes nothing.
                RealmQuery query = realm.where(ConversationRecord.class);
                query.equalTo("sid", sid);
                query.findAll().deleteAllFromRealm();
            }
            default -> {
                Intrinsics.checkNotNullParameter("$conversationSid", sid);
                RealmQuery query = realm.where(UserProfile.class);
                query.equalTo("firstName", sid);
                query.findAll().deleteAllFromRealm();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter("$twilioAccessToken", sid);
                Intrinsics.checkNotNullParameter("task", task);
                // Registration happens only when the task succeeded with a non-null FCM token;
                // otherwise the call does nothing.
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    if (token != null) {
                        "Twilio Access Token :: ".concat(sid);
                        Logger.log(new Object[0]);
                        // Registers for incoming calls over the FCM channel, pairing the access
                        // token in sid with the device token.
                        Voice.register(sid,
                                Voice.RegistrationChannel.FCM, token, new o0_2());
                    }
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter("$twilioAccessToken", sid);
                Intrinsics.checkNotNullParameter("task", task);
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    if (token != null) {
                        "Twilio Access Token :: ".concat(sid);
                        Logger.log(new Object[0]);
                        // Undoes registration over the same FCM channel, using the same access
                        // token and device token pair as the register path.
                        Voice.unregister(sid,
                                Voice.RegistrationChannel.FCM, token, new ComponentFactory());
                    }
                }
            }
        }
    }
}
