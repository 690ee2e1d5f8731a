/*
 * Insertion-ordered map kept as a doubly linked list of Node objects between head and tail. put
 * and remove both locate nodes through findNode, a linear equals scan that subclasses may replace.
 * Iterators are tracked in a weak observer set so that remove can pass them the node before
 * unlinking it.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Keys are weak, so an iterator stays registered only while something else still references
     * it; the Boolean value is never read here.
     */
    public final WeakHashMap<RemovalObserver<K, V>, Boolean> observers = new WeakHashMap<>();
    public int size = 0;

    public Node<K, V> findNode(K key) {
        Node<K, V> node;
        // Walks from head; returns null for an absent key or an empty map.
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }
        return node;
    }

    public V put(K key, V value) {
        Node<K, V> findNode = findNode(key);
        // An existing key keeps its value: the new value is dropped and the current one returned,
        // while a new key returns null.
        if (findNode != null) {
            return findNode.value;
        }
        Node<K, V> node = new Node<>(key, value);
        this.size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
        } else {
            last.next = node;
            node.prev = last;
        }
        this.tail = node;
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap linkedMap = (LinkedMap) obj;
        // Different sizes end the check early; otherwise entries are compared pairwise in
        // iteration order, so maps holding a=1,b=2 and b=2,a=1 are unequal.
        if (this.size != linkedMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator it2 = linkedMap.iterator();
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (linkedMapIterator.hasNext()) {
                LinkedMapIterator linkedMapIterator2 = (LinkedMapIterator) it2;
                if (linkedMapIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) linkedMapIterator.next();
                    Object entry2 = linkedMapIterator2.next();
                    if ((entry == null && entry2 != null) || (entry != null && !entry.equals(entry2))) {
                        return false;
                    }
                    continue;
                }
            }
            // Reached once either side runs out; true only when both are exhausted together.
            return !linkedMapIterator.hasNext() && !((LinkedMapIterator) it2).hasNext();
        }
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap<RemovalObserver<K, V>, Boolean> observers = this.observers;
        // Observers receive the node while its prev and next links are still set; those links are
        // cleared only afterwards.
        if (!observers.isEmpty()) {
            // notify live iterators of the removal
            for (RemovalObserver<K, V> observer : observers.keySet()) {
                observer.remove(node);
            }
        }
        Node<K, V> prev = node.prev;
        Node<K, V> next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        if (node.next != null) {
            node.next.prev = prev;
        } else {
            // Removing the last node moves tail back to prev, which is null when the map becomes
            // empty.
            this.tail = prev;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int hash = 0;
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (!linkedMapIterator.hasNext()) {
                return hash;
            }
            // Sum of entry hash codes, independent of order, so the two maps above, though
            // unequal, hash alike.
            hash += ((Map.Entry) linkedMapIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call registers a new iterator as a removal observer, including the calls made by
        // equals, hashCode and toString.
        NodeIterator<K, V> nodeIterator = new NodeIterator<>(this.head, this.tail, 0);
        this.observers.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            LinkedMapIterator linkedMapIterator = (LinkedMapIterator) it;
            if (!linkedMapIterator.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) linkedMapIterator.next()).toString());
            // A separator is added only when another entry follows, so an empty map prints [] and
            // one entry has no trailing comma.
            if (linkedMapIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
