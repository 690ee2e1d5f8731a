/* Stands in for the fingerprinting SDK's DRM ID source (not served): the read opens the DRM itself, so it holds nothing. */
package function

class DelayedSource
