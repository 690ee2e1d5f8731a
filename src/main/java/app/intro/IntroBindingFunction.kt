package app.intro

import android.view.View
import app.binding.FragmentIntroBinding

/**
 * Binds an inflated fragment_intro view to its [FragmentIntroBinding].
 */
object IntroBindingFunction : (View) -> FragmentIntroBinding {
    /**
     * IntroFragment's viewBinding uses this to bind the fragment's root view.
     */
    override fun invoke(view: View): FragmentIntroBinding = FragmentIntroBinding.bind(view)
}
