/*
 * Stands in for the request side of Ktor 1.x's JSON feature (served Ktor 2.3.7 has no such feature)
 * that app/negotiation/JsonPlugin installs in the Transform phase: a request (a served
 * HttpRequestBuilder) accepts each content type of the feature. Bodies go on as they are: the
 * feature's JsonSerializer only reads.
 */
package hb

import app.negotiation.JsonFeature
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation

class a_2(private val feature: JsonFeature, completion: Continuation<Unit>?, kind: Int) :
    suspend (bc.e_2<Any, Any>, Any) -> Unit {

    override suspend fun invoke(pipeline: bc.e_2<Any, Any>, payload: Any) {
        val request = pipeline.context as? HttpRequestBuilder ?: return
        feature.contentTypes.forEach { request.headers.append("Accept", it.toString()) }
    }
}
