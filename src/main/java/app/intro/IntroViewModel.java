/*
 * Empty subclass of BaseViewModel; all behaviour comes from the base class.
 */
package app.intro;

import io.n2go.app.base.BaseViewModel;

public final class IntroViewModel extends BaseViewModel {
}
