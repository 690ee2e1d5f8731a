/*
 * Builds a model from the first stored entity, checks it with isTwilioTokenValid, and emits either
 * SuccessResult or the refresh result.
 */
package app.repository

import app.conversations.SuccessResult
import app.storage.TwilioTokenEntity
import io.n2go.domain.models.TwilioTokenModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Отдаёт сохранённый в Realm токен Twilio, если он ещё действителен, иначе запрашивает новый.
 */
internal class TwilioTokenCollector(
    private val repository: SyncRepository,
    private val identifier: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Локальный токен; при любой ошибке — пустая модель
        val m = try {
            val realm = repository.realmProvider.getRealm()
            // Only the first entity is read; its token and expirationDate are copied into a fresh
            // model.
            val item: TwilioTokenEntity? = realm?.where(TwilioTokenEntity::class.java)?.findFirst()?.c()
            if (item != null) {
                TwilioTokenModel().apply {
                    token = item.token
                    expirationDate = item.expirationDate
                }
            } else {
                TwilioTokenModel()
            }
        } catch (_: Exception) {
            TwilioTokenModel()
        }
        
        // Empty models from a missing entity or an error also reach this check; identifier matters
        // only for refreshing.
        if (m.isTwilioTokenValid()) {
            collector.emit(SuccessResult(m))
        } else {
            // The refresh result is emitted as returned, without SuccessResult wrapping here.
            collector.emit(repository.refreshTwilioToken(identifier))
        }
    }
}
