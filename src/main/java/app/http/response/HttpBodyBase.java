/*
 * Adds no members of its own; everything it has is inherited from its superclass.
 */
package app.http.response;

public abstract class HttpBodyBase extends r5.a_2 {}
