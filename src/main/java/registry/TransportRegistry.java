/*
 * Keeps a lookup from triples of event, transformer and result classes to Glide LoadPath
 * instances, with a shared fallback path for registrations that give none.
 */
package registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TransportRegistry {

    // Used when no binding is given for a key
    public static final LoadPath defaultFactory =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder(),
                                    null)),
                    null);

    public final AtomicReference pending = new AtomicReference<>();
    public final ArrayMap factories = new ArrayMap<>();

    /**
     * A null factory is stored as defaultFactory, so the map never receives a null value;
     * registering the same three classes again replaces the earlier path.
     */
    public final void register(
            Class event, Class transformer, Class result, LoadPath factory) {
        // ArrayMap is not thread-safe, so the put is made under the lock on the map itself.
        synchronized (factories) {
            factories.put(
                    new MultiClassKey(event, transformer, result),
                    factory == null ? defaultFactory : factory);
        }
    }

}
