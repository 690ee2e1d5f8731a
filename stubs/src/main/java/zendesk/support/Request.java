/*
 * Stands in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service, not
 * served): the support-request side the app calls. Requests are filed in memory in
 * zendesk.support.Support (filedRequests) instead of being sent to a Zendesk account.
 * Request: a filed request, with the id it was filed under and the identity that filed it.
 */
package zendesk.support;

import zendesk.core.Identity;

public class Request {
    private final String id;
    private final CreateRequest content;
    private final Identity requester;

    Request(String id, CreateRequest content, Identity requester) {
        this.id = id;
        this.content = content;
        this.requester = requester;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return content.getSubject();
    }

    public String getDescription() {
        return content.getDescription();
    }

    public java.util.List<String> getTags() {
        return content.getTags();
    }

    public java.util.List<String> getAttachments() {
        return content.getAttachments();
    }

    public java.util.List<CustomField> getCustomFields() {
        return content.getCustomFields();
    }

    public Identity getRequester() {
        return requester;
    }
}
