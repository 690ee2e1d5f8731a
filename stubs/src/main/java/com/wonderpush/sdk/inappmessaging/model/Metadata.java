/* Stands in for the push SDK's in-app message metadata (not served): its campaign id. */
package com.wonderpush.sdk.inappmessaging.model;

public class Metadata {
    public String campaignId;
}
