package privacy;

import io.n2go.app.base.BaseViewModel;

/**
 * The privacy screen's view model. Adds nothing to BaseViewModel; the screen only shows text.
 */
public final class PrivacyViewModel extends BaseViewModel {
}
