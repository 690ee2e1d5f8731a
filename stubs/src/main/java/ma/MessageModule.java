/*
 * Stand-in for the push SDK's in-app messaging (not served): its message module, under the name the
 * code uses: it builds the local message database.
 */
package ma;

import ca.LocalDatabase;

public final class MessageModule {
    public LocalDatabase database() {
        return new LocalDatabase();
    }
}
