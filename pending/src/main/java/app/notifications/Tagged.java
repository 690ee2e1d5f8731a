/*
 * Collects many unrelated callbacks behind one class: each instance pairs an int type with a
 * payload, and every public method either does one fixed job or switches on type to pick a branch
 * and casts payload to what that branch needs. The branches parse in-app campaign lists into a
 * result emitter and post gzip JSON over HTTP, reading back a wait time. Others group event
 * metadata from database cursors, run event-store upkeep in transactions, handle crash-report and
 * registration task results, and handle swipe-to-refresh. The rest commit input-method content to
 * a view and filter campaigns by trigger and segmentation. The two final fields are the only
 * state, so whoever builds an instance must pair each type with a payload of the matching class.
 * Checked exceptions raised inside apply and then leave unchanged through rethrow.
 */
package app.notifications;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.n1_2;

import app.dispatch.SegmentValue;

import com.wonderpush.sdk.inappmessaging.InAppMessaging;
import com.wonderpush.sdk.inappmessaging.display.InAppMessagingDisplay;

import app.messages.ConversationViewModel;
import app.messages.FlowCollector;

import io.n2go.domain.models.NumbersModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A type paired with a payload of the wrong class fails with ClassCastException at that branch's
 * first cast. Methods with no switch, such as accept, onCancel and run, expect one payload class
 * whatever type holds.
 */
