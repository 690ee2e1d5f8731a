/* Stands in for the push SDK's in-app message (not served): its type. */
package com.wonderpush.sdk.inappmessaging.model;

public class InAppMessage {
    public final MessageType messageType;

    public InAppMessage(MessageType messageType) {
        this.messageType = messageType;
    }
}
