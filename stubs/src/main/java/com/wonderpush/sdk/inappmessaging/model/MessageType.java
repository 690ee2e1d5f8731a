/* Stands in for the push SDK's in-app message types (not served): the one the web view binding checks. */
package com.wonderpush.sdk.inappmessaging.model;

public enum MessageType {
    WEBVIEW
}
