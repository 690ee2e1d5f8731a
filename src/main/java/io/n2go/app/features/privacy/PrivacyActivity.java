/*
 * Shows the privacy text as formatted HTML in a scrollable TextView, with back and accept buttons.
 * Their click handlers come from PrivacyClickListener with tags 0 and 1.
 */
package io.n2go.app.features.privacy;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import b2.a_2;

import binding.ActivityPrivacyBinding;

import g8.b_2;

import app.helpers.AppUtilsKt;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;

import kotlin.Lazy;
import lf.m_2;

import privacy.PrivacyClickListener;
import privacy.PrivacyLazyInit;
import privacy.PrivacyViewModel;

import app.resources2.StringIds;

public final class PrivacyActivity extends BaseActivity {

    public final m_2 binding = b_2.q(new PrivacyLazyInit(this, 0));
    public final m_2 vm = b_2.q(new PrivacyLazyInit(this, 1));

    @Override
    public final a_2 getBinding() {
        return (ActivityPrivacyBinding) binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (PrivacyViewModel) vm.getValue();
    }

    @Override
    public final void initViews() {
        TextView textView = ((ActivityPrivacyBinding) binding.getValue()).txtContent;
        String string = getString(StringIds.io_n2go_app_privacy_content);
        Lazy contextLazy = AppUtilsKt.getContextLazy();
        Spanned fromHtml;
        // The flags overload of Html.fromHtml exists from API 24. FROM_HTML_MODE_LEGACY keeps the
        // same output as the older single-argument call.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            fromHtml = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            fromHtml = Html.fromHtml(string);
        }
        textView.setText(fromHtml);
        // This lets the TextView scroll its own text without an enclosing ScrollView.
        textView.setMovementMethod(new ScrollingMovementMethod());

        ((ActivityPrivacyBinding) binding.getValue()).backButton.setOnClickListener(new PrivacyClickListener(this, 0));
        ((ActivityPrivacyBinding) binding.getValue()).acceptButton.setOnClickListener(new PrivacyClickListener(this, 1));
    }
}
