/*
 * Realm-stored item with a text label and two ints, priority and position; the constructor sets
 * them to the empty string, 0 and 0.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class QueueItem extends RealmObject {
    public String label;
    public int position;
    public int priority;

    /**
     * Defaults go through the setters between two injection calls that only a Realm proxy takes;
     * nothing bounds priority or position.
     */
    public QueueItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLabel("");
        setPriority(0);
        setPosition(0);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPriority() {
        return this.priority;
    }

    public String getLabel() {
        return this.label;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
