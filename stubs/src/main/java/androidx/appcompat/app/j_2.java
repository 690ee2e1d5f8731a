// Stand-in: the configuration of an unserved library that the obfuscated build placed under this
// name; util/cache/LruCache reads its maximum size from field r, its only member.
package androidx.appcompat.app;

public class j_2 {
    public int r;
}
