/*
 * Acts as a zero-argument provider whose fixed kind selects what invoke returns. Most kinds return
 * Unit, kinds 6 and 11 return Google sign-in options, kind 9 returns an empty list and kind 10
 * returns the Zendesk Support upload provider. Kinds 16 to 19 return one of the helper provider
 * objects, and any other kind returns DefaultProvider. The companion object holds shared instances
 * for kinds 0 to 13 and 15 to 20, with none for 14. Every call to invoke re-reads the getters, so
 * lists and options are built anew each time.
 */
package app.notification

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.util.ArrayList
import app.helpers.ProviderZero
import app.helpers.ProviderOne
import app.helpers.ProviderTwo
import app.helpers.ProviderThree
import app.helpers.DefaultProvider
import zendesk.support.Support

internal class LazyConfigProvider(private val kind: Int) : () -> Any? {

    private val providerThree
        get() = ProviderThree

    private val providerZero
        get() = ProviderZero

    private val providerOne
        get() = ProviderOne

    private val providerTwo
        get() = ProviderTwo

    /**
     * Yields null when Support's provider() returns null, so kind 10 can produce a null result.
     */
    private val uploadProvider get() = Support.INSTANCE.provider()?.uploadProvider()

    private val providerBase
        get() = DefaultProvider

    /**
     * Worked example: PROVIDER_20 matches no branch and falls to else, returning DefaultProvider.
     * PROVIDER_6 returns options that request the id, while PROVIDER_11 returns options that
     * request the email.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> signInOptions
        7 -> Unit
        8 -> Unit
        9 -> indexConfig
        10 -> uploadProvider
        11 -> signInOptions
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> providerZero
        17 -> providerOne
        18 -> providerTwo
        19 -> providerThree
        else -> providerBase
    }

    /**
     * Returns a new empty ArrayList on every read, so two kind-9 calls never share one list.
     */
    private val indexConfig get() = ArrayList<Any?>()

    /**
     * A fresh options object is built on every call: the default sign-in options plus the user id
     * (openid) for kind 6, plus the email for every other caller.
     */
    private val signInOptions: GoogleSignInOptions
        get() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .let { if (kind == 6) it.requestId() else it.requestEmail() }
            .build()

    /**
     * NotificationsFragment passes PROVIDER_0 to the permission request, and its invoke returns
     * Unit.
     */
    companion object {
        val PROVIDER_0 = LazyConfigProvider(0)
        val PROVIDER_1 = LazyConfigProvider(1)
        val PROVIDER_2 = LazyConfigProvider(2)
        val PROVIDER_3 = LazyConfigProvider(3)
        val PROVIDER_4 = LazyConfigProvider(4)
        val PROVIDER_5 = LazyConfigProvider(5)
        val PROVIDER_6 = LazyConfigProvider(6)
        val PROVIDER_7 = LazyConfigProvider(7)
        val PROVIDER_8 = LazyConfigProvider(8)
        val PROVIDER_9 = LazyConfigProvider(9)
        val PROVIDER_10 = LazyConfigProvider(10)
        val PROVIDER_11 = LazyConfigProvider(11)
        val PROVIDER_12 = LazyConfigProvider(12)
        val PROVIDER_13 = LazyConfigProvider(13)
        val PROVIDER_15 = LazyConfigProvider(15)
        val PROVIDER_16 = LazyConfigProvider(16)
        val PROVIDER_17 = LazyConfigProvider(17)
        val PROVIDER_18 = LazyConfigProvider(18)
        val PROVIDER_19 = LazyConfigProvider(19)
        val PROVIDER_20 = LazyConfigProvider(20)
    }
}
