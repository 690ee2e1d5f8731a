/*
 * Bundles callbacks for MessagesActivity in one object: sending a picked Uri as media,
 * pull-to-refresh paging of older messages, the end of the basket animation, and the record view's
 * permission check. Each method works only through the held activity, using its content resolver,
 * items, count, conversation and binding.
 */
package app.messages;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.devlomi.record_view.OnBasketAnimationEnd;
import com.devlomi.record_view.RecordPermissionHandler;
import com.twilio.conversations.Conversation;

import io.n2go.app.features.home.messages.MessagesActivity;

import app.resources2.StringIds;

import java.io.InputStream;

public final class MessagesActivityCallbacks implements androidx.activity.result.a_2, w1.j_2, OnBasketAnimationEnd, RecordPermissionHandler {
    public final MessagesActivity activity;

    public MessagesActivityCallbacks(MessagesActivity messagesActivity) {
        this.activity = messagesActivity;
    }

    // Sends the picked file as a media message.
    @Override
    public final void b(Object obj) {
        try {
            Uri uri = (Uri) obj;
            int defaultIndex = MessagesActivity.defaultIndex;
            MessagesActivity activity = this.activity;
            za.b_2.r("this$0", activity);
            // A null Uri ends the call without sending anything or showing an alert.
            if (uri != null) {
                InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
                String type = activity.getContentResolver().getType(uri);
                String fileName = "";
                // A type the resolver cannot report becomes the empty string rather than null.
                String mimeType = type == null ? "" : type;
                ContentResolver contentResolver = activity.getContentResolver();
                za.b_2.q("getContentResolver(...)", contentResolver);
                String displayName;
                try {
                    // Only the display-name column is requested. The cursor is closed in finally
                    // even if reading it fails.
                    Cursor query = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                    if (query != null) {
                        try {
                            displayName = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow("_display_name")) : null;
                        } finally {
                            query.close();
                        }
                    } else {
                        displayName = null;
                    }
                } catch (IllegalArgumentException e) {
                    displayName = null;
                }
                if (displayName != null) {
                    fileName = displayName;
                }
                // If the provider returns no stream, the sending-error alert is shown and nothing
                // is sent.
                if (openInputStream != null) {
                    activity.sendMediaMessage(null, mimeType, fileName, openInputStream);
                } else {
                    activity.showAlertDialog(StringIds.io_n2go_app_error_sendingMediaFile);
                }
            }
        } catch (Throwable th) {
            // Checked exceptions, such as FileNotFoundException from openInputStream, are rethrown
            // unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onRefresh() {
        int defaultIndex = MessagesActivity.defaultIndex;
        MessagesActivity activity = this.activity;
        za.b_2.r("this$0", activity);
        // Paging runs only while fewer messages are loaded than count.
        if (activity.getItems().size() < activity.count) {
            // At most 100 messages are requested at once. With count 250 and 120 loaded, min(130,
            // 100) gives 100.
            int min = Math.min(activity.count - activity.getItems().size(), 100);
            Conversation conversation = activity.conversation;
            // With no conversation yet, nothing is fetched, but the indicator below is still
            // turned off.
            if (conversation != null) {
                // The start index is count - loaded - 1, which is 129 with the numbers above.
                conversation.getMessagesBefore(activity.count - activity.getItems().size() - 1L, min, new PreviousMessagesCallback(activity, min));
            }
        }
        // The refresh indicator is turned off at once, before the fetch answers. The page itself
        // is handled by PreviousMessagesCallback.
        activity.getBinding().swipeRefresh.setRefreshing(false);
    }

    // The basket animation of a dropped recording has ended. RecordAudioListener.onCancel has
    // already dropped the recording, so nothing is left to do here.
    @Override
    public final void onAnimationEnd() {
    }

    // Recording needs RECORD_AUDIO. Without it the permission is asked for and this gesture does
    // not record; the next press records once it is granted.
    @Override
    public final boolean isPermissionGranted() {
        MessagesActivity activity = this.activity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives in the activity's onRequestPermissionsResult under
        // RECORD_AUDIO_REQUEST.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
        return false;
    }

    /** The request code of the RECORD_AUDIO request. */
    public static final int RECORD_AUDIO_REQUEST = 1479;

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
