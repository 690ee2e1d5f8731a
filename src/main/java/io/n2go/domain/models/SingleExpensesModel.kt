/*
 * Holds one expense record: a numeric type code, call times and duration, spent coins, the day and
 * a contact. It converts the code to an ExpensesTypes value and copies itself into a
 * SingleExpensesEntity for storage.
 */
package io.n2go.domain.models

import app.storage.SingleExpensesEntity

data class SingleExpensesModel(
    var userId: Int = -1,
    var destinationNumber: String = "",
    var expenseType: Int = 0,
    var startDateTime: Long = 0,
    var endDateTime: Long = 0,
    var callDuration: Int = 0,
    var spentCoins: String = "",
    var day: Long = 0,
    var contact: ContactModel = ContactModel()
) {
    /**
     * The getter of the var expenseType already has the JVM name getExpenseType, so this method is
     * renamed to keep the two signatures from clashing.
     */
    @JvmName("getExpenseType_2")
    fun getExpenseType() = when (expenseType) {
        1 -> ExpensesTypes.SMS_OUTBOUND
        2 -> ExpensesTypes.MMS_OUTBOUND
        3 -> ExpensesTypes.CALL_OUTBOUND
        4 -> ExpensesTypes.CALL_INBOUND
        5 -> ExpensesTypes.VIDEO_CALL
        6 -> ExpensesTypes.PROVISION_NUMBER
        7 -> ExpensesTypes.RENEW_NUMBER
        8 -> ExpensesTypes.COINS_PURCHASE
        9 -> ExpensesTypes.PRIMARY_NUMBER_PURCHASE
        10 -> ExpensesTypes.PRIMARY_NUMBER_SUBSCRIPTION_RENEWAL
        11 -> ExpensesTypes.PRIMARY_NUMBER_REPLACE
        12 -> ExpensesTypes.COIN_CENTER_COINS_UPDATE
        else -> ExpensesTypes.RESERVED
    }

    /**
     * Copies every field across; only contact is converted, through its own toContactEntity.
     */
    fun toSingleExpensesEntity(): SingleExpensesEntity {
        val singleExpensesModel = SingleExpensesEntity()
        singleExpensesModel.userId = userId
        singleExpensesModel.destinationNumber = destinationNumber
        singleExpensesModel.expenseType = expenseType
        singleExpensesModel.startDateTime = startDateTime
        singleExpensesModel.endDateTime = endDateTime
        singleExpensesModel.callDuration = callDuration
        singleExpensesModel.spentCoins = spentCoins
        singleExpensesModel.day = day
        singleExpensesModel.contact = contact.toContactEntity()
        return singleExpensesModel
    }

    // Placeholder entry for a day without expenses (userId stays -1)
    constructor(day: Long) : this(
        -1,
        "", 0, 0, 0, 0,
        "", day, ContactModel()
    )

    /**
     * The primary constructor also defaults userId to -1, so a model built with no arguments also
     * reports no expenses.
     */
    fun hasExpenses(): Boolean = userId != -1
}
