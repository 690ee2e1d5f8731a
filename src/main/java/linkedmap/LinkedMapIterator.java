package linkedmap;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a LinkedMap's nodes from a start to an expected end and stays valid while nodes are
 * removed: each removal moves its cursor and its end past the removed node.
 */
public abstract class LinkedMapIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalObserver<K, V> {
    public Node<K, V> nextNode;
    public Node<K, V> expectedEnd;

    public LinkedMapIterator(Node<K, V> start, Node<K, V> expectedEnd) {
        this.nextNode = start;
        this.expectedEnd = expectedEnd;
    }

    /** The node after the given one in this iterator's direction. */
    public abstract Node<K, V> forward(Node<K, V> node);

    /** The node before the given one in this iterator's direction. */
    public abstract Node<K, V> backward(Node<K, V> node);

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        Node<K, V> result = nextNode;
        nextNode = following();
        return result;
    }

    @Override
    public void remove(Node<K, V> node) {
        if (expectedEnd == null && nextNode == null) {
            return;
        }
        if (expectedEnd == node && expectedEnd == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == node) {
            nextNode = following();
        }
    }

    private Node<K, V> following() {
        if (nextNode == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(nextNode);
    }
}
