/*
 * Carries one expense record as parsed with Gson, where the type field is read from the JSON key
 * ExpenseType, and turns it into a SingleExpensesModel that holds no nulls.
 */
package io.n2go.data.response

import com.google.gson.annotations.SerializedName
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.SingleExpensesModel

data class SingleExpensesResponse(
    val userId: Int?,
    val destinationNumber: String?,

    @SerializedName("ExpenseType")
    val expenseType: Int?,

    val startDateTime: Long?,
    val endDateTime: Long?,
    val callDuration: Int?,
    val spentCoins: String?,
    val day: Long?,
    val Contact: ContactResponse?
) {

    /**
     * Missing numbers become 0 and missing text an empty string; Contact is mapped through its own
     * mapToDomainModel only when present, otherwise a default ContactModel is used.
     */
    fun mapToDomainModel(): SingleExpensesModel = SingleExpensesModel(
        userId = this.userId ?: 0,
        destinationNumber = this.destinationNumber ?: "",
        expenseType = this.expenseType ?: 0,
        startDateTime = this.startDateTime ?: 0,
        endDateTime = this.endDateTime ?: 0,
        callDuration = this.callDuration ?: 0,
        spentCoins = this.spentCoins ?: "",
        day = this.day ?: 0,
        contact = this.Contact?.mapToDomainModel() ?: ContactModel()
    )
}
