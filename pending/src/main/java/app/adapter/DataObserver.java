package app.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.u_2;

import app.format.DurationTextBuilder;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.Iterator;

/**
 * One observer type whose behaviour is chosen by kind. Kind 0 requeries a CursorDataAdapter's
 * cursor, and kind 2 resets state on an i4_2.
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


    public DataObserver(i4_2 store) {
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
                final i4_2 store = (i4_2) this.target;
                // w is cleared and t is run while holding store.v, so both happen as one step for
                // anyone else locking v.
                synchronized (store.v) {
                    store.w = null;
                    store.t.run();
                }
                synchronized (store) {
                    final Iterator iterator = store.x.iterator();
                    if (iterator.hasNext()) {
                        DurationTextBuilder.accept(iterator.next());
                        throw null;
                    }
                    return;
                }
            }
            case 0: {
                final CursorDataAdapter loader = (CursorDataAdapter) this.target;
                // A requery happens only when autoRequery is set and the cursor exists and is
                // still open. Its result becomes dataValid, so a failed requery marks the data
                // invalid.
                if (loader.autoRequery) {
                    final Cursor t = loader.cursor;
                    if (t != null && !t.isClosed()) {
                        loader.dataValid = loader.cursor.requery();
                    }
                }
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
                ((u_2)target).c();
        }
    }
}
