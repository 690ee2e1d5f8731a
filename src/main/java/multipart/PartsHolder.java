/*
 * Holds a growable list of parts that starts empty and is never replaced.
 */
package multipart;

import java.util.ArrayList;

public final class PartsHolder {
    public final ArrayList parts = new ArrayList<>();
}
