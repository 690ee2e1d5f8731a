/*
 * Stands in for RevenueCat's PurchasesError and PurchasesErrorCode (the codes the stand-in uses).
 */
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String
        get() = code.description

    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

enum class PurchasesErrorCode(val description: String) {
    InvalidAppUserIdError("The app user id is not valid."),
}
