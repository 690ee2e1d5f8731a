package app.automation.billing

import androidx.activity.ComponentActivity
import io.n2go.app.base.BaseActivity
import jh.a_2

/**
 * Supplies the view model owner built from the activity's view model store.
 */
class ViewModelStoreProvider(owner: BaseActivity<*, *>, val tag: Int) : () -> a_2 {

    val owner: ComponentActivity = owner

    /**
     * Builds a new a_2 on every call; nothing is cached.
     */
    fun createOwner(): a_2 = a_2(owner, owner)

    override fun invoke() = createOwner()
}
