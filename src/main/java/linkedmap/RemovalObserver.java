package linkedmap;

/** Told by a LinkedMap of each node it is about to unlink. */
public interface RemovalObserver<K, V> {
    void remove(Node<K, V> node);
}
