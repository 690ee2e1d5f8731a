/*
 * Adapts the SDK's CallbackListener to a suspended caller. Each instance holds one
 * CancellableContinuationImpl and resumes it from onSuccess or onError, converting the reply
 * according to kind. Errors are turned into the same neutral values as an empty reply instead of
 * being passed on.
 */
package app.twilio.model;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

import coroutine.internal.CancellableContinuationImpl;
import coroutines.Continuation;
import items.AttachedImageItem;

import java.util.List;

/**
 * Resumes a suspended call with a Twilio callback result.
 * kind 0: last message preview, kind 1: message count, kind 2: unread message count.
 */
public final class ResultCallback implements CallbackListener {
    public final int kind;
    public final CancellableContinuationImpl continuation;

    public ResultCallback(CancellableContinuationImpl cancellableContinuationImpl, int kind) {
        this.kind = kind;
        this.continuation = cancellableContinuationImpl;
    }

    /**
     * Both branches resume with the value and treat null as 0, so an error and an empty count look
     * the same to the caller.
     */
    public final void resumeWithLong(Long l) {
        int i = this.kind;
        Continuation continuation = this.continuation;
        switch (i) {
            case 1:
                continuation.resumeWith(l != null ? l.longValue() : 0L);
                return;
            default:
                continuation.resumeWith(l != null ? l.longValue() : 0L);
                return;
        }
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        switch (this.kind) {
            case 0:
                CallbackListener.super.onError(errorInfo);
                this.continuation.resumeWith(new AttachedImageItem("", Boolean.FALSE));
                return;
            case 1:
                CallbackListener.super.onError(errorInfo);
                resumeWithLong(null);
                return;
            default:
                CallbackListener.super.onError(errorInfo);
                resumeWithLong(null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the list from getLastMessages(1, …) and looks only at its first
                // element.
                List list = (List) obj;
                boolean empty = list.isEmpty();
                Continuation continuation = this.continuation;
                if (empty) {
                    continuation.resumeWith(new AttachedImageItem("", Boolean.FALSE));
                    return;
                }
                // A media message is described by its media type with the flag TRUE, for example
                // ("image/jpeg", TRUE). A text message yields its body with FALSE. A null type or
                // body becomes an empty string.
                if (((Message) list.get(0)).hasMedia()) {
                    String mediaType = ((Message) list.get(0)).getMediaType();
                    if (mediaType == null) {
                        mediaType = "";
                    }
                    continuation.resumeWith(new AttachedImageItem(mediaType, Boolean.TRUE));
                    return;
                }
                String messageBody = ((Message) list.get(0)).getMessageBody();
                continuation.resumeWith(new AttachedImageItem(messageBody != null ? messageBody : "", Boolean.FALSE));
                return;
            case 1:
                // Kinds 1 and 2 expect a Long count from the SDK.
                resumeWithLong((Long) obj);
                return;
            default:
                resumeWithLong((Long) obj);
                return;
        }
    }
}
