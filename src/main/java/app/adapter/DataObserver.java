package app.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.measurement.zzic;

/**
 * One observer type whose behaviour is chosen by kind. Kind 0 requeries a CursorDataAdapter's
 * cursor, and kind 2 resets state on a measurement configuration loader (zzic).
 */
public final class DataObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public DataObserver(CursorDataAdapter loader) {
        // new Handler() binds to the constructing thread's Looper, so this constructor must run on
        // a thread that has one.
        super(new Handler());
        this.kind = 0;
        this.target = loader;
    }


    public DataObserver(zzic store) {
        // With a null handler, onChange runs on whichever thread delivers the notification, which
        // is why the store is accessed under locks.
        super(null);
        this.kind = 2;
        this.target = store;
    }
    /**
     * Only kind 0 asks to receive changes it caused itself.
     */
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    public final void onChange(final boolean selfChange) {
        switch (kind) {
            default:
                super.onChange(selfChange);
                return;
            case 2: {
                final zzic store = (zzic) this.target;
                // Clears the cached values and runs the loader's runnable as one step under its
                // lock, then tells the loader's listeners.
                store.zzd();
                return;
            }
            case 0: {
                final CursorDataAdapter loader = (CursorDataAdapter) this.target;
                // A requery happens only when autoRequery is set and the cursor exists and is
                // still open. Its result becomes dataValid, so a failed requery marks the data
                // invalid.
                loader.onContentChanged();
                return;
            }
        }
    }

    public final void onChange(final boolean selfChange, final Uri notifications) {
        switch (kind) {
            default:
                // For ContentObserver, the default Uri variant forwards to onChange(boolean), so
                // kinds 0 and 2 still reach their handling above.
                super.onChange(selfChange, notifications);
                return;
            case 1:
                ((EmojiCompat) target).load();
        }
    }
}