public final class Tagged implements cancel.Consumer, guard.Work, persistence.Listener, input.Callback, deferred.Producer,
        tasks.Resolver, transport.Provider, functions.Listener, callbacks.Sink, functions.Reporter, functions.Sink,
        reactive.Subscriber, refresh.Runner {

    // Selects which callback body runs; payload is the captured receiver.
    public final int type;
    public final Object payload;

    public Tagged(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * An error goes straight to onError. Otherwise each entry of the "campaigns" array is parsed,
     * and entries that are not objects or fail to parse are left out. For example [{valid}, 42,
     * {malformed}] yields a one-element list. A null response or a missing array yields an empty
     * list, not a failure.
     */
    public final void onCampaignsResponse(JSONObject response, Throwable error) {
        reactive.Emitter emitter = (reactive.Emitter) this.payload;
        disposal.State disposed = disposal.State.DISPOSED;
        try {
            if (error != null) {
                ((emitters.Slot) emitter).onError(error);
            } else {
                JSONArray array;
                if (response != null) {
                    array = response.optJSONArray("campaigns");
                } else {
                    array = null;
                }
                ArrayList<model.Campaign> campaigns = new ArrayList<>();
                // Testing array for null in the loop condition turns a missing array into zero
                // passes instead of a NullPointerException.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject campaignJson = array.optJSONObject(i);
                    if (campaignJson != null) {
                        model.Campaign campaign;
                        try {
                            campaign = new model.Campaign(campaignJson);
                        } catch (model.ParseException e) {
                            // A parse failure is logged and that entry skipped, so one bad
                            // campaign does not fail the whole response.
                            Log.e("WonderPush.IAM.Headless", e.getMessage());
                            campaign = null;
                        }
                        if (campaign != null) {
                            campaigns.add(campaign);
                        }
                    }
                }
                emitters.Slot slot = (emitters.Slot) emitter;
                // Swapping DISPOSED into the slot marks it finished. A result is delivered only
                // when the value swapped out was not already DISPOSED, so a slot that is already
                // finished gets nothing more.
                if (slot.get() != disposed) {
                    disposables.Handle previous = (disposables.Handle) slot.getAndSet(disposed);
                    if (previous != disposed) {
                        reactive.ResultObserver downstream = slot.downstream;
                        try {
                            downstream.onSuccess(campaigns);
                        } finally {
                            // Disposing the previous handle in finally releases it even when the
                            // downstream observer throws from onSuccess.
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
            }
            // Completes the emitter unless it was already disposed above.
            emitters.Slot slot = (emitters.Slot) emitter;
            if (slot.get() != disposed) {
                disposables.Handle previous = (disposables.Handle) slot.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        slot.downstream.onComplete();
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            ((emitters.Slot) emitter).onError(t);
        }
    }

    @Override
    public final void accept(Object obj) {
        // There is no type switch here, so payload must be an InAppMessagingDisplay for every
        // instance this method is called on.
        InAppMessagingDisplay.e((InAppMessagingDisplay) this.payload, (String) obj);
    }

    /**
     * Type 3 sends an HTTP request, type 10 fills the payload map from a cursor and type 17
     * encodes a session event to bytes. Any other type returns the payload campaign, whatever the
     * argument is.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.type) {
                case 3: {
                    cct.Backend transportBackend = (cct.Backend) this.payload;
                    cct.Request request = (cct.Request) obj;
                    transportBackend.getClass();
                    URL url = request.url;
                    String string = logging.ViewBindings.logTag("CctTransportBackend");
                    if (Log.isLoggable(string, 4)) {
                        Log.i(string, String.format("Making request to: %s", url));
                    }
                    // Redirects are not followed by the connection itself. A 301, 302 or 307 is
                    // returned further down as a response carrying the Location URL.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(transportBackend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The body written below is gzip-compressed to match this header. Because
                    // Accept-Encoding allows gzip too, the response is unzipped only when its own
                    // header says so.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream closes first and writes
                    // its trailer before the connection stream closes.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        transportBackend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are IOExceptions, so their
                        // catch must come before the IOException one or they would be reported as
                        // 400. Here they become status 500, while encoding and other write
                        // failures become 400. In both cases the response has no redirect URL and
                        // zero wait.
                        logging.ViewBindings.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new cct.Response(500, null, 0L);
                    } catch (encoding.EncodingException | IOException e) {
                        logging.ViewBindings.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new cct.Response(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer integer = Integer.valueOf(responseCode);
                    String logTag = logging.ViewBindings.logTag("CctTransportBackend");
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Status Code: %d", integer));
                    }
                    logging.ViewBindings.checkHeader(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    logging.ViewBindings.checkHeader(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Example: 307 skips this block and returns the Location URL, 404 returns a
                    // response with no URL and zero wait, and only 200 goes on to read the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new cct.Response(responseCode, null, 0L);
                        }
                        // The body is wrapped in GZIPInputStream only when the server's
                        // Content-Encoding is exactly "gzip"; otherwise the raw stream is parsed.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only the wait time parsed from the body is kept in the response. The
                            // status is always 200 on this path.
                            long waitMillis = responses.ServerResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).waitMillis;
                            return new cct.Response(responseCode, null, waitMillis);
                        }
                    }
                    // A redirect without a Location header makes new URL(null) throw
                    // MalformedURLException, which leaves apply through rethrow.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new cct.Response(responseCode, new URL(headerField), 0L);
                }
                // Groups rows by event id. Column 0 is the id, and columns 1 and 2 build one
                // EventMetadata added to that id's set. The set is created the first time an id is
                // seen, so two rows for event 7 end up in one set under key 7. The result lives in
                // the payload map, and the return value is null.
                case 10: {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) obj;
                    transport.PayloadEncoding defaultEncoding = persistence.EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        set.add(new persistence.EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                case 17: {
                    sdk.core.SessionWriter videoWriter = (sdk.core.SessionWriter) this.payload;
                    sdk.core.SessionEvent sessionEvent = (sdk.core.SessionEvent) obj;
                    videoWriter.getClass();
                    // Logs the encoded event, then returns it as bytes in the charset held by
                    // Charsets.UTF_8.
                    String sessionEvent2 = sdk.core.SessionEncoders.SESSION_EVENT_ENCODER.encode(sessionEvent);
                    Log.d("EventGDTLogger", "Session Event: ".concat(sessionEvent2));
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = sessionEvent2.getBytes(charset);
                    return bytes;
                }
                default: {
                    model.Campaign campaign = (model.Campaign) this.payload;
                    Boolean bool = (Boolean) obj;
                    return campaign;
                }
            }
        } catch (Throwable t) {
            // rethrow throws t as it is, so a checked exception such as IOException passes through
            // apply even though apply declares none.
            throw rethrow(t);
        }
    }

    /**
     * Wraps content committed by an input method in a ClipData and offers it to the payload view's
     * content receivers. With API 25+ and flag bit 1 set, it first asks for permission and returns
     * false if that throws. It then puts the unwrapped platform object into the extras under the
     * INPUT_CONTENT_INFO key.
     */
    public final boolean handleCommitContent(compat.ContentInfo contentInfo, int flags, Bundle bundle) {
        View view = (View) this.payload;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((contentinfo.InputContentInfo) contentInfo.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((contentinfo.InputContentInfo) contentInfo.value).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // A copy is made so the caller's Bundle does not gain the extra entry.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }

        ClipData clipData = new ClipData(((contentinfo.InputContentInfo) contentInfo.value).getDescription(),
                new ClipData.Item(((contentinfo.InputContentInfo) contentInfo.value).getContentUri()));
        clips.ClipHolder contentInfoCompat = new clips.ClipHolder(clipData, 2);
        Uri linkUri = ((contentinfo.InputContentInfo) contentInfo.value).getLinkUri();
        views.InfoBuilder builder = (views.InfoBuilder) contentInfoCompat.value;
        builder.setLinkUri(linkUri);
        builder.setExtras(bundle);

        // A null remainder means the receivers took all the content, which counts as handled and
        // returns true. Any leftover content returns false.
        if (views.Compat.performReceiveContent(view, ((views.InfoBuilder) contentInfoCompat.value).build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Type 12 stores the factory taken from the deferred holder into the payload database's
     * handle, logging first only when debug logging is on for that tag.
     */
    @Override
    public final void handle(deferred.Holder holder) {
        switch (this.type) {
            case 12: {
                final nativecomponent.Database database = (nativecomponent.Database) this.payload;
                database.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                final nativecomponent.DatabaseFactory factory = (nativecomponent.DatabaseFactory) holder.get();
                database.handle.set(factory);
                return;
            }
            default:
                util.DurationTextBuilder.fail(holder.get());
                throw null;
        }
    }

    @Override
    public final void onCancel() {
        n1_2 operation = (n1_2) this.payload;
        operation.a();
    }

    @Override
    public final void subscribe(events.Event event) {
        ((mail.Mailer) this.payload).source.getClass();
    }

    /**
     * Type 4 removes old events, type 5 runs a single transaction step and type 6 builds a summary
     * of dropped events. Any other type re-inserts stored event records through the cleaner.
     */
    @Override
    public final Object execute() {
        switch (this.type) {
            case 4: {
                persistence.EventStore eventStore = (persistence.EventStore) (persistence.UrlConfig) this.payload;
                // The cutoff passed to the cleanup step is the clock reading minus
                // timing.startTime. For example, 5000 - 2000 gives 3000. The step's Integer result
                // is unboxed and boxed again as the return value.
                long now = ((time.SystemClock2) eventStore.clock).now() - eventStore.timing.startTime;
                return ((Integer) eventStore.runInTransaction(new persistence.EventStoreCleanup(eventStore, now))).intValue();
            }
            case 5: {
                persistence.EventStore eventStore2 = (persistence.EventStore) ((scheduling.TransportContext) this.payload).eventStore;
                eventStore2.getClass();
                eventStore2.runInTransaction(new persistence.TransactionStep(eventStore2, 0));
                return null;
            }
            // Reads every row of log_event_dropped inside an explicit transaction. The EventQuery
            // callback fills the HashMap and counter and builds the summary that is returned.
            case 6: {
                persistence.EventStore eventStore3 = (persistence.EventStore) (persistence.StoreHolder) this.payload;
                eventStore3.getClass();
                int defaultCount = v4.DroppedEventsSummary.DEFAULT_COUNT;
                counters.Counter counter = new counters.Counter(3);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase openDatabase = eventStore3.openDatabase();
                openDatabase.beginTransaction();
                try {
                    v4.DroppedEventsSummary droppedEventsSummary = (v4.DroppedEventsSummary) persistence.EventStore.readCursor(
                            openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new queries.EventQuery(eventStore3, hashMap, counter, 4));
                    // Only a read that completes marks the transaction successful. If readCursor
                    // throws, endTransaction in finally ends it without the success mark, so it
                    // rolls back.
                    openDatabase.setTransactionSuccessful();
                    return droppedEventsSummary;
                } finally {
                    openDatabase.endTransaction();
                }
            }
            default: {
                scheduling.EventCleaner eventCleaner = (scheduling.EventCleaner) this.payload;
                persistence.EventStore eventStore4 = (persistence.EventStore) eventCleaner.store;
                eventStore4.getClass();
                // The records are loaded in one transaction. Each one is then handed to the
                // inserter with 1 and false, one call per record after that transaction has
                // returned.
                for (factories.EventRecord eventRecord : (Iterable<factories.EventRecord>) eventStore4.runInTransaction(new messaging.Mapper(3))) {
                    ((scheduling.EventInserter) eventCleaner.inserter).insert(eventRecord, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Type 14 reports whether a crash report was enqueued and type 15 releases a latch. Any other
     * type turns a registration reply Bundle into a token string or an IOException.
     */
    @Override
    public final Object then(tasks.Result task) {
        try {
            switch (this.type) {
                case 14: {
                    final work.Task firebaseSessionsComponent = (work.Task) this.payload;
                    firebaseSessionsComponent.getClass();
                    boolean result;
                    if (task.isSuccessful()) {
                        final crash.Report report = (crash.Report) task.getResult();
                        diagnostics.CrashLogger logger = diagnostics.CrashLogger.LOGGER;
                        logger.info("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                        File file = report.file;
                        // A failed delete is only logged. The result stays true because the report
                        // itself was enqueued.
                        if (file.delete()) {
                            logger.info("Deleted report file: " + file.getPath());
                        } else {
                            logger.error("Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        result = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        result = false;
                    }
                    return Boolean.valueOf(result);
                }
                case 15: {
                    final CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                    ExecutorService executor = crash.Executors.executor;
                    // The latch is counted down whether the task succeeded or failed, so a thread
                    // waiting on it always resumes once this runs.
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    final work.Task task2 = (work.Task) this.payload;
                    task2.getClass();
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null bundle means no reply arrived and is reported as
                    // SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // registration_id is checked first, then unregistered, then error. For
                    // example, error "RST" throws INSTANCE_ID_RESET, error "TIMEOUT" throws
                    // IOException("TIMEOUT"), and a bundle with none of the three keys logs a
                    // warning and throws SERVICE_NOT_AVAILABLE.
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId == null) {
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        return registrationId;
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Type 28 reloads the conversation list and other types reload the profile. Both paths stop
     * the refresh spinner before returning, even when no reload happens.
     */
    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 28: {
                final app.messages.ConversationsFragment fragment = (app.messages.ConversationsFragment) this.payload;
                final companions.ConversationsCompanion companion4 = app.messages.ConversationsFragment.Companion;
                // With no view or no conversations client, the reload is skipped, but the spinner
                // is still stopped below.
                if (fragment.getView() != null && fragment.conversationsClient != null) {
                    final NumbersModel currentSelectedNumber = fragment.getSharedPreferences().getCurrentSelectedNumber();
                    // Without a selected number there is nothing to load, so the spinner is
                    // stopped and the method returns early.
                    if (currentSelectedNumber == null) {
                        fragment.getBinding().swipeRefresh.setRefreshing(false);
                        return;
                    }
                    final ConversationViewModel vm = fragment.getVm();
                    final String phoneNumber = currentSelectedNumber.getPhoneNumber();
                    vm.getClass();
                    // Starts collecting conversations for the selected phone number through the
                    // view model, then asks the fragment to refresh its list.
                    vm.launchOnUI(new FlowCollector(vm, phoneNumber, null));
                    app.messages.ConversationsFragment.refreshConversation(fragment, null, 3);
                }
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            default: {
                final app.numbers.ProfileFragment fragment2 = (app.numbers.ProfileFragment) this.payload;
                final app.numbers.ProfileCompanion component2 = app.numbers.ProfileFragment.Companion;
                // Re-running onResume reloads the profile through the fragment's own resume logic.
                // The guard keeps it from running on a fragment that is detached or has no view.
                if (fragment2.getView() != null && !fragment2.isDetached()) {
                    fragment2.onResume();
                }
                fragment2.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public final void run() {
        final work.Task task = (work.Task) this.payload;
        final tracking.Tracker impressionEventTracker = (tracking.Tracker) task.tracker;
        final model.Payload payload = (model.Payload) task.campaign;
        impressionEventTracker.getClass();

        JSONObject eventJson = tracking.Tracker.toJson(payload.metadata, null);
        impressionEventTracker.reporter.getClass();
        com.wonderpush.sdk.r_2.e("@INAPP_VIEWED", eventJson);

        tracking.Store _store = impressionEventTracker.store;
        _store.getClass();
        // Iterates over a snapshot copy of the seen values rather than the live map view.
        Iterator iterator = new ArrayList<>(_store.seen.values()).iterator();
        if (iterator.hasNext()) {
            util.DurationTextBuilder.fail(iterator.next());
            throw null;
        }

        androidx.emoji2.text.s_2 metadata = payload.metadata;
        // With null metadata, or a null string in it, the shown collection is left unchanged.
        if (metadata != null) {
            String string = (String) metadata.b;
            if (string != null) {
                impressionEventTracker.shown.add(string);
            }
        }
    }

    /**
     * Type 19 returns the negation of a boolean field on the payload and does not look at the
     * context. Type 22 checks whether a campaign has a trigger for the payload event. Other types
     * check the campaign's segmentation.
     */
    @Override
    public final boolean test(Object obj) {
        boolean result = false;
        switch (this.type) {
            case 19: {
                final InAppMessaging inAppMessaging = (InAppMessaging) this.payload;
                final model.Context context = (model.Context) obj;
                return !inAppMessaging.b;
            }
            case 22: {
                model.TriggerEvent event = (model.TriggerEvent) this.payload;
                model.Campaign campaign = (model.Campaign) obj;
                campaign.getClass();
                // Loops over a copy of the trigger set. An exact name match succeeds at once. A
                // prefix match also needs the event's occurrences to reach minOccurrences when
                // that is positive. With minOccurrences 3, an event seen 2 times is skipped and
                // one seen 3 times matches.
                for (model.Trigger trigger : new ArrayList<model.Trigger>(campaign.triggersSet)) {
                    if (!tracking.Matcher.matchesExact(trigger, event.name)) {
                        if (!tracking.Matcher.matchesPrefix(trigger, event.name)) {
                            continue;
                        }
                        long minOccurrences = trigger.minOccurrences;
                        if (minOccurrences > 0L && minOccurrences > event.occurrences) {
                            continue;
                        }
                        billing.BillingQueries.log(String.format("The event %s is contained in the list of triggers", event));
                    }
                    result = true;
                    break;
                }
                return result;
            }
            default: {
                app.widget.CompositeHelper compositeHelper = (app.widget.CompositeHelper) this.payload;
                model.Campaign campaign2 = (model.Campaign) obj;
                JSONObject jsonSegmentation = campaign2.segmentation;
                // A campaign without segmentation matches everyone. With segmentation but a null
                // helper, or when parsing or matching throws, the result stays false.
                if (jsonSegmentation == null) {
                    result = true;
                } else if (compositeHelper != null) {
                    try {
                        // The segmentation is parsed again on every call and matched against the
                        // helper's current value, wrapped as a JSON attribute.
                        result = app.widget.CompositeHelper.parseSegmentation(jsonSegmentation)
                                .matches(new app.json.attributes.DefaultJsonAttribute((SegmentValue) compositeHelper.value));
                    } catch (Exception e) {
                        Log.e("WonderPush.IAM.Headless", String.format("Could not parse segment %s", campaign2.segmentation.toString()), e);
                    }
                }
                return result;
            }
        }
    }

    // Rethrows checked exceptions from interface methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)" to satisfy the
        // compiler, and the method never actually returns.
        throw (T) thrown;
    }
}
