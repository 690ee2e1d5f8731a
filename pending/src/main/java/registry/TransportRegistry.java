package registry;

import bindings.ComponentBinding;
import bindings.ComponentSpec;

import cache.CacheKey;

import collection.FactoryMap;

import components.ComponentFactory;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each (event, transformer, result) class triple to the binding used for it.
 */
public final class TransportRegistry {

    // Used when no binding is given for a key
    public static final ComponentBinding defaultFactory =
            new ComponentBinding(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new ComponentSpec(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new ComponentFactory(),
                                    null)),
                    null);

    public final AtomicReference pending = new AtomicReference<>();
    public final FactoryMap factories = new FactoryMap();

    public final void register(
            Class event, Class transformer, Class result, ComponentBinding factory) {
        // Writes lock on the map itself, so readers that lock the same monitor never see a
        // half-done put.
        synchronized (factories) {
            // A null binding is stored as defaultFactory, so an entry added here never holds null.
            factories.put(
                    new CacheKey(event, transformer, result),
                    factory == null ? defaultFactory : factory);
        }
    }

}
