package androidx.lifecycle;

/**
 * The name the code uses for the ViewModel that a viewModelInitializer creates to hold saved state
 * handles. The served class (SavedStateHandlesVM) is final, so this extends ViewModel.
 */
public final class z0_2 extends ViewModel {
}
