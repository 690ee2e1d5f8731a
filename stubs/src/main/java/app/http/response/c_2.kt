package app.http.response

/**
 * Ktor's HttpResponse (ktor-client is not served) under the name the code uses: [a] is its
 * headers, [b] the call it answers.
 */
abstract class c_2 {
    abstract fun a(): app.net.encoding.n_2

    abstract fun b(): ib.c_2
}
