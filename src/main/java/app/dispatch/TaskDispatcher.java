/*
 * Packs one deferred piece of work into a Runnable. An integer type selects the action in run,
 * while source and payload carry its two operands, which each case casts to the classes it
 * expects. The actions cover measurement-host scheduling and startup, consent, session and screen
 * updates sent to a remote service, completion of async results and their continuations,
 * permission-prompt results, config requests, once-per-second audio progress refreshes, and
 * deletion of Realm database files. Callers must pair the type with operands of matching classes,
 * because a mismatch only shows up as a ClassCastException when run executes.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.na_2;
import com.wonderpush.sdk.PromptActivity;

import app.messages.MessagesAdapter;
import app.recents.RecordingsAdapter;
import compat.ActivityHelper;
import compat.PendingCallback;
import config.ConfigManager;
import app.binding.AudioItemBinding;
import app.binding.BadgeItemBinding;
import app.binding.SettingsItemBinding;
import imaging.ImageTransform;
import interests.InterestPresenter;
import io.realm.log.RealmLog;
import model.InterestList;
import objects.DescriptionBuilder;
import pending.OperationCallback;
import pending.PendingOperation;
import preconditions.Checks;
import push.CallbackAdapter;
import push.PermissionHandler;
import push.PermissionRequestHandler;
import session.SessionResolver;
import strings.Strings;
import support.EventHook;
import support.ValueHolder;
import tasks.AsyncResult;
import tasks.AsyncResultImpl;
import tasks.CancelCallback;
import tasks.CompleteCallback;
import tasks.ContinuationEntry;
import tasks.FailureCallback;
import tasks.ListenerEntry;
import tasks.ResultExecutionException;
import tasks.ResultExecutors;
import tasks.SuccessCallback;
import tasks.SuccessTransform;
import app.helpers.AppUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch of run. Values 0 through 27 each have their own case, and any other value
     * falls to the default branch, which deletes database files.
     */
    public final int type;
    public final Object source;
    public final Object payload;

    /**
     * Always builds a type 6 dispatcher, which queues task on the host's pending list when run.
     */
    public TaskDispatcher(MeasurementHost host, Runnable task) {
        this.type = 6;
        this.source = host;
        this.payload = task;
    }

    /**
     * Runs under the entry's target lock, so the null check on the callback and the call happen
     * together, and a null callback means nothing is notified. Checks.checkNotNull rejects a null
     * exception before the failure callback sees it.
     */
    private final void notifyFailure() {
        synchronized (((ListenerEntry) this.payload).target) {
            if (((ListenerEntry) this.payload).callback != null) {
                FailureCallback callback = (FailureCallback) ((ListenerEntry) this.payload).callback;
                Exception exc = ((AsyncResult) this.source).getException();
                Checks.checkNotNull(exc);
                callback.onFailure(exc);
            }
        }
    }

    /**
     * Uses the same lock and null check as notifyFailure and passes the source result's value,
     * unchecked, to the success callback.
     */
    private final void notifySuccess() {
        synchronized (((ListenerEntry) this.payload).target) {
            if (((ListenerEntry) this.payload).callback != null) {
                ((SuccessCallback) ((ListenerEntry) this.payload).callback).onSuccess(((AsyncResult) this.source).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // The default branch sits in the middle of the switch, but Java still matches every listed
        // case first, so its position does not change which values reach it.
        switch (this.type) {
            case 6: {
                MeasurementHost host = (MeasurementHost) this.source;
                // The initialization and worker-thread checks both run before the list is touched,
                // so the queue is only changed from the worker thread of an initialized host.
                host.checkInitialized();
                Runnable task = (Runnable) this.payload;
                host.getScheduler().checkOnWorkerThread();
                // The list is created lazily on the first queued task. Later tasks append in
                // arrival order before runPendingTasks is called.
                if (host.pendingTasks == null) {
                    host.pendingTasks = new ArrayList<>();
                }
                host.pendingTasks.add(task);
                host.runPendingTasks();
                break;
            }
            case 14: {
                ListenerEntry entry = (ListenerEntry) this.payload;
                AsyncResultImpl then;
                try {
                    // The target is a success transform applied to the finished source value. It
                    // yields a new result that the entry is chained onto.
                    then = ((SuccessTransform) entry.target).transform(((AsyncResult) this.source).getResult());
                } catch (ResultExecutionException e) {
                    // A ResultExecutionException is unwrapped so the entry sees the real cause. A
                    // cause that is not an Exception leaves the wrapper itself as the failure.
                    if (e.getCause() instanceof Exception) {
                        entry.onFailure((Exception) e.getCause());
                        break;
                    } else {
                        entry.onFailure(e);
                        break;
                    }
                } catch (CancellationException e) {
                    // Cancellation inside the transform cancels the entry instead of failing it.
                    entry.onCanceled();
                    break;
                } catch (Exception e) {
                    entry.onFailure(e);
                    break;
                }
                // A null result has nothing to chain onto, so it is reported to the entry as a
                // NullPointerException failure.
                if (then != null) {
                    androidx.appcompat.app.s0_2 executor = ResultExecutors.MAIN_THREAD;
                    // The entry listens for success, failure and cancellation of the new result,
                    // and all three are dispatched through the main-thread executor.
                    then.addSuccessCallback(executor, entry);
                    then.listeners.add(new ListenerEntry(executor, (FailureCallback) entry));
                    // Calling flushIfComplete after each add lets a result that has already
                    // finished notify the newly added listener at once.
                    then.flushIfComplete();
                    then.listeners.add(new ListenerEntry(executor, (CancelCallback) entry));
                    then.flushIfComplete();
                    break;
                } else {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                }
            }
            case 15: {
                AsyncResultImpl result = (AsyncResultImpl) this.source;
                try {
                    // Whatever the callable returns, including null, becomes the result.
                    result.setResult(((Callable) this.payload).call());
                    return;
                } catch (Exception e) {
                    result.setException(e);
                    return;
                } catch (Throwable th) {
                    // setException takes an Exception, so an Error or other Throwable is wrapped
                    // in a RuntimeException before it is stored.
                    result.setException(new RuntimeException(th));
                    return;
                }
            }
            case 16: {
                com.google.android.gms.internal.measurement.l4 registration = (com.google.android.gms.internal.measurement.l4) this.payload;
                Future future = (Future) this.source;
                try {
                    // Every outcome, whether ExecutionException, RuntimeException, Error or normal
                    // return, clears triggerRegistrationRunning and calls registerNextTrigger. One
                    // failed registration therefore does not block the next trigger, and only the
                    // log level and message differ between the paths.
                    Checks.awaitDone(future);
                } catch (ExecutionException e) {
                    // For an ExecutionException the logged value is the underlying cause, not the
                    // wrapper.
                    Throwable cause = e.getCause();
                    ((EventManager) registration.s).checkOnWorkerThread();
                    EventManager events = (EventManager) registration.s;
                    events.triggerRegistrationRunning = false;
                    events.registerNextTrigger();
                    ((EventManager) registration.s).getLog().error.logWithArg("registerTriggerAsync failed with throwable", cause);
                    return;
                } catch (RuntimeException e) {
                    ((EventManager) registration.s).checkOnWorkerThread();
                    EventManager events = (EventManager) registration.s;
                    events.triggerRegistrationRunning = false;
                    events.registerNextTrigger();
                    ((EventManager) registration.s).getLog().error.logWithArg("registerTriggerAsync failed with throwable", e);
                    return;
                } catch (Error e) {
                    ((EventManager) registration.s).checkOnWorkerThread();
                    EventManager events = (EventManager) registration.s;
                    events.triggerRegistrationRunning = false;
                    events.registerNextTrigger();
                    ((EventManager) registration.s).getLog().error.logWithArg("registerTriggerAsync failed with throwable", e);
                    return;
                }
                ((EventManager) registration.s).checkOnWorkerThread();
                EventManager events = (EventManager) registration.s;
                events.triggerRegistrationRunning = false;
                events.registerNextTrigger();
                ((EventManager) registration.s).getLog().verbose.logWithArg("registerTriggerAsync ran. uri", ((zzmh) registration.r).r);
                return;
            }
            case 17: {
                // Forwards the downloaded list to the presenter's static handler.
                InterestPresenter.onInterestsDownloaded((InterestPresenter) this.payload, (InterestList) this.source);
                return;
            }
            case 18: {
                // Rethrows the transformation's runtime exception with the transform key in the
                // message, so it escapes run on whichever thread executes this dispatcher.
                throw new RuntimeException("Transformation " + ((ImageTransform) this.source).key() + " crashed with exception.", (RuntimeException) this.payload);
            }
            case 19: {
                // Types 19 and 21 both turn an unexpected message code into an AssertionError that
                // names its what value.
                throw new AssertionError("Unknown handler message received: " + ((Message) this.source).what);
            }
            case 20: {
                // Wraps the exception held in source as unchecked so it can leave run.
                throw new RuntimeException((Exception) this.source);
            }
            case 21: {
                throw new AssertionError("Unhandled stats message." + ((Message) this.source).what);
            }
            case 22: {
                int[] grantResults = (int[]) this.source;
                // A request counts as granted only when at least one result exists and the first
                // equals 0, the PERMISSION_GRANTED value. An empty array counts as denied.
                boolean granted = grantResults.length > 0 && grantResults[0] == 0;
                HashMap handlers = PromptActivity.w;
                PromptActivity activity = (PromptActivity) this.payload;
                // The handler is looked up in a static map keyed by the activity's request type. A
                // missing entry is only logged, and no handler is finished.
                PermissionHandler handler = (PermissionHandler) handlers.get(activity.r);
                if (handler == null) {
                    Log.e("WonderPush.PromptActivity", "PromptActivity Missing handler for request type: " + activity.r);
                } else if (!granted) {
                    // Education on denial is considered only when both static flags are true and
                    // the activity should not show a rationale for the permission.
                    boolean showEducation = (PromptActivity.u && PromptActivity.v && !ActivityHelper.shouldShowRationale(activity, activity.s));
                    PermissionRequestHandler requestHandler = (PermissionRequestHandler) handler;
                    com.wonderpush.sdk.r_2.A();
                    // A true return from handleDenial leaves the request unfinished here. If
                    // handleDenial returns false, or the education condition is false, the request
                    // is finished as usual.
                    if (showEducation && requestHandler.handleDenial()) {
                        // the denial was handled, nothing left to finish
                    } else {
                        requestHandler.finish();
                    }
                } else {
                    PermissionRequestHandler requestHandler = (PermissionRequestHandler) handler;
                    com.wonderpush.sdk.r_2.A();
                    requestHandler.finish();
                }
                return;
            }
            case 23: {
                PendingCallback callback = (PendingCallback) this.source;
                ConfigManager configManager = com.wonderpush.sdk.r_2.j;
                // Wraps the pending callback in a CallbackAdapter and passes it to the shared
                // config manager's request.
                configManager.requestConfig(new CallbackAdapter(1, callback));
                return;
            }
            case 24: {
                try {
                    MediaPlayer mediaPlayer = ((MessagesAdapter) this.source).mediaPlayer;
                    // While a player exists, the seek bar and elapsed text show its position and
                    // this same runnable is reposted after 1000 ms, so the refresh repeats about
                    // once a second. Once the player is null, nothing is reposted and the loop
                    // ends.
                    if (mediaPlayer != null) {
                        ((SeekBar) ((BadgeItemBinding) this.payload).labelView).setProgress(mediaPlayer.getCurrentPosition());
                        ((BadgeItemBinding) this.payload).subtitleText.setText(AppUtilsKt.formatDuration(mediaPlayer.getCurrentPosition()));
                        ((MessagesAdapter) this.source).handler.postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    // Any exception stops the loop without reposting. The bar is set to the
                    // player's full duration, or to 0 when no player remains.
                    BadgeItemBinding binding = (BadgeItemBinding) this.payload;
                    MediaPlayer failedPlayer = ((MessagesAdapter) this.source).mediaPlayer;
                    ((SeekBar) binding.labelView).setProgress(failedPlayer != null ? failedPlayer.getDuration() : 0);
                }
                return;
            }
            case 25: {
                try {
                    MediaPlayer mediaPlayer = ((MessagesAdapter) this.source).mediaPlayer;
                    // Runs the same once-per-second refresh as type 24, for the settings item
                    // binding's control and detail views.
                    if (mediaPlayer != null) {
                        ((SeekBar) ((SettingsItemBinding) this.payload).control).setProgress(mediaPlayer.getCurrentPosition());
                        ((TextView) ((SettingsItemBinding) this.payload).detailView).setText(AppUtilsKt.formatDuration(mediaPlayer.getCurrentPosition()));
                        ((MessagesAdapter) this.source).handler.postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    SettingsItemBinding binding = (SettingsItemBinding) this.payload;
                    MediaPlayer failedPlayer = ((MessagesAdapter) this.source).mediaPlayer;
                    ((SeekBar) binding.control).setProgress(failedPlayer != null ? failedPlayer.getDuration() : 0);
                }
                return;
            }
            case 26: {
                try {
                    MediaPlayer mediaPlayer = ((RecordingsAdapter) this.source).mediaPlayer;
                    // Besides elapsed time, this variant shows the remaining time with a leading
                    // minus. For example, a 90000 ms duration at position 30000 ms formats 60000
                    // ms.
                    if (mediaPlayer != null) {
                        ((AudioItemBinding) this.payload).seekbarCurrentUserAudio.setProgress(mediaPlayer.getCurrentPosition());
                        ((AudioItemBinding) this.payload).tvRecentCurrentAudioDuration.setText(AppUtilsKt.formatDuration(mediaPlayer.getCurrentPosition()));
                        ((AudioItemBinding) this.payload).tvRecentAudioDuration.setText("-" + AppUtilsKt.formatDuration(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()));
                        ((RecordingsAdapter) this.source).getHandler().postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    ProgressBar seekBar = ((AudioItemBinding) this.payload).seekbarCurrentUserAudio;
                    MediaPlayer failedPlayer = ((RecordingsAdapter) this.source).mediaPlayer;
                    // On failure the bar jumps to the duration, or to 0 with no player, and the
                    // loop is not reposted.
                    seekBar.setProgress(failedPlayer != null ? failedPlayer.getDuration() : 0);
                }
                return;
            }
            case 27: {
                ((PendingOperation) this.source).getClass();
                ((OperationCallback) this.payload).getClass();
                throw null;
            }
            case 7: {
                // Installs an event hook, but only on the worker thread of an initialized event
                // manager.
                EventManager deferredAnalyticsService = ((MeasurementDynamiteService) this.payload).b.events;
                MeasurementRuntime.checkEvents(deferredAnalyticsService);
                EventHook interceptor = (EventHook) this.source;
                deferredAnalyticsService.checkOnWorkerThread();
                deferredAnalyticsService.checkInitialized();
                // Replacing one non-null hook with a different non-null hook fails the state
                // check, while null or the hook already set is always accepted. For example,
                // existing H1 with new H2 throws, and new null clears the slot.
                if (!(interceptor == null || interceptor == deferredAnalyticsService.eventHook)) {
                    Checks.checkState(deferredAnalyticsService.eventHook == null, "EventInterceptor already set.");
                }
                deferredAnalyticsService.eventHook = interceptor;
                return;
            }
            case 8: {
                MeasurementHost host2 = (MeasurementHost) this.payload;
                // Startup order matters. Each component is constructed, initialized and only then
                // stored on the host, the config provider must be non-null before it is attached,
                // and the network client is created last.
                host2.getScheduler().checkOnWorkerThread();
                host2.networkStateReceiver = new NetworkStateReceiver(host2);
                EventDatabase database = new EventDatabase(host2);
                database.initialize();
                host2.database = database;
                ConfigHolder configHolder = host2.getConfigHolder();
                ConfigProvider configProvider = host2.configProvider;
                Checks.checkNotNull(configProvider);
                configHolder.provider = configProvider;
                UploadPreferences uploadPreferences = new UploadPreferences(host2);
                uploadPreferences.initialize();
                host2.uploadPreferences = uploadPreferences;
                EventFilter eventFilter = new EventFilter(host2);
                eventFilter.initialize();
                host2.eventFilter = eventFilter;
                AudienceEvaluator audienceEvaluator = new AudienceEvaluator(host2);
                audienceEvaluator.initialize();
                host2.audienceEvaluator = audienceEvaluator;
                SessionManager sessionManager = new SessionManager(host2);
                sessionManager.initialize();
                host2.sessionManager = sessionManager;
                host2.networkClient = new NetworkClient(host2);
                // A component count mismatch is only logged. Startup still marks the host
                // initialized and carries on.
                if (host2.initializedComponents != host2.expectedComponents) {
                    host2.getLog().error.logWithArgs(host2.initializedComponents, "Not all upload components initialized", host2.expectedComponents);
                }
                // The host is marked initialized before expired data is deleted and uploads start.
                host2.initialized = true;
                host2.getScheduler().checkOnWorkerThread();
                EventDatabase database2 = host2.database;
                MeasurementHost.checkDatabase(database2);
                database2.deleteExpiredData();
                // The first-open time is written only while the stored value is 0, so later starts
                // keep the first recorded time. The value comes from System.currentTimeMillis.
                if (host2.uploadPreferences.firstOpenTime.get() == 0) {
                    LongPreference firstOpenTime = host2.uploadPreferences.firstOpenTime;
                    ((com.google.android.gms.common.util.Clock) host2.getClock()).getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                host2.startUploads();
                return;
            }
            case 9: {
                // A canceled source cancels the entry's result without ever calling the
                // continuation.
                if (((AsyncResultImpl) this.source).canceled) {
                    ((ContinuationEntry) this.payload).result.setCanceled();
                    return;
                }
                Object then2;
                try {
                    // The continuation receives the whole source result, so it also runs for
                    // failed sources. What it returns or throws settles the entry's result.
                    then2 = ((ContinuationEntry) this.payload).continuation.apply((AsyncResult) this.source);
                } catch (ResultExecutionException e) {
                    // Unwrapping works as in type 14: an Exception cause is stored directly, and
                    // anything else keeps the wrapper.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationEntry) this.payload).result.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationEntry) this.payload).result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationEntry) this.payload).result.setException(e);
                    return;
                }
                ((ContinuationEntry) this.payload).result.setResult(then2);
                return;
            }
            case 10: {
                AsyncResult then3;
                try {
                    // Here the continuation returns another result, which is chained onto the
                    // entry as in type 14 rather than stored as a value.
                    then3 = (AsyncResult) ((ContinuationEntry) this.payload).continuation.apply((AsyncResult) this.source);
                } catch (ResultExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationEntry) this.payload).result.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationEntry) this.payload).result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationEntry) this.payload).result.setException(e);
                    return;
                }
                // A null chained result is reported to the entry as a NullPointerException
                // failure.
                if (then3 == null) {
                    ((ContinuationEntry) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                androidx.appcompat.app.s0_2 executor = ResultExecutors.MAIN_THREAD;
                then3.addSuccessCallback(executor, (ContinuationEntry) this.payload);
                // The cast lets listeners be added directly to the returned result. Each flush
                // lets a result that has already finished notify its new listener at once.
                AsyncResultImpl thenImpl = (AsyncResultImpl) then3;
                thenImpl.listeners.add(new ListenerEntry(executor, (FailureCallback) this.payload));
                thenImpl.flushIfComplete();
                thenImpl.listeners.add(new ListenerEntry(executor, (CancelCallback) this.payload));
                thenImpl.flushIfComplete();
                return;
            }
            case 11: {
                // Completion callbacks fire for any outcome and receive the source result itself,
                // under the entry's lock with the same null check as the other listeners.
                synchronized (((ListenerEntry) this.payload).target) {
                    if (((ListenerEntry) this.payload).callback != null) {
                        ((CompleteCallback) ((ListenerEntry) this.payload).callback).onComplete((AsyncResult) this.source);
                    }
                }
                return;
            }
            case 12: {
                notifyFailure();
                return;
            }
            case 13: {
                notifySuccess();
                return;
            }
            default: {
                // Deletes one Realm database's files in order: every file in its .management
                // folder, then the folder, the database file and its .note file. Each failure is
                // logged, and deletion carries on.
                io.realm.h0_2 osRealmFileManager = (io.realm.h0_2) this.source;
                String realmPath = osRealmFileManager.c;
                File realmFolder = osRealmFileManager.a;
                String realmName = osRealmFileManager.b;
                AtomicBoolean success = (AtomicBoolean) this.payload;
                File managementFolder = new File(realmFolder, Strings.concat(realmName, ".management"));
                File realmFile = new File(realmPath);
                File noteFile = new File(Strings.concat(realmPath, ".note"));
                File[] listFiles = managementFolder.listFiles();
                // listFiles returns null when the folder is missing or cannot be listed, and then
                // the loop is skipped.
                if (listFiles != null) {
                    for (File fileToDelete : listFiles) {
                        if (!fileToDelete.delete()) {
                            RealmLog.c(String.format(Locale.ENGLISH, "Realm temporary file at %s cannot be deleted", fileToDelete.getAbsolutePath()));
                        }
                    }
                }
                if (managementFolder.exists() && !managementFolder.delete()) {
                    RealmLog.c(String.format(Locale.ENGLISH, "Realm temporary folder at %s cannot be deleted", managementFolder.getAbsolutePath()));
                }
                // Only the database file decides success. The flag stays true when that file never
                // existed, and leftover management or note files do not change it.
                boolean fileDeleted = true;
                if (realmFile.exists()) {
                    fileDeleted = realmFile.delete();
                    if (!fileDeleted) {
                        RealmLog.c(String.format(Locale.ENGLISH, "Realm file at %s cannot be deleted", realmFile.getAbsolutePath()));
                    }
                }
                if (noteFile.exists() && !noteFile.delete()) {
                    RealmLog.c(String.format(Locale.ENGLISH, ".note file at %s cannot be deleted", noteFile.getAbsolutePath()));
                }
                success.set(fileDeleted);
                return;
            }
            case 5: {
                ServiceConnector disconnectedService = ((ServiceConnectionHandler) this.payload).connector;
                ComponentName componentName = (ComponentName) this.source;
                // Only a connected service is cleared, logged and reconnected. A disconnect while
                // the service is already null is ignored.
                disconnectedService.checkOnWorkerThread();
                if (disconnectedService.service != null) {
                    disconnectedService.service = null;
                    disconnectedService.getLog().info.logWithArg("Disconnected from device MeasurementService", componentName);
                    disconnectedService.checkOnWorkerThread();
                    disconnectedService.reconnect();
                    return;
                }
                return;
            }
            case 4: {
                ServiceConnector connector = (ServiceConnector) this.payload;
                MeasurementServiceApi eventsService = connector.service;
                // Without a bound service the screen is not sent, and the failure is logged.
                if (eventsService == null) {
                    connector.getLog().error.log("Failed to send current screen to service");
                    return;
                }
                // markServiceActive runs only after a successful send. A RemoteException skips it
                // and is logged.
                try {
                    Object screen = this.source;
                    // A null screen is still reported, with id 0, null name and class, and the
                    // app's package name.
                    if (screen == null) {
                        eventsService.setCurrentScreen(0L, null, null, ((ServiceConnector) this.payload).getContext().getPackageName());
                    } else {
                        eventsService.setCurrentScreen(((ScreenInfo) screen).screenId, ((ScreenInfo) screen).screenName, ((ScreenInfo) screen).screenClass, ((ServiceConnector) this.payload).getContext().getPackageName());
                    }
                    ((ServiceConnector) this.payload).markServiceActive();
                    return;
                } catch (RemoteException e) {
                    connector.getLog().error.logWithArg("Failed to send current screen to the service", e);
                    return;
                }
            }
            case 3: {
                EventManager events = (EventManager) this.source;
                MeasurementPreferences preferences = events.getPreferences();
                DmaConsent requestedDmaConsent = (DmaConsent) this.payload;
                preferences.checkOnWorkerThread();
                DmaConsent currentDmaConsent = preferences.getDmaConsent();
                ConsentState defaults = ConsentState.DEFAULT;
                int proposedPrecedence = requestedDmaConsent.precedence;
                int currentPrecedence = currentDmaConsent.precedence;
                // A lower precedence number wins, so the request is saved when its precedence is
                // less than or equal to the stored one. For example, proposed 10 with current 20
                // is saved and sent, while proposed 30 with current 20 is only logged as a
                // warning.
                if (proposedPrecedence <= currentPrecedence) {
                    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", requestedDmaConsent.serialized);
                    // apply writes asynchronously, and the consent is then pushed to the remote
                    // service with sendConsent(false).
                    editor.apply();
                    events.getRemoteService().sendConsent(false);
                    return;
                }
                events.getLog().warning.logWithArg("Lower precedence consent source ignored, proposed source", requestedDmaConsent.precedence);
                return;
            }
            case 0: {
                EventManager events = (EventManager) this.source;
                String localDeveloperData = (String) this.payload;
                AppIdentity identity = events.getAppIdentity();
                String previous = identity.developerData;
                // A reset happens only when a previous value existed and differs. For example,
                // null to "x" just stores "x", "x" to "y" stores and resets, and "x" to null also
                // resets because equals(null) is false.
                boolean changed = previous != null && !previous.equals(localDeveloperData);
                identity.developerData = localDeveloperData;
                if (changed) {
                    events.getAppIdentity().reset();
                    return;
                }
                return;
            }
            case 1: {
                EventManager currentId = (EventManager) this.source;
                SessionResolver resolver = currentId.getSessionResolver();
                ((ma_2) na_2.s.get()).getClass();
                Long sessionId = null;
                // An id is sent only if the session-id flag is enabled, analytics storage is
                // allowed, the stored session has not expired at the current time, and the stored
                // id is nonzero. Every other path leaves sessionId null.
                if (!resolver.getConfig().isEnabled(null, MeasurementFlags.SESSION_ID_ENABLED)) {
                    resolver.getLog().debug.log("getSessionId has been disabled.");
                } else if (resolver.getPreferences().getConsent().isAnalyticsStorageAllowed()) {
                    MeasurementPreferences preferences = resolver.getPreferences();
                    ((com.google.android.gms.common.util.Clock) resolver.getClock()).getClass();
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && resolver.getPreferences().sessionId.get() != 0) {
                        sessionId = resolver.getPreferences().sessionId.get();
                    }
                } else {
                    resolver.getLog().debug.log("Analytics storage consent denied; will not get session id");
                }
                // A found id is delivered through the utils helper. Otherwise the payload's g is
                // called with null, and a RemoteException from that call is logged.
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementRuntime) currentId.source).utils;
                    MeasurementRuntime.checkUtils(utils);
                    utils.sendLong((com.google.android.gms.internal.measurement.t0) this.payload, sessionId);
                    return;
                }
                try {
                    ((com.google.android.gms.internal.measurement.t0) this.payload).g(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLog log = ((MeasurementRuntime) currentId.source).log;
                    MeasurementRuntime.checkLog(log);
                    log.error.logWithArg("getSessionId failed with exception", e);
                    return;
                }
            }
            // Forwards the requested enabled state, with true as the second argument.
            case 2: {
                ((EventManager) this.source).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only type 16 gets a custom description, built by linking a holder that carries the
        // registration at the builder's tail. Other types fall back to Object.toString.
        switch (this.type) {
            case 16:
                ValueHolder holder = new ValueHolder();
                DescriptionBuilder builder = new DescriptionBuilder(TaskDispatcher.class.getSimpleName());
                builder.tail.next = holder;
                builder.tail = holder;
                holder.value = (com.google.android.gms.internal.measurement.l4) this.payload;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both general constructors store the same three fields and differ only in parameter order.
     * Because run casts each field to a fixed class, swapping the operands at a call site fails
     * only when run executes.
     */
    public TaskDispatcher(Object source, int type, Object payload) {
        this.type = type;
        this.source = source;
        this.payload = payload;
    }

    public TaskDispatcher(Object payload, Object source, int type) {
        this.type = type;
        this.payload = payload;
        this.source = source;
    }
}
