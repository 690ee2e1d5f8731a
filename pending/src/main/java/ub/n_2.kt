package ub

/**
 * Ktor's Headers (ktor-http is not served) under the name the code uses: each header name with
 * its values.
 */
open class n_2(@JvmField val values: Map<String, List<String>> = emptyMap())
