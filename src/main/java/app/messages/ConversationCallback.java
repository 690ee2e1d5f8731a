/*
 * Receives the outcome of a Twilio Conversations call that yields a Long. An error goes to
 * com.twilio.conversations.a_2.a. A success passes an empty argument array to Logger2.e, so the
 * value is not handed to the logger.
 */
package app.messages;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;

import io.n2go.app.features.home.messages.MessagesActivity;

import logging.Logger2;
import app.pool.PoolHolder;

public final class ConversationCallback implements CallbackListener {
    @Override
    public final void onError(ErrorInfo errorInfo) {
        com.twilio.conversations.a_2.a(this, errorInfo);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a Long throws ClassCastException here.
        Long result = (Long) obj;
        int defaultIndex = MessagesActivity.defaultIndex;
        Logger2 logger = PoolHolder.primaryPool;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.e(args);
    }
}
