/*
 * Data class wrapping one error message string, with value-based equality.
 */
package io.n2go.data.common

data class ErrorModel(val error: String)
