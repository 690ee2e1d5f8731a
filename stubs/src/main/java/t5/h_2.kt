package t5

/**
 * Crashlytics' CurrentTimeProvider (Crashlytics is not served) under the name the code uses; the
 * code calls none of its members.
 */
interface h_2
