/*
 * Drives a two-page support flow in a ViewPager2 that users cannot swipe. advancePage hides the
 * keyboard and branches on currentPage. From page 0 it shows page 1 and hides the toolbar's right
 * text and left icon. From page 1 it runs the normal back handling. The binding, view model and
 * adapter are Kotlin Lazy values, built on first use.
 */
package io.n2go.app.features.settings.support;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.widget.ToolbarComponent;

import kotlin.Lazy;

import app.binding.ToolbarPagerBinding;

import qd.SupportProcessAction;
import app.provisioning.ProvisioningViewModel;

import app.callbacks2.ActionCallback;

import app.helpers.AppUtilsKt;
import app.helpers.IntroPagerAdapter;

public final class SupportProcessActivity extends BaseActivity {
    public int currentPage;
    public final Lazy binding = Analytics.lazy(new SupportProcessAction(this, 0));
    public final Lazy viewModel = Analytics.lazy(new SupportProcessAction(this, 7));
    public final MutableLiveData titleData = new MutableLiveData();
    public final MutableLiveData subtitleData = new MutableLiveData();
    public final Lazy pagerAdapter = Analytics.lazy(new SupportProcessAction(this, 4));

    public static final void advancePage(SupportProcessActivity activity) {
        // Runs before the page check, so the keyboard closes even when no page change follows.
        AppUtilsKt.hideKeyboard(activity);
        int page = activity.currentPage;
        // Any page other than 0 or 1 leaves the screen unchanged.
        if (page != 0) {
            if (page == 1) {
                activity.backPressed();
                return;
            }
            return;
        }
        activity.getBinding().viewPager.setCurrentItem(activity.currentPage + 1);
        // Hides both toolbar controls whose click listeners are set in initViews, so they cannot
        // be tapped on page 1.
        TextView textView = activity.getBinding().toolbar.binding.tvRightToolbar;
        AppUtilsKt.setGone(textView);
        ImageView imageView = activity.getBinding().toolbar.binding.imgLeftToolbar;
        AppUtilsKt.setGone(imageView);
    }

    @Override
    public ToolbarPagerBinding getBinding() {
        return (ToolbarPagerBinding) this.binding.getValue();
    }

    @Override
    public BaseViewModel getVm() {
        return (ProvisioningViewModel) this.viewModel.getValue();
    }

    @Override
    public void initViews() {
        ToolbarPagerBinding pagerBinding = getBinding();
        ViewPager2 viewPager = pagerBinding.viewPager;
        viewPager.setAdapter((IntroPagerAdapter) this.pagerAdapter.getValue());
        viewPager.setOrientation(0);
        viewPager.setUserInputEnabled(false);
        // With two pages, a limit of 2 keeps both pages created.
        viewPager.setOffscreenPageLimit(2);
        AppUtilsKt.addPageListener(viewPager, new ActionCallback(27, this));
        ToolbarComponent toolbarComponent = pagerBinding.toolbar;
        // Both handlers are set on the toolbar component itself, while advancePage hides their
        // views through its inner binding.
        toolbarComponent.setLeftIconClickListener(new SupportProcessAction(this, 5));
        toolbarComponent.setRightTextClickListener(new SupportProcessAction(this, 6));
    }
}
