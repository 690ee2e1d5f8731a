/*
 * Stands in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service, not
 * served): the support-request side the app calls. Requests are filed in memory in
 * zendesk.support.Support (filedRequests) instead of being sent to a Zendesk account.
 * ZendeskCallback: the answer of an asynchronous SDK call.
 */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
