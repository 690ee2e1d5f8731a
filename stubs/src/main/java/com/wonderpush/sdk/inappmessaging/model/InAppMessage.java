/* Stands in for the push SDK's in-app message (not served): its type and metadata. */
package com.wonderpush.sdk.inappmessaging.model;

public class InAppMessage {
    public final MessageType messageType;
    public Metadata metadata;

    public InAppMessage(MessageType messageType) {
        this.messageType = messageType;
    }
}
