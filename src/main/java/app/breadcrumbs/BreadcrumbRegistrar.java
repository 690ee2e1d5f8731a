/*
 * Contract for accepting a BreadcrumbHandler; each implementation decides what registering it
 * does.
 */
package app.breadcrumbs;

import app.crash.BreadcrumbHandler;

public interface BreadcrumbRegistrar {
    public void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
