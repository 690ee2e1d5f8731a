package linkedmap;

/** A LinkedMapIterator from head to tail (direction 0) or from tail to head (any other). */
public final class NodeIterator<K, V> extends LinkedMapIterator<K, V> {
    public final int direction;

    public NodeIterator(Node<K, V> start, Node<K, V> expectedEnd, int direction) {
        super(start, expectedEnd);
        this.direction = direction;
    }

    @Override
    public Node<K, V> forward(Node<K, V> node) {
        return direction == 0 ? node.next : node.prev;
    }

    @Override
    public Node<K, V> backward(Node<K, V> node) {
        return direction == 0 ? node.prev : node.next;
    }
}
