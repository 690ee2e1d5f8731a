/* Stands in for the fingerprinting SDK's device ID signal (not served): the ID read (or "") and its kind (0 ANDROID_ID, 1 services ID, 2 DRM ID). */
package app.loader

class TypingViewHolder(val value: String, val kind: Int)
