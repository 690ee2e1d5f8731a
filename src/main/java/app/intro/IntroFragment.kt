/*
 * Renders one intro page: initViews copies the IntroModel passed to create into the bound views,
 * setting the background color, title, description and image.
 */
package app.intro

import app.helpers.getThemeColor
import app.helpers.setMargins2
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import app.binding.FragmentIntroBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One intro page, showing [introModel] in [R.layout.fragment_intro].
 */
class IntroFragment : BaseFragment<BaseViewModel>(R.layout.fragment_intro) {
    override val binding by viewBinding(IntroBindingFunction)

    override val vm: BaseViewModel by lazy {
        getViewModel<IntroViewModel>()
    }

    lateinit var introModel: IntroModel

    companion object {

        fun create(
            introModel: IntroModel
        ) = IntroFragment().apply {
            this.introModel = introModel
        }
    }

    override fun initViews() {
        // A fragment not built through create has no introModel, so its views keep their layout
        // defaults.
        if (::introModel.isInitialized) {
            binding.apply {
                root.setBackgroundColor(getThemeColor(introModel.bgColor, requireContext()))
                tvIntroTitle.text = getString(introModel.title)
                tvIntroDescription.text = getString(introModel.description)
                // Only the ic_intro_1 page gets a margin of 100; every other page gets 0.
                setMargins2(imgIntro, if (introModel.image == R.drawable.ic_intro_1) 100 else 0)
                imgIntro.setImageResource(introModel.image)
            }
        }
    }
}
