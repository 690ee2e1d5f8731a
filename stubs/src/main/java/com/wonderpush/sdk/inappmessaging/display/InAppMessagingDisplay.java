/*
 * Stands in for the push SDK's in-app message display (not served): the message shown, its
 * callbacks and whether its impression was reported.
 */
package com.wonderpush.sdk.inappmessaging.display;

import com.wonderpush.sdk.inappmessaging.model.InAppMessage;

public class InAppMessagingDisplay {
    public InAppMessage inAppMessage;
    public Object callbacks;
    public boolean impressionDetected;
}
