/*
 * Runs the PIN setup wizard in a ViewPager2 that users cannot swipe, so pages change only through
 * code. When a PIN already exists, the wizard has three steps: old code, set code, repeat code.
 * Otherwise it has two steps: set code, repeat code. advancePage moves forward from currentPage,
 * updates the toolbar title, and finishes the activity after the last step. Bindings, the view
 * model, the flag and the adapters are Kotlin Lazy values, built on first getValue and reused
 * afterwards.
 */
package io.n2go.app.features.settings.pinLock;

import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.widget.ToolbarComponent;

import kotlin.Lazy;

import app.resources2.StringIds;

import app.binding.ViewPagerScreenBinding;

import pinlock.PinLockViewModel;
import pinlock.SetupPinLockAction;

import app.callbacks2.ActionCallback;

import app.helpers.AppUtilsKt;
import app.helpers.IntroPagerAdapter;

public final class SetupPinLockActivity extends BaseActivity {
    public static String lastValue = "";
    public int currentPage;
    /**
     * Read by initViews and by each advancePage call, but computed only once per activity
     * instance.
     */
    public final Lazy hasExistingPin = Analytics.lazy(new SetupPinLockAction(this, 9));
    public final Lazy binding = Analytics.lazy(new SetupPinLockAction(this, 0));
    public final Lazy viewModel = Analytics.lazy(new SetupPinLockAction(this, 10));
    public final Lazy createPinAdapter = Analytics.lazy(new SetupPinLockAction(this, 3));
    public final Lazy changePinAdapter = Analytics.lazy(new SetupPinLockAction(this, 7));

    /**
     * Works from currentPage, not from the pager's current item, so currentPage must match the
     * page on screen. Example with an existing PIN: page 0 goes to 1 with the "set" title, page 1
     * goes to 2 with the "repeat" title, and page 2 finishes.
     */
    public static final void advancePage(SetupPinLockActivity activity) {
        if (((Boolean) activity.hasExistingPin.getValue()).booleanValue()) {
            int page = activity.currentPage;
            if (page == 0) {
                activity.getBinding().viewPager.setCurrentItem(activity.currentPage + 1);
                ToolbarComponent toolbarComponent = activity.getBinding().toolbar;
                String title = activity.getString(StringIds.io_n2go_app_pin_lock_setCode);
                toolbarComponent.setText(title);
            } else if (page != 1) {
                if (page == 2) {
                    activity.finish();
                }
            } else {
                activity.getBinding().viewPager.setCurrentItem(activity.currentPage + 1);
                ToolbarComponent toolbarComponent = activity.getBinding().toolbar;
                String title = activity.getString(StringIds.io_n2go_app_pin_lock_repeatCode);
                toolbarComponent.setText(title);
            }
        } else {
            int page = activity.currentPage;
            // The two-step flow has no old-code page: page 0 goes straight to "repeat", and page 1
            // finishes. Any other value does nothing.
            if (page == 0) {
                activity.getBinding().viewPager.setCurrentItem(activity.currentPage + 1);
                ToolbarComponent toolbarComponent = activity.getBinding().toolbar;
                String title = activity.getString(StringIds.io_n2go_app_pin_lock_repeatCode);
                toolbarComponent.setText(title);
            } else if (page == 1) {
                activity.finish();
            }
        }
    }

    @Override
    public ViewPagerScreenBinding getBinding() {
        return (ViewPagerScreenBinding) this.binding.getValue();
    }

    @Override
    public BaseViewModel getVm() {
        return (PinLockViewModel) this.viewModel.getValue();
    }

    @Override
    public void initViews() {
        ViewPagerScreenBinding screenBinding = getBinding();
        boolean hasPin = ((Boolean) this.hasExistingPin.getValue()).booleanValue();
        Lazy createAdapter = this.createPinAdapter;
        Lazy changeAdapter = this.changePinAdapter;
        ViewPager2 viewPager = screenBinding.viewPager;
        // The adapter must match the flow chosen in advancePage, so both read the same
        // hasExistingPin value.
        viewPager.setAdapter(hasPin ? (IntroPagerAdapter) changeAdapter.getValue() : (IntroPagerAdapter) createAdapter.getValue());
        // 0 is ViewPager2's horizontal orientation.
        viewPager.setOrientation(0);
        viewPager.setUserInputEnabled(false);
        // With at most three pages, a limit of 2 keeps every page created, so earlier entries are
        // not rebuilt when moving forward.
        viewPager.setOffscreenPageLimit(2);
        AppUtilsKt.addPageListener(viewPager, new ActionCallback(24, this));
        getBinding().toolbar.setLeftTextClickListener(new SetupPinLockAction(this, 8));
        // Only the change flow sets an opening title here; the create flow keeps whatever title
        // the layout provides.
        if (((Boolean) this.hasExistingPin.getValue()).booleanValue()) {
            ToolbarComponent toolbarComponent = getBinding().toolbar;
            String title = getString(StringIds.io_n2go_app_pin_lock_oldCode);
            toolbarComponent.setText(title);
        }
    }
}
