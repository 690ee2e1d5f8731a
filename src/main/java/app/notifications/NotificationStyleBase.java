/*
 * Base for notification styles that copy their shared title and summary settings into the
 * notification's extras Bundle. Subclasses supply the template name and how the style is applied
 * to a builder.
 */
package app.notifications;

import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public abstract class NotificationStyleBase {
    public NotificationCompat.Builder builder;
    public CharSequence bigTitle;
    public CharSequence summaryText;
    public boolean showSummary = false;

    public abstract void applyToBuilder(NotificationBuilderWithBuilderAccessor repository);

    public abstract String getTemplateName();

    public void addStyleExtras(Bundle extras) {
        // Summary text is written only when showSummary is true, and then it is written even if it
        // is null.
        if (this.showSummary) {
            extras.putCharSequence("android.summaryText", this.summaryText);
        }
        CharSequence charSequence = this.bigTitle;
        if (charSequence != null) {
            extras.putCharSequence("android.title.big", charSequence);
        }
        String tplName = getTemplateName();
        // A null template name leaves the compat template key out of the extras.
        if (tplName != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", tplName);
        }
    }
}
