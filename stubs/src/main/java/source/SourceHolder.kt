/*
 * Stands in for the fingerprinting SDK's holder of the device's ID sources (not served) that
 * app.loader.PendingLoader reads: a the resolver of the services ID, b the resolver of the
 * ANDROID_ID, c the DRM source.
 */
package source

class SourceHolder(val a: Any?, val b: Any?, val c: Any?)
