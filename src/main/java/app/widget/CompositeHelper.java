/*
 * Wraps one Object field, value, whose type is fixed by whichever constructor or factory made the
 * instance; each interface method casts value to the type it needs, such as a cipher factory, an
 * in-app display, a pattern compiler, an analytics connector or a key byte wrapper. Calling a
 * method on an instance built around another type throws ClassCastException. parseSegmentation and
 * apply do not touch value: one builds and caches a shared parser, the other returns a finished
 * future.
 */
package app.widget;

import app.buffer.SizedBuffer;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.c4_2;
import androidx.appcompat.widget.r4_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.wonderpush.sdk.inappmessaging.display.InAppMessagingDisplay;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.crypto.tink.util.Bytes;

import app.cipher.CipherFactory;
import app.cipher.NumberDetailsViewModel;
import app.cipher.ProviderRegistry;

import com.google.common.util.concurrent.Futures;

import app.events.EventSink;

import app.timer.Callback;
import app.timer.ImpressionTimerListener;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import app.geo.DefaultSegmentationDsl;
import app.geo.DslRules;
import app.geo.DslTokenizer;
import app.geo.ParserAlreadyExistsException;
import app.geo.ParserException;
import app.geo.Segmentation;
import app.geo.SegmentationException;
import app.geo.UnknownOptionException;

import app.inapp.ImpressionCallbacks;

import com.google.crypto.tink.SecretKeyAccess;

import app.numbers.ProfileConstants;

import app.query.EmptyListQuery;

import app.regex.Logger2;

