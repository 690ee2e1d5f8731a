/*
 * LinkedMap variant that keeps a HashMap from key to node, so findNode is a hash lookup rather
 * than a walk from head; put and remove keep that index in step with the list.
 */
package linkedmap;

import java.util.HashMap;

public final class IndexedLinkedMap<K, V> extends LinkedMap<K, V> {
    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override // linkedmap.LinkedMap
    public final Node<K, V> findNode(K key) {
        return this.index.get(key);
    }

    @Override // linkedmap.LinkedMap
    public final V put(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        HashMap<K, Node<K, V>> index = this.index;
        Node<K, V> newNode = new Node<>(key, value);
        this.size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = newNode;
        } else {
            last.next = newNode;
            newNode.prev = last;
        }
        this.tail = newNode;
        index.put(key, newNode);
        return null;
    }

    @Override // linkedmap.LinkedMap
    public final V remove(K key) {
        // Order matters: super.remove finds the node through this class's findNode, so the index
        // entry is dropped only after unlinking.
        V value = super.remove(key);
        this.index.remove(key);
        return value;
    }
}
