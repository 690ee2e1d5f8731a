/*
 * Callbacks for a media upload's start, progress in bytes, completion with a media sid, and
 * failure with error info. DefaultImpls gives static bodies that take the listener as their first
 * argument; each only null-checks its object arguments.
 */
package com.twilio.conversations.media;

import com.twilio.conversations.ErrorInfo;

import checks.NullChecks;

public interface MediaUploadListener {
    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);

    void onProgress(long bytes);

    void onStarted();

    final class DefaultImpls {
        public static void onCompleted(MediaUploadListener mediaUploadListener, String mediaSid) {
            NullChecks.checkParameter("this", mediaUploadListener);
            NullChecks.checkParameter("mediaSid", mediaSid);
        }

        public static void onFailed(MediaUploadListener mediaUploadListener, ErrorInfo errorInfo) {
            NullChecks.checkParameter("this", mediaUploadListener);
            NullChecks.checkParameter("errorInfo", errorInfo);
        }

        public static void onProgress(MediaUploadListener mediaUploadListener, long bytes) {
            // Only the listener is checked, since the long count is primitive and cannot be null.
            NullChecks.checkParameter("this", mediaUploadListener);
        }

        public static void onStarted(MediaUploadListener mediaUploadListener) {
            NullChecks.checkParameter("this", mediaUploadListener);
        }
    }
}
