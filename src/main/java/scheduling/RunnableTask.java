/*
 * Runs one of three jobs chosen by taskType, reusing four untyped fields whose meaning depends on
 * the type. Type 0 cleans the event store and then either hands one transport context's events on,
 * or, when offline or on a SynchronizationException, schedules the next attempt; its callback
 * always runs last. Type 1 passes the fields to b_2.e. Any other type sends the body through the
 * refresher's client again with one fewer attempt.
 */
package scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.wonderpush.sdk.b_2;
import com.wonderpush.sdk.r_2;

import core.RequestCallback;
import core.TokenRefresher;

import java.util.Objects;

public final class RunnableTask implements Runnable {
    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                TransportContext transportContext =
                        (TransportContext) this.spec;
                final com.google.android.datatransport.runtime.TransportContext eventRecord =
                        (com.google.android.datatransport.runtime.TransportContext) this.owner;
                int attemptNumber = this.attempts;
                final Runnable callback = (Runnable) this.callback;
                WorkScheduler uploader = transportContext.uploader;
                SynchronizationGuard store = transportContext.store;
                // A SynchronizationException anywhere here reschedules with the next attempt,
                // outside any transaction. The callback runs in every outcome, including other
                // exceptions.
                try {
                    EventStore repository = transportContext.repository;
                    Objects.requireNonNull(repository);
                    // Cleanup runs in its own critical section before the connectivity check, so
                    // it happens whether or not the online path follows.
                    store.runCriticalSection(repository::cleanUp);
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) transportContext.context
                                    .getSystemService("connectivity");
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // A null NetworkInfo, which means there is no active network, counts as
                    // offline.
                    boolean isConnected = networkInfo != null && networkInfo.isConnected();
                    if (!isConnected) {
                        // Offline: schedule the next attempt instead of uploading
                        // The next attempt is scheduled inside a transaction. It is committed only
                        // if schedule returns normally, and the transaction is ended either way.
                        int nextAttempt = attemptNumber + 1;
                        // With attemptNumber 2, the context is scheduled again with attempt 3.
                        store.runCriticalSection(() -> {
                            uploader.schedule(eventRecord, nextAttempt, false);
                            return null;
                        });
                    } else {
                        // When connected, the work for this attempt number is left to
                        // logAndUpdateState.
                        transportContext.logAndUpdateState(eventRecord, attemptNumber);
                    }
                } catch (SynchronizationException ev) {
                    uploader.schedule(eventRecord, attemptNumber + 1, false);
                } finally {
                    callback.run();
                }
                return;
            }
            case 1: {
                b_2.e(
                        this.attempts,
                        (b_2) this.spec,
                        (RequestCallback) this.callback,
                        (String) this.owner);
                return;
            }
        }

        // Reached for any taskType other than 0 and 1. spec must hold a TokenRefresher, owner a
        // String body and callback a RequestCallback, or these casts throw ClassCastException.
        TokenRefresher refresher = (TokenRefresher) this.spec;
        String body = (String) this.owner;
        RequestCallback callback = (RequestCallback) this.callback;

        r_2.u(b_2.f, "re-requesting access token!");

        b_2 httpClient = refresher.client;
        httpClient.d = false;
        // The attempt count drops by one, so attempts 3 is passed to g as 2; d on the client is
        // cleared first.
        httpClient.g((String) body, callback, (int) this.attempts - 1);
    }

    public final int taskType;
    public final Object owner;
    public final Object spec;
    public final Object callback;
    public final int attempts;

    /**
     * Generic constructor for types other than 0: target goes to spec and body to owner, the slots
     * that case 1 and the refresher branch read them from.
     */
    public RunnableTask(Object target, String body, RequestCallback requestCallback, int attemptCount, int type) {
        this.taskType = type;
        this.spec = target;
        this.owner = body;
        this.callback = requestCallback;
        this.attempts = attemptCount;
    }

    /**
     * Fixes taskType to 0. The local TransportContext goes to spec and the datatransport
     * TransportContext to owner, matching the casts in case 0.
     */
    public RunnableTask(TransportContext transportContext,
            com.google.android.datatransport.runtime.TransportContext eventRecord, int attemptCount, Runnable done) {
        super();
        this.taskType = 0;
        this.spec = transportContext;
        this.owner = eventRecord;
        this.attempts = attemptCount;
        this.callback = done;
    }
}
