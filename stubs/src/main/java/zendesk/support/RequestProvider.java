/*
 * Stands in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service, not
 * served): the support-request side the app calls. Requests are filed in memory in
 * zendesk.support.Support (filedRequests) instead of being sent to a Zendesk account.
 * RequestProvider: files a request.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {
    void createRequest(CreateRequest request, ZendeskCallback<Request> callback);
}
