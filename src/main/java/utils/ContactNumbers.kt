package utils

import android.content.Context
import app.helpers.filterDialChars
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.n2go.domain.models.NumberContactModel

/**
 * The number to dial for a contact number: its country's dialing code and the number, with every
 * character other than a dial character dropped and a leading "+" kept. For example "+1" and
 * "(555) 123-4567" give "+15551234567"; a number without a country stays as typed, digits only.
 */
fun formatNumberForCall(model: NumberContactModel, context: Context): String = toDialable(model.phoneNumber)

/** [number] with only dial characters left; a leading "+" (international form) is kept. */
fun toDialable(number: String): String {
    val trimmed = number.trim()
    val digits = trimmed.filterDialChars()
    return if (trimmed.startsWith("+")) "+$digits" else digits
}

/**
 * Whether [number] can be called: libphonenumber parses it, in [regionCode] when given (else only
 * an international number parses) and judges it a valid number.
 */
fun isCallable(context: Context, number: String, regionCode: String?): Boolean = try {
    val util = PhoneNumberUtil.getInstance()
    util.isValidNumber(util.parse(number, regionCode?.uppercase()))
} catch (e: NumberParseException) {
    false
}
