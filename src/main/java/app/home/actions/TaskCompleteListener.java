/*
 * Bridges a Play Services string Task to a coroutine Continuation; kind 0 resumes with the FCM
 * token, and any other kind maps failure, cancellation or success onto the continuation.
 */
package app.home.actions;

import kotlinx.coroutines.CancellableContinuationImpl;

import coroutines.Continuation;

import logging.Logger;

import results.ResultKt;

import runtime.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener<String> {
    public final Continuation continuation;
    /**
     * 0 selects the token path; every other value selects the generic path in the default branch.
     */
    public final int kind;

    public TaskCompleteListener(int kind, Continuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter("task", task);
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // Only a successful task with a non-null token resumes the continuation here;
                    // other outcomes leave it untouched.
                    if (token != null) {
                        "FCM Token :: ".concat(token);
                        Logger.log(new Object[0]);
                        continuation.resumeWith(token);
                    }
                }
            }
            default -> {
                // The exception is checked before cancellation. The cancelled branch requires a
                // CancellableContinuationImpl, or the cast throws.
                Exception exception = task.getException();
                if (exception != null) continuation.resumeWith(ResultKt.createFailure(exception));
                else if (task.isCanceled())
                    ((CancellableContinuationImpl) continuation).cancel((Throwable) null);
                else continuation.resumeWith(task.getResult());
            }
        }
    }
}
