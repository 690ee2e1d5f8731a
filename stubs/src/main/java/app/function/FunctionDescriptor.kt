/* Stands in for the fingerprinting SDK's function tag (not served) that some app/value classes carry. */
package app.function

class FunctionDescriptor(val id: Int, val flags: Int)
