/*
 * Stores fourteen app, device, session and settings collaborators in final fields and wires
 * forty-nine Lazy fields to them. Each factory receives this holder, so a derived value can read
 * the collaborators once the constructor has returned. The Analytics.lazy fields wrap a
 * synchronized Kotlin lazy, whose initializer runs on the first read of its value and not during
 * construction, and concurrent first reads compute it once. The other derived fields come from
 * b4_2.m with the same holder and an index. No field is reassigned after the constructor.
 */
package app.value;

import analytics.Analytics;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.o0_2;
import component.ComponentFactory;
import context.AppContext;
import device.info.AppInfo;
import device.info.BundleInfo;
import device.info.ConsentState;
import device.info.DeviceInfo;
import device.info.NetworkState;
import device.info.RequestParams;
import device.info.SessionInfo;
import device.info.SessionState;
import device.info.Settings;
import device.info.StorageState;
import device.info.UserProfile;
import kotlin.Lazy;

// Holds the collaborators and the values lazily derived from them.
public final class ConfigHolder {
    /**
     * Set from the constructor's first argument, appContext.
     */
    public final AppContext context;
    public final AppInfo appInfo;
    public final BundleInfo bundleInfo;
    /**
     * Named clock but holds the ComponentFactory passed to the constructor; treat it as that type.
     */
    public final ComponentFactory clock;
    public final ConsentState consentState;
    public final UserProfile userProfile;
    /**
     * Forty-nine derived values, each built by one of three factories that take this holder and a
     * small integer.
     */
    public final Lazy derivedA;
    public final Lazy derivedB;
    public final Lazy derivedC;
    public final Lazy derivedD;
    public final Lazy derivedE;
    public final Lazy derivedF;
    public final Lazy derivedG;
    public final Lazy derivedH;
    public final Lazy derivedI;
    public final Lazy derivedJ;
    public final Lazy derivedK;
    public final Lazy derivedL;
    public final Lazy derivedM;
    public final Lazy derivedN;
    public final Lazy derivedO;
    public final Lazy derivedOUpper;
    public final Lazy derivedP;
    public final Lazy derivedPUpper;
    public final Lazy derivedQ;
    public final Lazy derivedQUpper;
    public final Lazy derivedR;
    public final Lazy derivedRUpper;
    public final Lazy derivedS;
    public final Lazy derivedSUpper;
    public final Lazy derivedT;
    public final Lazy derivedTUpper;
    public final Lazy derivedU;
    public final Lazy derivedUUpper;
    public final Lazy derivedV;
    public final Lazy derivedVUpper;
    public final Lazy derivedW;
    public final Lazy derivedWUpper;
    public final Lazy derivedX;
    public final Lazy derivedXUpper;
    public final Lazy derivedY;
    public final Lazy derivedYUpper;
    public final Lazy derivedZ;
    public final Lazy derivedZUpper;
    public final Lazy derivedA0;
    public final Lazy derivedB0;
    public final Lazy derivedC0;
    public final Lazy derivedD0;
    public final Lazy derivedE0;
    public final Lazy derivedF0;
    public final Lazy derivedG0;
    public final Lazy derivedH0;
    public final Lazy derivedI0;
    public final Lazy derivedJ0;
    public final Lazy derivedK0;
    /**
     * These eight fields are declared after the derived ones but assigned before them in the
     * constructor, which is the ordering the constructor's comment relies on.
     */
    public final RequestParams requestParams;
    public final SessionInfo sessionInfo;
    public final DeviceInfo deviceInfo;
    public final NetworkState networkState;
    /**
     * The only collaborator whose type is declared outside the app's own packages. It is stored
     * unchanged from the eighth argument.
     */
    public final o0_2 eventLogger;
    public final StorageState storageState;
    public final SessionState sessionState;
    public final Settings settings;

