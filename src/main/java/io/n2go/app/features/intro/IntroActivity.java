/*
 * Runs a swipeable intro on a ViewPager2, fed by a lazily built adapter and page list. A row of
 * five indicator dots is built under the pager, all starting inactive. A page listener from
 * ActionCallback is attached to the pager. Back navigation walks back through the pages before
 * leaving the screen.
 */
package io.n2go.app.features.intro;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import io.n2go.app.databinding.ActivityIntroBinding;

import g8.b_2;

import app.helpers.AppUtilsKt;
import app.helpers.IntroPagerAdapter;

import app.intro.IntroModel;
import app.intro.IntroSupplier;
import app.intro.IntroViewModel;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;

import java.util.List;

import lf.m_2;

import app.resources2.DrawableRes;

import app.callbacks2.ActionCallback;

import z.c_2;
import z.i_2;

public final class IntroActivity extends BaseActivity {

    /**
     * This is the index of the page shown. It starts at 0, and onBackPressed steps back from it.
     */
    public int currentPage;
    public final m_2 binding = b_2.q(new IntroSupplier(this, 0));
    public final m_2 vm = b_2.q(new IntroSupplier(this, 3));
    public final m_2<List<IntroModel>> pageItems = (m_2) b_2.q(new IntroSupplier(this, 2));
    public final m_2 pagerAdapter = b_2.q(new IntroSupplier(this, 1));

    /**
     * This static accessor forces the lazily built page list.
     */
    public static final List getPageItems(IntroActivity activity) {
        return (List) activity.pageItems.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (IntroViewModel) vm.getValue();
    }

    @Override
    public final ActivityIntroBinding getBinding() {
        return (ActivityIntroBinding) binding.getValue();
    }

    @Override
    public final void initViews() {
        getBinding().actionButton.setOnClickListener(new com.google.android.material.datepicker.m_2(9, this));
        // Old dots are cleared first, so a repeated initViews call does not add a second row.
        getBinding().indicatorLayout.removeAllViews();

        ImageView[] imageViewArr = new ImageView[5];
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Margins are in pixels, and one params object is shared by all five dots.
        layoutParams.setMargins(12, 0, 12, 0);

        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this);
            imageViewArr[i] = imageView;
            Context applicationContext = getApplicationContext();
            Object obj = i_2.a;
            imageView.setImageDrawable(c_2.b(applicationContext, DrawableRes.background_oval_intro_inactive));
            imageView.setLayoutParams(layoutParams);
            getBinding().indicatorLayout.addView(imageViewArr[i]);
        }

        ViewPager2 viewPager2 = getBinding().viewPager;
        viewPager2.setAdapter((IntroPagerAdapter) pagerAdapter.getValue());
        // Orientation 0 is horizontal, and two pages on each side stay built off screen.
        viewPager2.setOrientation(0);
        viewPager2.setUserInputEnabled(true);
        viewPager2.setOffscreenPageLimit(2);
        AppUtilsKt.addPageListener(viewPager2, new ActionCallback(21, this));
    }

    @Override
    public final void onBackPressed() {
        // On the first page, back leaves the screen; on any later page, it moves to the previous
        // page.
        if (currentPage == 0) {
            super.onBackPressed();
        } else {
            getBinding().viewPager.setCurrentItem(currentPage - 1);
        }
    }
}
