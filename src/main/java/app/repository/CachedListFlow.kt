/*
 * Emits expenses to a flow collector: with forceRefresh it emits the network refresh result at
 * once, otherwise it reads stored ExpensesRecord rows, sorts them and maps them to models.
 */
package app.repository

import app.conversations.SuccessResult
import app.storage.ExpensesRecord
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortComparator

class CachedListFlow(private val forceRefresh: Boolean, private val repository: MainRepository) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    if (forceRefresh) {
      collector.emit(repository.refreshExpenses())
      return
    }

    val cached = try {
      val realm = repository.realmProvider.getRealm()
      realm?.let { r ->
        val results = r.u0(ExpensesRecord::class.java).b()
        r.P(results.y()).sortedWith(SortComparator(15)).map { it.toModel() }
      } ?: emptyList()
    } catch (_: Exception) {
      emptyList()
    }

    // An empty cache, including one caused by a missing store or a failed read, falls through to
    // the network refresh.
    if (cached.isNotEmpty()) {
      collector.emit(SuccessResult(cached))
      return
    }

    collector.emit(repository.refreshExpenses())
  }
}
