/*
 * Maps a day and its expense entries to an ExpensesModel, converting each entry in order; a null
 * day gives 0 and a null list gives an empty one.
 */
package io.n2go.data.response

import io.n2go.domain.models.ExpensesModel

data class ExpensesResponse(
    val day: Long?,
    val expenses: List<SingleExpensesResponse>?
) {
    fun mapToDomainModel(): ExpensesModel {
        return ExpensesModel(
            day ?: 0,
            expenses?.map { it.mapToDomainModel() } ?: emptyList()
        )
    }
}
