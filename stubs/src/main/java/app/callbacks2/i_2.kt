package app.callbacks2

/**
 * DataStore's final state (DataStore is not served) under the name the code uses: the store
 * failed or closed with [a].
 */
class i_2(@JvmField val a: Throwable)
