package app.network.api

import app.conversations.ApiResult
import io.n2go.domain.models.NumberPricingCoinsModel
import io.n2go.domain.models.NumbersModel

/**
 * The ApiClient as the sync repository's flows reach it: one key fetches the number a call went to
 * (ApiService.getCallee), two keys the coin price of a number of a country and type
 * (ApiService.getNumberPricingCoins). Every other call goes straight to the client.
 */
class ApiServiceImpl(private val client: NetworkApiClient) : ApiClient by client {

    suspend fun fetchValue(key: String): ApiResult<NumbersModel> = client.getNumber(key)

    suspend fun fetchValues(first: String, second: String): ApiResult<NumberPricingCoinsModel> =
        client.getNumberPricingCoins(first, second)
}
