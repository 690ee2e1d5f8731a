/*
 * Runs one of many unrelated deferred actions against a target object. The action is chosen by an
 * integer kind fixed at construction. run() switches on that kind, casts the target to the type
 * the kind expects, and then either acts inline or calls one of four private helpers. Kind 11
 * creates another instance itself: it attaches a kind-12 instance to its result future so that the
 * constraint-watching job it starts can be cancelled. Instances share no state beyond their
 * target.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.q0_2;
import androidx.appcompat.app.s0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import pushsdk.PendingTask;
import pushsdk.PresenceUpdater;
import pushsdk.RemoveConversationCoroutine;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.revenuecat.purchases.amazon.AmazonBilling;

import worker.DelegateWorker;
import worker.FailureResult;
import worker.RetryResult;
import worker.WorkLogger;
import worker.WorkerBuilder;

import workmanager.WorkManagerCore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

import messaging.IntentJob;

import animation.LottieHolder;
import compat.DispatchFunction;
import compat.LifecycleCallbacks;
import app.notifications.PermissionHelper;
import compat.RecreateReflection;
import config.ConfigCallback;
import config.ConfigManager;
import constraints.ConstraintWatch;
import dragging.DragHelper;
import functions.Callback;
import futures.CancelledState;
import futures.ObservableFuture;
import futures.ResultFuture;
import imaging.BitmapTransform;
import logging.AnimationLog;
import model.SpecEntry;
import model.SpecStore;
import persistence.EventDatabase;
import refresh.Refresher;
import state.StateHolder;
import support.JoinedStringStore;
import support.SheetSettler;
import tags.WorkerTags;
import text.DurationTextBuilder;
import textfield.ClearIconController;
import textfield.DropdownIconController;
import trackers.TrackerSet;
import tracking.ConstraintChecker;
import uploading.EventUploader;

public final class d_2 implements Runnable {
    /**
     * Selects the branch of run(); any kind without a case of its own falls to the default branch.
     */
    public final int r;
    /**
     * Target of the action. run() casts it to the type the selected kind expects, so a mismatched
     * kind and target fail with ClassCastException only when run.
     */
    public final Object s;

    public d_2(int type, Object target) {
        this.r = type;
        this.s = target;
    }

    /**
     * Kind 9 clears the holder's flag and flushes its updater inside holder.lock, so any thread
     * taking the same lock sees the reset flag together with the completed flush.
     */
    private final void a() {
        StateHolder holder = (StateHolder) this.s;
        synchronized (holder.lock) {
            holder.flag = false;
            holder.updater.flush();
        }
    }

    /**
     * Kind 11 starts the delegate worker named in the input data once its constraints are checked,
     * or settles the result future y with a retry or a failure. Nothing happens if y already holds
     * CancelledState.
     */
    private final void b() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.s;
        za.b_2.r("this$0", worker);
        if (!(worker.y.value instanceof CancelledState)) {
            // The delegate's class name is read from the input data under this key; a value that
            // is not a String is treated like a missing one.
            Object argument = worker.s.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            String className;
            if (argument instanceof String) {
                className = (String) argument;
            } else {
                className = null;
            }
            WorkLogger logger = WorkLogger.get();
            za.b_2.q("get()", logger);
            // The conditional yields 1 when the name is null or empty. For example, a missing key
            // logs an error and then falls through to the failure result at the end.
            if ((className != null && className.length() != 0 ? 0 : 1) != 0) {
                logger.error(WorkerTags.TAG, "No worker to delegate to.");
            } else {
                WorkerBuilder factory = worker.s.e;
                Context context = worker.r;
                WorkerParameters parameters = worker.v;
                // getClass() only forces a null check on the factory, since createWorker is called
                // statically.
                factory.getClass();
                // The created delegate is stored in z before the null test, and the later
                // startWork call reads it back from there.
                if ((worker.z = WorkerBuilder.createWorker(context, className, parameters)) == null) {
                    logger.debug(WorkerTags.TAG, "No worker to delegate to.");
                } else {
                    WorkManagerCore manager = WorkManagerCore.getInstance(worker.r);
                    SpecStore dao = manager.database.workSpecDao();
                    String workId = worker.s.a.toString();
                    za.b_2.q("id.toString()", workId);
                    SpecEntry spec = dao.findSpec(workId);
                    // If no spec exists for this work id, all constraint handling is skipped and
                    // the method also ends in the failure result.
                    if (spec != null) {
                        TrackerSet trackers = manager.trackers;
                        za.b_2.q("workManagerImpl.trackers", trackers);
                        ConstraintChecker tracker = new ConstraintChecker(trackers);
                        CoroutineDispatcher dispatcher = manager.workTaskExecutor.taskCoroutineDispatcher;
                        za.b_2.q("workManagerImpl.workTask\u2026r.taskCoroutineDispatcher", dispatcher);
                        // The job returned by listen watches the spec's constraints on the task
                        // dispatcher, with this worker passed along. The listener added next is a
                        // kind-12 instance, which cancels that job when run.
                        Job job = ConstraintWatch.listen(tracker, spec, dispatcher, worker);
                        worker.y.addListener(new d_2(12, job), new s0_2(1));
                        // Constraints are checked only once, here. When they are met, the delegate
                        // starts and this method returns without setting y; the delegate's future
                        // is handed to a q0_2 listener run on worker.s.c.
                        if (tracker.allMet(spec)) {
                            logger.debug(WorkerTags.TAG, "Constraints met for delegate " + className);
                            try {
                                DelegateWorker delegate = worker.z;
                                za.b_2.o(delegate);
                                ObservableFuture future = delegate.startWork();
                                za.b_2.q("delegate!!.startWork()", future);
                                future.addListener(new q0_2(worker, 13, future), worker.s.c);
                                return;
                            } catch (Throwable t) {
                                String tag = WorkerTags.TAG;
                                String message = DurationTextBuilder.format("Delegated worker ", className, " threw exception in startWork.");
                                // The stack trace is logged only when the logger's minimum level
                                // is at most 3, which is android.util.Log.DEBUG.
                                if (logger.minLevel <= 3) {
                                    Log.d(tag, message, t);
                                }
                                // Under lock w, flag x picks the outcome: true gives a retry and
                                // false a failure. A delegate that throws is therefore retried
                                // only when x was already set.
                                synchronized (worker.w) {
                                    if (worker.x) {
                                        logger.debug(tag, "Constraints were unmet, Retrying.");
                                        ResultFuture result = worker.y;
                                        za.b_2.q("future", result);
                                        result.set(new RetryResult());
                                    } else {
                                        ResultFuture result = worker.y;
                                        za.b_2.q("future", result);
                                        result.set(new FailureResult());
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached when allMet returns false, so the work asks for a retry rather
                        // than failing.
                        logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ResultFuture result = worker.y;
                        za.b_2.q("future", result);
                        result.set(new RetryResult());
                        return;
                    }
                }
            }
            // Shared fallback for a blank class name, a delegate that could not be created, or a
            // missing spec: in each case y is set to a failure result.
            ResultFuture result = worker.y;
            za.b_2.q("future", result);
            String tag = WorkerTags.TAG;
            result.set(new FailureResult());
        }
    }
    /**
     * Kind 13 delivers a stored result. A null result does nothing, a non-null value goes to
     * notifySuccess, and otherwise the error goes to every failure listener.
     */
    private final void c() {
        LottieHolder holder = (LottieHolder) this.s;
        t2.z_2 result = holder.result;
        if (result != null) {
            Object value = result.a;
            if (value != null) {
                holder.notifySuccess(value);
            } else {
                Throwable error = result.b;
                synchronized (holder) {
                    // Listeners are iterated over a copy, so a listener that changes
                    // failureListeners during its callback does not disturb the loop. When there
                    // are no listeners, the error is only logged as a warning.
                    ArrayList list = new ArrayList<t2.x_2>(holder.failureListeners);
                    if (list.isEmpty()) {
                        AnimationLog.warning("Lottie encountered an error but no failure listener was added:", error);
                    } else {
                        for (t2.x_2 listener : (ArrayList<t2.x_2>) list) {
                            listener.onResult(error);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 20 writes every item in the deque, each followed by the separator, as one string under
     * the store's key. For items a and b with separator ',' the stored value is 'a,b,', and an
     * empty deque stores an empty string.
     */
    private final void d() {
        JoinedStringStore store = (JoinedStringStore) this.s;
        // Holding the deque's lock stops other writers from changing it while it is being joined,
        // and commit() finishes its synchronous write before the lock is released.
        synchronized ((ArrayDeque) store.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            String key = (String) store.key;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) store.items) {
                builder.append(item);
                builder.append((String) store.separator);
            }
            editor.putString(key, builder.toString()).commit();
            return;
        }
    }

    @Override
    public final void run() {
        // the action to run is chosen by the kind given at construction
        int type = this.r;
        // Kind 4 sets this to 1 once a recreate or a reflective relaunch has been done, so that
        // the plain recreate fallback is skipped.
        int changed = 0;
        switch (type) {
            case 0:
                ((ComponentActivity) this.s).invalidateMenu();
                return;
            case 1: {
                // Kind 1 runs the pending runnable in holder.s at most once: s is cleared after
                // the run, so a repeat run does nothing unless s is set again.
                m_2 holder = (m_2) this.s;
                Runnable runnable = holder.s;
                if (runnable != null) {
                    runnable.run();
                    holder.s = null;
                }
                return;
            }
            case 2:
                o_2.a((o_2) this.s);
                return;
            // Kind 4 recreates an activity that is not finishing. From API 28 it calls recreate()
            // directly. Below that it attempts a reflective relaunch, and falls back to recreate()
            // when the needed reflective members are missing or anything throws.
            case 4: {
                Activity activity = (Activity) this.s;
                int baseFlags = PermissionHelper.BASE_FLAGS;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class cls = RecreateReflection.threadClass;
                        activity.recreate();
                        changed = 1;
                    } else {
                        Class cls = RecreateReflection.threadClass;
                        int flag;
                        // The relaunch method is required only on API 26 and 27. For example, on
                        // API 25 flag stays 0, and only a stop method must exist.
                        if (sdkInt != 26 && sdkInt != 27) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        Method method = RecreateReflection.relaunchMethod;
                        if ((flag == 0 || method != null) && (RecreateReflection.stopMethod != null || RecreateReflection.fallbackStopMethod != null)) {
                            try {
                                // The activity's token and main-thread objects are read
                                // reflectively. If either is null, changed stays 0 and the plain
                                // recreate below runs.
                                Object token = RecreateReflection.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = RecreateReflection.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // Lifecycle callbacks are registered before the relaunch,
                                        // and a j_2 task carrying them and the token is posted on
                                        // the main handler. The finally block posts another j_2
                                        // with the application and the callbacks whether or not
                                        // the relaunch throws.
                                        LifecycleCallbacks callbacks = new LifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateReflection.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                        int opFlag;
                                        if (sdkInt != 26 && sdkInt != 27) {
                                            opFlag = 0;
                                        } else {
                                            opFlag = 1;
                                        }
                                        try {
                                            if (opFlag != 0) {
                                                // On API 26 and 27 the relaunch method is invoked on
                                                // the main-thread object with nine arguments: the
                                                // token, several nulls, a zero and false flags.
                                                // Other versions below 28 call recreate() inside the
                                                // same callback setup instead.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                method.invoke(mainThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                            changed = 1;
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // the reflective relaunch failed; a plain recreate follows below
                            }
                        }
                    }
                    // Catches both a reflective path that failed and one that was not available,
                    // so the activity is still recreated.
                    if (changed == 0) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                View view = (View) this.s;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 6: {
                ArrayList views = (ArrayList) this.s;
                za.b_2.r("$transitioningViews", views);
                b1_2.a(4, views);
                return;
            }
            case 7:
                Fragment.g((Fragment) this.s);
                return;
            case 8: {
                // Kind 8: when owner.s is 0, t is set and ON_PAUSE is dispatched through w.
                // ON_STOP follows only if r is also 0 and t is set, after which u is set. A stop
                // is therefore never dispatched unless t was set, in this run or an earlier one.
                androidx.lifecycle.s0_2 owner = (androidx.lifecycle.s0_2) this.s;
                androidx.lifecycle.s0_2 instance = androidx.lifecycle.s0_2.z;
                za.b_2.r("this$0", owner);
                if (owner.s == 0) {
                    owner.t = true;
                    owner.w.e(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (owner.r == 0 && owner.t) {
                    owner.w.e(androidx.lifecycle.n_2.ON_STOP);
                    owner.u = true;
                }
                return;
            }
            case 9:
                a();
                return;
            case 10: {
                CoroutineWorker worker = (CoroutineWorker) this.s;
                za.b_2.r("this$0", worker);
                // Kind 10 cancels v only when future w already holds CancelledState; otherwise the
                // run does nothing.
                if (worker.w.value instanceof CancelledState) {
                    worker.v.cancel(null);
                }
                return;
            }
            case 11:
                b();
                return;
            case 12: {
                // Kind 12 is the listener that b() attaches to the result future; it cancels the
                // constraint-watching job.
                Job job = (Job) this.s;
                za.b_2.r("$job", job);
                job.cancel(null);
                return;
            }
            case 13:
                c();
                return;
            case 14: {
                EventUploader scheduler = (EventUploader) this.s;
                scheduler.getClass();
                // Kind 14 wraps the uploader in a kind-7 DispatchFunction and runs it through the
                // store's runCritical.
                DispatchFunction tagged = new DispatchFunction(7,scheduler);
                ((EventDatabase) scheduler.store).runCritical(tagged);
                return;
            }
            case 16: {
                SheetSettler holder = (SheetSettler) this.s;
                // Kind 16 clears pending first. While the drag helper reports that it is still
                // settling, settle is called again with targetState. Otherwise g is applied with
                // targetState only when the behavior's h equals 2.
                holder.pending = false;
                DragHelper drag = ((SideSheetBehavior)holder.behavior).i;
                if (drag != null && drag.continueSettling()) {
                    holder.settle(holder.targetState);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) holder.behavior;
                    if (behavior.h == 2) {
                        behavior.g(holder.targetState);
                    }
                }
                return;
            }
            case 17:
                ((ClearIconController) this.s).animateIcon(true);
                return;
            case 18: {
                DropdownIconController view = (DropdownIconController) this.s;
                // Kind 18 copies the popup's current visibility into both the checked state and
                // popupShowing, so the two always match after a run.
                boolean popupShowing = view.autoComplete.isPopupShowing();
                view.setChecked(popupShowing);
                view.popupShowing = popupShowing;
                return;
            }
            case 19: {
                Refresher holder = (Refresher) this.s;
                Object object = Refresher.lock;
                holder.refresh(false);
                return;
            }
            case 20:
                d();
                return;
            case 21: {
                IntentJob service = (IntentJob) this.s;
                // Kind 21 logs a warning naming the intent's action and then completes the
                // completion with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + service.intent.getAction() + " finishing.");
                service.completion.complete(null);
                return;
            }
            case 22:
                AmazonBilling.a((AmazonBilling)this.s);
                return;
            case 23:
                AmazonBilling.b((Callback)this.s);
                return;
            case 24:
                // Kinds 24 and 25 always throw after their argument check: kind 24 throws an
                // IllegalStateException about a recycled bitmap, and kind 25 throws an
                // AssertionError naming msg.what.
                za.b_2.r("$transformation", (BitmapTransform) this.s);
                throw new IllegalStateException("Transformation matrixTransformation() returned a recycled Bitmap.");
            case 25: {
                Message message = (Message) this.s;
                int messageFlags = androidx.appcompat.app.g_2.c;
                za.b_2.r("$msg", message);
                throw new AssertionError("Unknown handler message received: " + message.what);
            }
            case 26:
                ((PresenceUpdater) this.s).getClass();
                try {
                    // Kind 26 logs any Exception from the presence update at debug level and
                    // swallows it, so the run itself does not fail.
                    PresenceUpdater.update(false);
                } catch (Exception e) {
                    Log.d("WonderPush", "Unexpected error while updating presence", e);
                }
                return;
            case 27:
                ((PendingTask) this.s).execute();
                return;
            case 28: {
                com.wonderpush.sdk.f_2 manager = (com.wonderpush.sdk.f_2) this.s;
                HashMap cache = com.wonderpush.sdk.f_2.m;
                // Kind 28 calls g on the manager and breaks out of the switch, which ends run().
                manager.g();
                break;
            }
            default: {
                // Every kind without its own case lands here. When the static manager is null, the
                // callback is dropped; otherwise a RemoveConversationCoroutine built from the
                // callback and 10000L is submitted.
                ConfigCallback callback = (ConfigCallback) this.s;
                ConfigManager manager = com.wonderpush.sdk.r_2.j;
                if (manager != null)
                    manager.submit(new RemoveConversationCoroutine(callback, 10000L));
                return;
            }
        }
    }
}
