/*
 * Completion callback for MessagesActivity operations whose result is a Message, with kind
 * choosing the reaction. Kind 0 hides the activity's progress spinner on both outcomes and on
 * success also marks messages read and the rating as shown; every other kind only marks messages
 * read on success and on error does nothing beyond passing the error to za.b_2.r.
 */
package app.messages;

import android.widget.ProgressBar;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

import app.helpers.AppUtilsKt;
import io.n2go.app.features.home.messages.MessagesActivity;

public final class MessagesCallbackListener implements CallbackListener {

    public final MessagesActivity activity;

    public MessagesCallbackListener(MessagesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * 0 selects the spinner-hiding variant; all other values share the plain variant.
     */
    public final int kind;

    public final void handleSuccess() {
        switch (kind) {
            case 0: {

                MessagesActivity activity = this.activity;
                ProgressBar $this$setGone = activity.getBinding().progressCircular;
                za.b_2.q("progressCircular", $this$setGone);
                AppUtilsKt.setGone($this$setGone);
                activity.markAllRead();
                activity.markRatingShown();
                break;
            }
            default:
                int i = MessagesActivity.defaultIndex;
                this.activity.markAllRead();
                break;
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        switch (kind) {
            case 0: {

                za.b_2.r("error", errorInfo);
                ProgressBar $this$setGone = this.activity.getBinding().progressCircular;
                za.b_2.q("progressCircular", $this$setGone);
                AppUtilsKt.setGone($this$setGone);
                break;
            }
            default:
                za.b_2.r("error", errorInfo);
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                // Both branches cast the result to Message, so a non-Message result throws
                // ClassCastException before handleSuccess runs; a null result passes.
                Message message = (Message) obj;
                handleSuccess();
                return;
            }
            default:
                Message message2 = (Message) obj;
                handleSuccess();
                return;
        }
    }
}
