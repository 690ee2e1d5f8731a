/*
 * Stands in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service, not
 * served): the support-request side the app calls. Requests are filed in memory in
 * zendesk.support.Support (filedRequests) instead of being sent to a Zendesk account.
 * CustomField: one ticket field id and its value.
 */
package zendesk.support;

public class CustomField {
    private final Long id;
    private final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }
}
