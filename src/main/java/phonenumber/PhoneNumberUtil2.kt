package phonenumber

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * libphonenumber's PhoneNumberUtil under the name the code uses: each member forwards to the
 * served instance. The Context the code passes is not needed; the metadata ships in the jar.
 */
class PhoneNumberUtil2 private constructor(private val util: PhoneNumberUtil) {

    fun parse(numberToParse: CharSequence?, defaultRegion: String?): Phonenumber.PhoneNumber =
        util.parse(numberToParse, defaultRegion)

    fun regionCodeForCountryCode(countryCallingCode: Int): String =
        util.getRegionCodeForCountryCode(countryCallingCode)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PhoneNumberUtil2 = PhoneNumberUtil2(PhoneNumberUtil.getInstance())
    }
}
