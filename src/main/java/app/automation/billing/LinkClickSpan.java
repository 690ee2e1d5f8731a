/*
 * Click target drawn in a theme color without an underline; a click opens its stored text as a
 * link from the activity.
 */
package app.automation.billing;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.helpers.AppUtilsKt;

import app.resources2.ColorRes;

import io.n2go.app.features.automation.AutomationEventActivity;

public final class LinkClickSpan extends ClickableSpan {

    public final AutomationEventActivity activity;

    public final String text;

    public LinkClickSpan(AutomationEventActivity automationEventActivity, String str) {
        this.activity = automationEventActivity;
        this.text = str;
    }

    @Override
    public final void onClick(View textView) {
        za.b_2.r("textView", textView);
        AutomationEventActivity automationEventActivity = this.activity;
        // When the connectivity check returns false, the click does nothing further here.
        if (automationEventActivity.checkInternetAvailability()) {
            AppUtilsKt.openLink(this.activity, this.text);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        za.b_2.r("ds", ds);
        // The base call applies the link color and the underline; the two lines after it replace
        // both.
        super.updateDrawState(ds);
        ds.setColor(AppUtilsKt.getThemeColor(ColorRes.color_525252, this.activity));
        ds.setUnderlineText(false);
    }
}