import app.state.BooleanHolder;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class CompositeHelper implements TypingViewHolder, NumberDetailsViewModel, EventSink, AsyncFunction, ImpressionTimerListener {

    public Object value;

    /**
     * A capacity of 0 is raised to 1; any other value passes through unchanged.
     */
    public CompositeHelper(int capacity) {
        int size = capacity == 0 ? 1 : capacity;
        this.value = new SizedBuffer(size);
    }

    /**
     * Requires a non-null SecretKeyAccess and stores the copy made by Bytes.copyFrom, which
     * getKeyLength later reads.
     */
    public static CompositeHelper fromSecretKey(
            byte[] bytes, SecretKeyAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new CompositeHelper(Bytes.copyFrom(bytes));
    }

    public CompositeHelper(r4_2 menu) {
        this.value = menu;
    }

    /**
     * Only configures the behavior and leaves value null: getClass throws on a null behavior
     * before any setter runs, 0.1 and 0.6 already lie within 0 to 1 so clamping keeps them, and
     * swipe direction 0 is set.
     */
    public CompositeHelper(SwipeDismissBehavior view) {
        view.getClass();
        view.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        view.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        view.setSwipeDirection(0);
    }

    /**
     * Holds the callback through a WeakReference, so this object does not keep it reachable.
     */
    public CompositeHelper(Callback callback) {
        this.value = new WeakReference(callback);
    }

    /**
     * Creates the shared parser lazily, repeating the null check inside the lock on
     * DefaultSegmentationDsl.class so threads that waited do not build a second one. Construction
     * failures are rethrown as RuntimeException. Each call then parses the JSON through a new
     * ParseRequest with a null second argument and an empty list query.
     */
    public static Segmentation parseSegmentation(JSONObject json)
            throws SegmentationException, UnknownOptionException {
        if (DefaultSegmentationDsl.parser == null) {
            synchronized (DefaultSegmentationDsl.class) {
                if (DefaultSegmentationDsl.parser == null) {
                    try {
                        DefaultSegmentationDsl.parser = new app.common.SegmentationParser(
                                new c4_2(new DslTokenizer(), new DslRules()));
                    } catch (ParserAlreadyExistsException | ParserException e) {
                        throw new RuntimeException(
                                "Failed to construct the default SegmentationDSLParser",
                                (Throwable) e);
                    }
                }
            }
        }
        app.common.SegmentationParser
                parser = DefaultSegmentationDsl.parser;
        app.request.ParseRequest request = new app.request.ParseRequest(
                parser, null, new EmptyListQuery());
        return parser.parse(request, json);
    }

    public CompositeHelper(app.wrap.Wrapper wrapper) {
        this.value = wrapper;
    }

    /**
     * Chooses value by type alone: 18 gives ProfileConstants(14), 16 a Logger2, 11 null, and any
     * other type a new HashMap; extra does not affect the result.
     */
    public CompositeHelper(int type, int extra) {
        switch (type) {
            case 18:
                this.value = new ProfileConstants(14);

                return;
            case 16:
                this.value = new Logger2();
                return;
            case 11:
                this.value = null;
                return;
            default:
                this.value = new HashMap();
        }
    }

    /**
     * Unboxes the flag, so a null Boolean throws NullPointerException.
     */
    public CompositeHelper(Boolean bool) {
        this.value = new BooleanHolder(bool.booleanValue());
    }

    public CompositeHelper(Object object) {
        this.value = object;
    }

    /**
     * Returns early when value has no message or callbacks or the impression is already marked.
     * Otherwise it logs at level 4, Log.INFO, if that level is enabled for the tag, and sets the
     * flag before calling onImpression, so later timer finishes return early while the flag stays
     * set.
     */
    @Override
    public final void onImpressionTimerFinished() {
        InAppMessagingDisplay inAppMessagingDisplay =
                (InAppMessagingDisplay) value;
        if (inAppMessagingDisplay.inAppMessage == null ||
                inAppMessagingDisplay.callbacks == null ||
                inAppMessagingDisplay.impressionDetected) {
            return;
        }
        String message = "Impression timer onFinish for: " + (String) inAppMessagingDisplay.inAppMessage.metadata.campaignId;
        int i = Log.isLoggable("WonderPush.IAM.Display", 4) ? 4 : 0;

        if (i != 0) {
            Log.i("WonderPush.IAM.Display", message);
        }
        inAppMessagingDisplay.impressionDetected = true;
        ((ImpressionCallbacks) inAppMessagingDisplay.callbacks)
                .onImpression();
    }

    @Override
    public final Object getCipherInstance(String str) throws
            NoSuchAlgorithmException, NoSuchPaddingException {
        // Providers are tried in this order, skipping any that Security does not have installed.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ProviderRegistry registry = ProviderRegistry.DEFAULT;
        ArrayList<Provider> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                list.add(provider);
            }
        }
        Exception firstError = null;
        // The first provider whose createCipher succeeds wins, and an exception moves on to the
        // next. If none is installed or all fail, createCipher is called with a null provider, and
        // its exceptions reach the caller.
        for (Provider provider : list) {
            try {
                return ((CipherFactory) this.value)
                        .createCipher(str, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // Fall back to the default provider
        return ((CipherFactory) value).createCipher(str, null);
    }

    /**
     * An empty pattern returns false without compiling. Otherwise the result equals matches(),
     * because lookingAt only rejects a failed prefix early: pattern 12 against 123 passes
     * lookingAt but fails matches, giving false.
     */
    public final boolean matchesPattern(CharSequence charSequence, app.filter.FilterPattern filter) {
        String str = filter.pattern;
        if (str.length() == 0) {
            return false;
        }
        Matcher matcher = ((Logger2) value).compile(str).matcher(charSequence);
        return matcher.lookingAt() ? matcher.matches() : false;
    }

    /**
     * Sends the bundle through value, an AnalyticsConnector, as event _ae with origin clx.
     */
    @Override
    public final void logAppEvent(Bundle bundle) {
        ((AnalyticsConnector) value).logEvent("clx", "_ae", bundle);
    }

    /**
     * value must be a Bytes; returns the length of its byte-array copy.
     */
    public final
    int getKeyLength() {
        byte[] keyBytes = ((Bytes) this.value).toByteArray();
        return keyBytes.length;
    }

    /**
     * Ignores its input, which is cast to Void and so must be null, and returns an already
     * completed future holding TRUE.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        Void ignored = (Void) obj;
        return Futures.immediateFuture(Boolean.TRUE);
    }
}
