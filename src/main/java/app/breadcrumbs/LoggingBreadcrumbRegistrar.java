/*
 * Registrar that never keeps the handler it is given. A registration at most writes a debug
 * message saying the handler could not be registered, and only when debug logging is on for that
 * tag.
 */
package app.breadcrumbs;

import android.util.Log;

import app.crash.BreadcrumbHandler;

public final class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override // app.breadcrumbs.BreadcrumbRegistrar
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
