/* The fingerprinting SDK's (not served) source of the services ID: a ContentResolver. */
package storage

typealias CacheStore = android.content.ContentResolver
