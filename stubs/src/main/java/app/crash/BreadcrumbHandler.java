package app.crash;

/**
 * Stand-in: Crashlytics' breadcrumb handler (Crashlytics is not served), the type that
 * app/breadcrumbs hands on. Nothing calls a member of it.
 */
public interface BreadcrumbHandler {
}
