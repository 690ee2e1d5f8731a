/*
 * Unchecked base type for the errors an ErrorResult carries.
 */
package app.conversations;

public abstract class ApiError extends RuntimeException {

}
