package app.text

import android.telephony.PhoneNumberUtils

/** The number with its formatting stripped by PhoneNumberUtils, as RecentsAdapter compares numbers. */
fun String.normalizeNumber(): String = PhoneNumberUtils.normalizeNumber(this)
