/*
 * Stands in for Twilio Conversations (not served): b_2 is the name the app's compiled code calls
 * for ConversationsClient.create.
 */
package com.twilio.conversations;

import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    public static void a(Context context, String token, ConversationsClient.Properties properties,
                         CallbackListener<ConversationsClient> listener) {
        ConversationsClient.create(context, token, properties, listener);
    }
}
