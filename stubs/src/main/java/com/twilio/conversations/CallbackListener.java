/*
 * Stands in for Twilio Conversations (not served): CallbackListener, the one-shot result callback
 * of the client's asynchronous calls. Errors are ignored unless the listener overrides onError.
 */
package com.twilio.conversations;

public interface CallbackListener<T> {

    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
