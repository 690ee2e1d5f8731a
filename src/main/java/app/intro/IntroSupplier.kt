/*
 * Builds one part of IntroActivity on demand, chosen by kind: the inflated layout binding, the
 * pager adapter, the list of intro page models, or the Koin view model. Each call builds a new
 * object. The pager's pages come from the activity's pageItems, so that list must already hold
 * five models, which kind 2 supplies.
 */
package app.intro

import app.helpers.IntroPagerAdapter
import io.n2go.app.R
import io.n2go.app.databinding.ActivityIntroBinding
import io.n2go.app.features.intro.IntroActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Creates the lazily built parts of [IntroActivity]; [kind] selects the part:
 * 0 the layout binding, 1 the pager adapter, 2 the page list, otherwise the view model.
 */
class IntroSupplier(val activity: IntroActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return with(activity) {
            // Any kind other than 0, 1 or 2, including negative values, falls through to the view
            // model.
            when (kind) {
                0 -> ActivityIntroBinding.inflate(layoutInflater)
                // Indexes 0 to 4 are read one by one, so a pageItems list shorter than five throws
                // IndexOutOfBoundsException, and any extra items are ignored.
                1 -> IntroPagerAdapter(
                    this,
                    arrayListOf(
                        IntroFragment.create(pageItems.value[0]),
                        IntroFragment.create(pageItems.value[1]),
                        IntroFragment.create(pageItems.value[2]),
                        IntroFragment.create(pageItems.value[3]),
                        IntroFragment.create(pageItems.value[4])
                    )
                )
                2 -> {
                    // The view model is created before the pages are built.
                    vm.value
                    // The order of this list is the page order in the pager, since kind 1 reads
                    // items 0 to 4 in turn.
                    listOf(
                        IntroModel(
                            R.drawable.ic_intro_1,
                            R.string.io_n2go_app_intro_1_title,
                            R.string.io_n2go_app_intro_1_content,
                            R.color.colorGreen
                        ),
                        IntroModel(
                            R.drawable.ic_intro_2,
                            R.string.io_n2go_app_intro_2_title,
                            R.string.io_n2go_app_intro_2_content,
                            R.color.color_F3BBAE
                        ),
                        IntroModel(
                            R.drawable.ic_intro_3,
                            R.string.io_n2go_app_intro_3_title,
                            R.string.io_n2go_app_intro_3_content,
                            R.color.color_EFC28A
                        ),
                        IntroModel(
                            R.drawable.ic_intro_4,
                            R.string.io_n2go_app_intro_4_title,
                            R.string.io_n2go_app_intro_4_content,
                            R.color.color_FFB4BB
                        ),
                        IntroModel(
                            R.drawable.ic_intro_5,
                            R.string.io_n2go_app_intro_5_title,
                            R.string.io_n2go_app_intro_5_content,
                            R.color.color_A1CEAB
                        )
                    )
                }
                else -> viewModel<IntroViewModel>().value
            }
        }
    }
}