    /**
     * All fourteen collaborators are stored before any derived value is set up, so everything
     * handed `this` below already sees them assigned.
     */
    public ConfigHolder(AppContext appContext, RequestParams requestParams, SessionInfo sessionInfo, UserProfile userProfile, DeviceInfo deviceInfo, ComponentFactory componentFactory, NetworkState networkState, o0_2 eventLogger, BundleInfo bundleInfo, ConsentState consentState, StorageState storageState, SessionState sessionState, AppInfo appInfo, Settings settings) {
        // Parameter order differs from field declaration order. For example, requestParams is the
        // second argument but is declared near the end of the fields.
        this.context = appContext;
        this.requestParams = requestParams;
        this.sessionInfo = sessionInfo;
        this.userProfile = userProfile;
        this.deviceInfo = deviceInfo;
        // The sixth argument is stored in the field named clock.
        this.clock = componentFactory;
        this.networkState = networkState;
        this.eventLogger = eventLogger;
        this.bundleInfo = bundleInfo;
        this.consentState = consentState;
        this.storageState = storageState;
        this.sessionState = sessionState;
        this.appInfo = appInfo;
        this.settings = settings;
        // DerivedInitializer is given numbers 11 to 29 and DerivedProvider numbers 0 to 7, each
        // exactly once. Reusing a number would hand two fields identical constructor arguments.
        this.derivedO = Analytics.lazy(new DerivedInitializer(this, 17));
        // Number 18 directly follows the 17 used above. Elsewhere the numbers come in no running
        // order.
        this.derivedP = Analytics.lazy(new DerivedInitializer(this, 18));
        // Derived fields are assigned in no alphabetical order, so anything reading a sibling
        // derived field during construction would find the ones set below still null.
        this.derivedQ = Analytics.lazy(new DerivedProvider(this, 4));
        // DerivedProvider numbers also run out of order: 4 and then 3.
        this.derivedR = Analytics.lazy(new DerivedProvider(this, 3));
        this.derivedS = Analytics.lazy(new DerivedInitializer(this, 19));
        this.derivedT = Analytics.lazy(new DerivedInitializer(this, 20));
        this.derivedU = Analytics.lazy(new DerivedInitializer(this, 27));
        this.derivedV = Analytics.lazy(new DerivedInitializer(this, 13));
        this.derivedW = Analytics.lazy(new DerivedInitializer(this, 14));
        // b4_2.m receives numbers 0 to 21, each exactly once; keep them distinct when adding a
        // field.
        this.derivedX = b4_2.m(this, 8);
        // The b4_2.m numbers are scattered as well: 8, 7, 9 here, with 0 coming several lines
        // later.
        this.derivedY = b4_2.m(this, 7);
        this.derivedZ = b4_2.m(this, 9);
        // derivedA is declared first among the derived fields but assigned only here, after ten
        // others. Declaration order and number order are unrelated.
        this.derivedA = Analytics.lazy(new DerivedInitializer(this, 11));
        this.derivedB = b4_2.m(this, 0);
        this.derivedC = b4_2.m(this, 11);
        this.derivedD = b4_2.m(this, 20);
        this.derivedE = b4_2.m(this, 4);
        this.derivedF = Analytics.lazy(new DerivedInitializer(this, 25));
        this.derivedG = Analytics.lazy(new DerivedInitializer(this, 16));
        this.derivedH = b4_2.m(this, 17);
        this.derivedI = b4_2.m(this, 10);
        this.derivedJ = Analytics.lazy(new DerivedInitializer(this, 26));
        this.derivedK = b4_2.m(this, 5);
        this.derivedL = Analytics.lazy(new DerivedInitializer(this, 28));
        this.derivedM = b4_2.m(this, 2);
        this.derivedN = b4_2.m(this, 16);
        // The uppercase-suffixed fields draw from all three factories, like the plain ones.
        this.derivedOUpper = Analytics.lazy(new DerivedInitializer(this, 12));
        this.derivedPUpper = Analytics.lazy(new DerivedProvider(this, 6));
        this.derivedQUpper = Analytics.lazy(new DerivedProvider(this, 7));
        this.derivedRUpper = b4_2.m(this, 12);
        this.derivedSUpper = b4_2.m(this, 1);
        this.derivedTUpper = b4_2.m(this, 14);
        this.derivedUUpper = Analytics.lazy(new DerivedInitializer(this, 23));
        this.derivedVUpper = Analytics.lazy(new DerivedProvider(this, 5));
        this.derivedWUpper = b4_2.m(this, 3);
        this.derivedXUpper = b4_2.m(this, 13);
        this.derivedYUpper = b4_2.m(this, 18);
        this.derivedZUpper = b4_2.m(this, 21);
        this.derivedA0 = Analytics.lazy(new DerivedInitializer(this, 24));
        // DerivedProvider 0 is given out this late, so the number cannot be inferred from a
        // field's position.
        this.derivedB0 = Analytics.lazy(new DerivedProvider(this, 0));
        this.derivedC0 = Analytics.lazy(new DerivedInitializer(this, 29));
        this.derivedD0 = Analytics.lazy(new DerivedProvider(this, 1));
        this.derivedE0 = Analytics.lazy(new DerivedInitializer(this, 15));
        this.derivedF0 = b4_2.m(this, 19);
        this.derivedG0 = Analytics.lazy(new DerivedInitializer(this, 22));
        this.derivedH0 = b4_2.m(this, 6);
        this.derivedI0 = Analytics.lazy(new DerivedInitializer(this, 21));
        // This is the twenty-second and last b4_2.m call, which completes the numbers 0 to 21.
        this.derivedJ0 = b4_2.m(this, 15);
        // Final assignment. It completes the eight DerivedProvider numbers 0 to 7. Together with
        // nineteen DerivedInitializer and twenty-two b4_2.m fields this gives 19 + 8 + 22 = 49
        // derived fields, so a new derived field needs an unused number from its factory.
        this.derivedK0 = Analytics.lazy(new DerivedProvider(this, 2));
    }
}
