/* The fingerprinting SDK's (not served) source of the ANDROID_ID: a ContentResolver. */
package device

typealias DeviceInfo = android.content.ContentResolver
