/*
 * Supplies a Koin ViewModelOwner for a fragment, passing the same fragment as both constructor
 * arguments. Every branch, including else, builds the owner the same way, so the variant number
 * never changes the result. FragmentViewModelProvider calls it as its owner source when resolving
 * a view model.
 */
package app.coins

import androidx.fragment.app.Fragment

import io.n2go.app.base.BaseFragment

import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * BackPressedAction constructs this with variant 0 and hands it to FragmentViewModelProvider.
 */
class FragmentScopeProvider(fragment: BaseFragment<*>, val variant: Int) : () -> ViewModelOwner {
    // field captured
    val fragment: Fragment = fragment

    /**
     * Each call creates a new ViewModelOwner and keeps no instance, so the owner object differs
     * between calls while the wrapped fragment stays the same.
     */
    override operator fun invoke(): ViewModelOwner {
        // Branches 0 through 23 and else are identical, so any int, whether negative or large,
        // yields the same kind of owner.
        when (variant) {
            0 -> return ViewModelOwner(
                fragment,
                fragment
            )
            1 -> return ViewModelOwner(
                fragment,
                fragment
            )
            2 -> return ViewModelOwner(
                fragment,
                fragment
            )
            3 -> return ViewModelOwner(
                fragment,
                fragment
            )
            4 -> return ViewModelOwner(
                fragment,
                fragment
            )
            5 -> return ViewModelOwner(
                fragment,
                fragment
            )
            6 -> return ViewModelOwner(
                fragment,
                fragment
            )
            7 -> return ViewModelOwner(
                fragment,
                fragment
            )
            8 -> return ViewModelOwner(
                fragment,
                fragment
            )
            9 -> return ViewModelOwner(
                fragment,
                fragment
            )
            10 -> return ViewModelOwner(
                fragment,
                fragment
            )
            11 -> return ViewModelOwner(
                fragment,
                fragment
            )
            12 -> return ViewModelOwner(
                fragment,
                fragment
            )
            13 -> return ViewModelOwner(
                fragment,
                fragment
            )
            14 -> return ViewModelOwner(
                fragment,
                fragment
            )
            15 -> return ViewModelOwner(
                fragment,
                fragment
            )
            16 -> return ViewModelOwner(
                fragment,
                fragment
            )
            17 -> return ViewModelOwner(
                fragment,
                fragment
            )
            18 -> return ViewModelOwner(
                fragment,
                fragment
            )
            19 -> return ViewModelOwner(
                fragment,
                fragment
            )
            20 -> return ViewModelOwner(
                fragment,
                fragment
            )
            21 -> return ViewModelOwner(
                fragment,
                fragment
            )
            22 -> return ViewModelOwner(
                fragment,
                fragment
            )
            23 -> return ViewModelOwner(
                fragment,
                fragment
            )
            else -> return ViewModelOwner(
                fragment,
                fragment
            )
        }
    }
}
