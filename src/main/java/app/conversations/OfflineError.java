/*
 * ApiError subclass with no fields, so instances compare by identity.
 */
package app.conversations;

public final class OfflineError extends ApiError {

}
