package collections;

/**
 * Kotlin's collectionSizeOrDefault under the name the code's list mappers call it by.
 */
public final class PricingViewModel {
    private PricingViewModel() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(iterable, defaultSize);
    }
}
