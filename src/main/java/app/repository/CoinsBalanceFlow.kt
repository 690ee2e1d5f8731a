/*
 * Produces a user's coin balance for a flow, either straight from refreshCoin or from a cached
 * QueueItem read through the realm provider. The extension does the work, and CoinsBalanceFlow
 * wraps it as a suspend lambda that holds its three arguments until it is collected.
 */
package app.repository

import app.conversations.SuccessResult
import app.storage.QueueItem
import io.n2go.domain.models.CoinsModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.coinsBalance(
    forceRefresh: Boolean,
    invoke: SyncRepository,
    it: Int
) {
    if (forceRefresh) {
        // forceRefresh skips the cache, and the emitted value is whatever refreshCoin returns for
        // this user.
        return emit(invoke.refreshCoin(it))
    }
    // A null realm, a missing item or any Exception during the read falls back to a fresh
    // CoinsModel, so a failed cache read still reaches the user id check below.
    val model = try {
        ((invoke.realmProvider.getRealm()?.u0(QueueItem::class.java)?.c() as QueueItem?)?.c() as QueueItem?)?.let {
            CoinsModel().apply {
                // QueueItem fields are reused here: label holds coinsToAdd, priority holds the
                // balance and position holds the owning user id.
                this.coinsToAdd = it.label
                this.coinBalance = it.priority
                this.userId = it.position
            }
        } ?: CoinsModel()
    } catch (_: Exception) {
        CoinsModel()
    }
    // The cached balance is only used when it belongs to the requested user
    if (model.userId == it)
        // For example, a cached position of 7 with it = 7 emits the cached model, while it = 9
        // calls refreshCoin(9) instead.
        emit(SuccessResult(model))
    else {
        emit(invoke.refreshCoin(it))
    }
}

class CoinsBalanceFlow(private val forceRefresh: Boolean, private val repository: SyncRepository, private val userId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.coinsBalance(forceRefresh, repository, userId)
}
