/*
 * Extends KeyTypeEntry with a fixed integer key version stored alongside the class.
 */
package crypto.tink;

import serialization.KeyTypeEntry;

public final class SizedKeyTypeEntry extends KeyTypeEntry {

    public final int keyVersion;

    public SizedKeyTypeEntry(int version, Class cls) {
        super(cls);
        this.keyVersion = version;
    }
}
