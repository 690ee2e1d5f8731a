/*
 * Stands in for the Zendesk Support SDK (zendesk.core / zendesk.support / com.zendesk.service, not
 * served): the support-request side the app calls. Requests are filed in memory in
 * zendesk.support.Support (filedRequests) instead of being sent to a Zendesk account.
 * Support: after init, provider() hands out the providers; before it, provider() is null. A
 * request is filed with the identity set on Zendesk and with the attachments whose tokens it
 * names; an upload keeps the file under a new token until it is deleted; an unknown token in a
 * request fails the call, as does filing with no identity or without subject or description.
 */
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zendesk.core.Identity;
import zendesk.core.Zendesk;

public enum Support implements ProviderStore, RequestProvider, UploadProvider {
    INSTANCE;

    private Zendesk zendesk;
    private final List<Request> filed = new ArrayList<>();
    private final Map<String, File> uploads = new LinkedHashMap<>();
    private int nextId = 1;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public ProviderStore provider() {
        return zendesk != null && zendesk.isInitialized() ? this : null;
    }

    /** The requests filed so far, oldest first. */
    public synchronized List<Request> filedRequests() {
        return Collections.unmodifiableList(new ArrayList<>(filed));
    }

    /** The file kept under an upload token, or null. */
    public synchronized File uploadedFile(String token) {
        return uploads.get(token);
    }

    @Override
    public RequestProvider requestProvider() {
        return this;
    }

    @Override
    public UploadProvider uploadProvider() {
        return this;
    }

    @Override
    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request result;
        String failure = null;
        synchronized (this) {
            Identity requester = zendesk.getIdentity();
            if (requester == null) {
                failure = "No identity set";
            } else if (request.getSubject() == null || request.getDescription() == null) {
                failure = "Subject and description are required";
            } else {
                for (String token : request.getAttachments()) {
                    if (!uploads.containsKey(token)) failure = "Unknown attachment " + token;
                }
            }
            result = failure == null ? new Request(String.valueOf(nextId++), request, requester) : null;
            if (result != null) filed.add(result);
        }
        answer(callback, result, failure, 422);
    }

    @Override
    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        UploadResponse result = null;
        String failure = null;
        synchronized (this) {
            if (file == null || !file.isFile()) {
                failure = "No file " + fileName;
            } else {
                String token = "upload-" + nextId++;
                uploads.put(token, file);
                result = new UploadResponse(token);
            }
        }
        answer(callback, result, failure, 422);
    }

    @Override
    public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
        boolean removed;
        synchronized (this) {
            removed = uploads.remove(token) != null;
        }
        answer(callback, null, removed ? null : "Unknown attachment " + token, 404);
    }

    private static <T> void answer(ZendeskCallback<T> callback, T result, String failure, int status) {
        if (callback == null) return;
        if (failure == null) {
            callback.onSuccess(result);
        } else {
            callback.onError(new ErrorResponse() {
                @Override
                public String getReason() {
                    return failure;
                }

                @Override
                public int getStatus() {
                    return status;
                }
            });
        }
    }
}
