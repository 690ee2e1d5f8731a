/* Stands in for the fingerprinting SDK's failed read (not served): the error a guarded read ended with. */
package result

class FailureResult(val error: Throwable)
