package sdk.core;

import app.preferences.PreferenceKey;
import app.preferences.PreferencesSnapshot;

import state.Analytics;

import kotlin.Unit;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import results.ResultKt;

import app.coroutines.job.CoroutineJob;

/**
 * Coroutine body that writes message into a preferences snapshot under Analytics.key. create binds
 * a new instance to the snapshot through scope, invoke runs it at once, and invokeSuspend performs
 * the write. It never actually suspends.
 */
public final class ValueDispatcher extends SuspendLambda implements CoroutineJob {
    public Object scope;
    public final String message;

    public ValueDispatcher(String analyticsConsent, Continuation continuation) {
        super(2, continuation);
        this.message = analyticsConsent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each bound snapshot separate from other calls.
        ValueDispatcher valueDispatcher = new ValueDispatcher(this.message, continuation);
        valueDispatcher.scope = obj;
        return valueDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueDispatcher valueDispatcher = (ValueDispatcher) create((PreferencesSnapshot) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so invoke always returns Unit once the write is
        // done.
        valueDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        PreferencesSnapshot prefs = (PreferencesSnapshot) this.scope;
        PreferenceKey key = Analytics.key;
        prefs.set(Analytics.key, this.message);
        return Unit.INSTANCE;
    }
}
