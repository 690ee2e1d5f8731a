package permissions;

import io.n2go.app.base.BaseViewModel;

/**
 * The permissions screen's view model. Adds nothing to BaseViewModel; the screen asks for the
 * permissions itself.
 */
public final class PermissionsViewModel extends BaseViewModel {
}
