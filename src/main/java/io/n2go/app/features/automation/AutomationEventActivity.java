/*
 * Shows a subscription offer screen and runs the subscription purchase for a product id taken from
 * the launching intent. initViews fixes the product id, creates billingClient and starts it with a
 * BillingStateListener, then wires the click listeners and the three link spans. A button click
 * calls subscribe directly when the client exists and e() returns true; otherwise it builds a new
 * client and hands the product id to a BillingResultHandler. Purchase results come back through
 * onPurchasesUpdated, which acknowledges verified purchases that are not yet acknowledged.
 * subscribe and onPurchasesUpdated end in a throw through za.b_2.V if billingClient was never
 * assigned.
 */
package io.n2go.app.features.automation;

import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.measurement.m4_2;

import analytics.Analytics;

import h3.n0_2;
import h3.v_2;
import h3.y_2;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.features.home.HomeActivity;
import io.n2go.app.features.signin.SignInActivity;
import io.n2go.app.widget.CustomLoadingComponent;

import java.util.List;

import lf.m_2;
import lf.x_2;

import app.resources2.StringIds;

import app.automation.billing.ActiveSubscriptionChecker;
import app.automation.billing.BillingResultHandler;
import app.automation.billing.BillingStateListener;
import app.automation.billing.BuyBackOfferBillingListener;
import app.automation.billing.FunctionObserver;
import app.automation.billing.LinkClickSpan;
import app.automation.billing.OfferScreenInitializer;
import app.automation.billing.RepositoryViewModel;

import app.helpers.AppUtilsKt;

import app.binding.DetailScreenBinding;

import app.callbacks2.ActionCallback;

import text.DurationTextBuilder;

import billing.BillingQueries;

public final class AutomationEventActivity extends BaseActivity implements View.OnClickListener, y_2 {
    /**
     * Set in initViews and replaced in onClick when it is null or e() returns false; onDestroy
     * checks for null before calling c().
     */
    public a_2 billingClient;
    /**
     * While this is null, getProductPrice returns an empty string instead of a price.
     */
    public List productDetailsList;
    public static final int DEFAULT_INT = 0;
    /**
     * Holds the default id until initViews overwrites it from the "SubExtra" extra; onClick passes
     * the current value on to subscribe or to the BillingResultHandler.
     */
    public String productId;
    public final m_2 binding;
    public final m_2 viewModel;


    /**
     * Binding and view model are only built when getValue is first called, through getBinding or
     * getVm, so the constructor does no view or view-model work.
     */
    public AutomationEventActivity() {
        productId = "number2go_yearly_50off";
        binding = Analytics.lazy(new OfferScreenInitializer(this, 0));
        viewModel = Analytics.lazy(new OfferScreenInitializer(this, 3));
    }

    /**
     * Hides the loading view before showing the error dialog, so the loading indicator is not left
     * visible behind the alert.
     */
    public static final void showPlayStoreAccountError(AutomationEventActivity automationEventActivity) {
        CustomLoadingComponent customLoadingComponent = automationEventActivity.getBinding().loadingView;
        za.b_2.q("customLoadingMessage", customLoadingComponent);
        AppUtilsKt.setGone(customLoadingComponent);
        automationEventActivity.showAlertDialog(StringIds.io_n2go_app_error_checkPlayStoreAccount);
    }


    @Override
    public final DetailScreenBinding getBinding() {
        return (DetailScreenBinding) this.binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (RepositoryViewModel) this.viewModel.getValue();
    }



    /**
     * The parameter shadows the field, so the price is looked up for the id passed in, not for the
     * stored productId.
     */
    public final String getProductPrice(String productId) {
        List list = this.productDetailsList;
        if (list == null) {
            return "";
        }
        if (list != null) {
            return BillingQueries.findPrice(productId, list);
        }
        za.b_2.V("productDetailsList");
        throw null;
    }

    @Override
    public final void initObservers() {
        // Each new value of the view model's result is passed through FunctionObserver to
        // ActionCallback 17, which is bound to this activity.
        MutableLiveData result = ((RepositoryViewModel) this.viewModel.getValue()).result;
        ActionCallback funcOfferProductDetails = new ActionCallback(17, this);
        result.observe(this, new FunctionObserver(0, funcOfferProductDetails));
    }

