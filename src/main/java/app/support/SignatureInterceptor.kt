/*
 * Adds a version header and an HMAC signature header to each request, plus a bearer header when a
 * user is stored, before passing it down the OkHttp chain.
 */
package app.support

import app.helpers.runSafely as safeRun
import io.n2go.app.BaseApp
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Response

class SignatureInterceptor : Interceptor {


    @Throws(IOException::class)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            addHeader("Version", "1.4.4")
            // Starting at an empty string keeps element non-null for addHeader even if the binder
            // never assigns it.
            Ref.ObjectRef<String>().apply {
                element = ""
            }.run {
                // Signs the incoming request's full URL with HMAC-SHA1 through ListItemBinder tag
                // 0, which writes the signature into this reference.
                safeRun(
                    ListItemBinder(
                        "HmacSHA1",
                        "SIGNATURE_KEY_PLACEHOLDER",
                        chain.request().url.toString(),
                        this,
                        0
                    )
                )
                addHeader("Signature", element)
            }

            BaseApp.preferences.run {
                user?.let {
                    addHeader("bearerAuth", "Bearer ${it.accessToken}")
                }
            }
        }

        return chain.proceed(request.build())
    }

}
