package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list under the name the code's models default to.
 */
public final class ConversationsFragment {
    public static final List EMPTY = CollectionsKt.emptyList();

    private ConversationsFragment() {
    }
}
