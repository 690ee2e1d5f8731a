/*
 * Holds one key and value, fixed at construction, plus public next and prev links that the owning
 * list rewires. Equality and hash ignore the links and only match other Nodes. Hash XORs the key
 * and value hashes.
 */
package linkedmap;

import java.util.Map;

/**
 * One entry of a LinkedMap: its key and value, and the links to the entries before and after it.
 */
public final class Node<K, V> implements Map.Entry<K, V> {
    public final K key;
    public final V value;
    public Node<K, V> next;
    public Node<K, V> prev;

    public Node(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        // Value is final, so an entry cannot be changed in place.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node<?, ?> other = (Node<?, ?>) obj;
        // The key must be non-null. A null value compares equal only to null.
        return key.equals(other.key) && java.util.Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
