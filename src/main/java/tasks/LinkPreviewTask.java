package tasks;

import android.os.AsyncTask;

import java.io.IOException;

import linkpreview.LinkPreviewRequest;
import linkpreview.TypingViewHolder;

/**
 * Reads a link preview's page off the main thread, then hands the result to the request's
 * listener on the main thread: the page's data, or an error when it can't be read.
 */
public final class LinkPreviewTask extends AsyncTask<Void, Void, TypingViewHolder> {
    private final LinkPreviewRequest request;

    public LinkPreviewTask(LinkPreviewRequest request) {
        this.request = request;
    }

    @Override
    protected TypingViewHolder doInBackground(Void... params) {
        try {
            return request.fetch();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(TypingViewHolder metaData) {
        if (metaData == null) {
            request.listener.onError(request.url);
        } else {
            request.listener.onData(metaData);
        }
    }
}
