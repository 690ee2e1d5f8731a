package app.notification

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import app.helpers.ProviderZero
import app.helpers.ProviderOne
import app.helpers.ProviderTwo
import app.helpers.ProviderThree
import app.helpers.DefaultProvider
import zendesk.support.Support

/**
 * The value depends on kind: most kinds yield Unit; 6 and 11 yield sign-in options; 9 a new list;
 * 10 the upload provider; 16 to 19 fixed providers; any other kind yields DefaultProvider.
 */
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
     * Null when Support has no provider, so kind 10 can return null.
     */
    private val uploadProvider get() = Support.INSTANCE.provider()?.uploadProvider()

    private val providerBase
        get() = DefaultProvider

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
     * Each call returns a new empty list, so no two callers share one.
     */
    private val indexConfig get() = ArrayList<Any?>()

    /**
     * A fresh options object is built on every call. Kind 6 adds GoogleSignInOptions.D and every
     * other caller adds C.
     */
    private val signInOptions: GoogleSignInOptions
        get() {
            val units: Set<Scope> = HashSet<Scope>()
            val scopesMap: Map<Any, Any> = HashMap<Any, Any>()
            checkNotNull(GoogleSignInOptions.B)
            // Copied into a new set so that adding or removing scopes below leaves
            // GoogleSignInOptions.B unchanged.
            val set = HashSet<Scope>(GoogleSignInOptions.B.s)
            val google = GoogleSignInOptions.B
            val stringStringMap = google.v
            val stringStringMap2 = google.w
            val isServerAuth = google.u
            val shouldServerAuth = google.x
            val account: Account? = google.t
            val apiStr = google.y
            val e = GoogleSignInOptions.e(google.z)
            val str = google.A
            if (kind == 6) {
                set.add(GoogleSignInOptions.D)
            } else {
                set.add(GoogleSignInOptions.C)
            }
            // When F is in the set, E is removed, so the result never holds both.
            if (set.contains(GoogleSignInOptions.F)) {
                val driveScope = GoogleSignInOptions.E
                if (set.contains(driveScope)) {
                    set.remove(driveScope)
                }
            }
            // One scope was just added, so the set is never empty here. D is therefore added
            // whenever isServerAuth is true.
            if (isServerAuth && (account == null || !set.isEmpty())) {
                set.add(GoogleSignInOptions.D)
            }
            return GoogleSignInOptions(
                3,
                ArrayList<Scope>(set),
                account,
                isServerAuth,
                stringStringMap,
                stringStringMap2,
                shouldServerAuth,
                apiStr,
                e,
                str,
            )
        }

    /**
     * There is no PROVIDER_14. PROVIDER_20 falls through to DefaultProvider.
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