    @Override
    public final void initViews() {
        g8.Analytics.logEvent("BUY_BACK_SCREEN_SHOW");
        Intent intent = getIntent();
        // A null intent and a missing extra lead to the same default product id.
        String stringSubExtra = intent != null ? intent.getStringExtra("SubExtra") : null;
        if (stringSubExtra == null) {
            stringSubExtra = "number2go_yearly_50off";
        }
        this.productId = stringSubExtra;
        new n0_2((Object) null).a = true;
        this.billingClient = new a_2(this, this);

        // The client is started here, before any click; onClick checks e() again, so a click made
        // before this start completes takes the rebuild path.
        billingClient.j(new BillingStateListener(0, this));

        DetailScreenBinding binding = this.getBinding();
        binding.image.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        DetailScreenBinding binding2 = this.getBinding();

        // Terms and privacy each get a ", " separator and help gets none, so the three links read
        // as one comma-separated list ending in help.
        SpannableString string = new SpannableString(DurationTextBuilder.appendSeparator(
                getString(StringIds.io_n2go_app_settings_termsOfUse), ", "));
        SpannableString string2 = new SpannableString(DurationTextBuilder.appendSeparator(
                getString(StringIds.io_n2go_app_settings_privacyPolicy), ", "));
        SpannableString string3 = new SpannableString(getString(StringIds.io_n2go_app_settings_help));

        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole text
        // including the separator, so the comma is clickable too.
        string.setSpan(new LinkClickSpan(this, "https://www.example-app.example/terms/"),
                0, string.length(), 33);
        string2.setSpan(new LinkClickSpan(this, "https://www.example-app.example/privacy/"),
                0, string2.length(), 33);
        string3.setSpan(new LinkClickSpan(this, "https://www.example-app.example/faq/"),
                0, string3.length(), 33);

        // Without LinkMovementMethod, taps never reach the clickable spans. append adds after any
        // text already in the view, so every call to initViews adds three more links.
        binding2.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding2.subtitleText.append(string);
        binding2.subtitleText.append(string2);
        binding2.subtitleText.append(string3);
    }

    public final void openHomeOrSignIn() {
        kotlin.Unit homeScreenKey = null;
        // A stored user leads to HomeActivity; x_2.a only marks that this branch ran, so the
        // sign-in branch below is skipped.
        if (getSharedPreferences().getUser() != null) {
            getAppRouter().goToActivity(HomeActivity.class, true);
            homeScreenKey = x_2.a;
        }
        if (homeScreenKey == null) {
            getAppRouter().goToActivity(SignInActivity.class, true);
        }
    }

    public final void subscribe(String productId) {
        // The product list is built for the "subs" type from the single id passed in.
        List productList = za.b_2.G(BillingQueries.buildProductList(
                productId, "subs"));
        p9.c_2 newBuilder = h3.b0_2.a();
        newBuilder.u(productList);
        if (billingClient == null) {
            za.b_2.V("billingClient");
            throw null;
        }
        boolean supported = true;
        // When the "subscriptions" check reports a nonzero code, the method returns without
        // launching anything and gives the user no feedback.
        if (billingClient.d("subscriptions").a != 0) {
            supported = false;
        }
        if (supported) {
            a_2 client = billingClient;
            if (client == null) {
                za.b_2.V("billingClient");
                throw null;
            }
            client.g(new h3.b0_2(
                    newBuilder), new BuyBackOfferBillingListener(this, 2));
        }
    }

    @Override
    public void onClick(View view) {
        if (za.b_2.f(view, this.getBinding().button)) {
            String str = this.productId;
            a_2 client = this.billingClient;
            // This path does not subscribe now: it builds a new client and starts it with a
            // BillingResultHandler that carries the product id.
            if (client == null || !client.e()) {
                n0_2 pendingPurchasesBuilder = new n0_2(
                        (Object) null);
                pendingPurchasesBuilder.a = true;
                this.billingClient = new a_2(this, this);
                this.billingClient.j(new BillingResultHandler(this, 0, str));
                return;
            }
            subscribe(str);
        } else if (za.b_2.f(view, this.getBinding().valueText)) {
            f5.d_2.I(com.bumptech.glide.d_2.s(this),
                    null, new ActiveSubscriptionChecker(this, null), 3);
        } else if (za.b_2.f(view, this.getBinding().image)) {
            this.openHomeOrSignIn();
        }
    }

    @Override
    public final void onPurchasesUpdated(h3.m_2 billingResult, List list) {
        za.b_2.r("billingResult", billingResult);
        // Results with a nonzero code and null purchase lists are ignored entirely.
        if (billingResult.a != 0 || list == null) {
            return;
        }
        for (v_2 purchase : (List<v_2>) list) {
            // Only purchases whose c() returns 1 are looked at; all others are skipped.
            if (purchase.c() == 1) {
                String originalJson = purchase.a;
                za.b_2.q("getOriginalJson(...)", originalJson);
                String signature = purchase.b;
                za.b_2.q("getSignature(...)", signature);
                // m4_2.F must accept the JSON and signature pair. optBoolean defaults to true, so
                // a purchase with no "acknowledged" key counts as acknowledged; only an explicit
                // false leads to an acknowledge call.
                if (m4_2.F(originalJson, signature) && !purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.d();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The purchase token is stored in field b of the parameters; the result goes
                    // to BuyBackOfferBillingListener with selector 0.
                    h3.b_2 acknowledgePurchaseParams = new h3.b_2(0, 0);
                    acknowledgePurchaseParams.b = purchaseToken;
                    a_2 client = this.billingClient;
                    if (client == null) {
                        za.b_2.V("billingClient");
                        throw null;
                    }
                    client.a(acknowledgePurchaseParams, new BuyBackOfferBillingListener(this, 0));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a_2 client = this.billingClient;
        // The client is null when initViews never ran.
        if (client != null) {
            client.c();
        }
    }
}
