package app.keyboard

import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.helpers.formatPhoneNumberWithCountry
import app.resources2.ViewIds

/**
 * Click listener of the keypad keys: each key plays the touch sound and edits the number in
 * editText, which shows it formatted for countryCode; dialedDigits gets the plain number after
 * every change. The number is read back from editText on each click, so clearing the field
 * elsewhere also clears it here.
 */
class KeyClickListener(
    private val editText: EditText,
    private val countryCode: String?,
    private val touchPlayer: MediaPlayer
) : View.OnClickListener {

    val dialedDigits = MutableLiveData<String>()

    override fun onClick(view: View) {
        touchPlayer.seekTo(0)
        touchPlayer.start()

        val digits = editText.text.toString().filter { it.isDigit() || it == '*' || it == '#' || it == '+' }
        val newDigits = when (view.id) {
            ViewIds.img_delete_digit -> digits.dropLast(1)
            else -> keyOf(view.id)?.let { digits + it } ?: return
        }
        editText.setText(formatPhoneNumberWithCountry(newDigits, countryCode))
        editText.setSelection(editText.text.length)
        dialedDigits.postValue(newDigits)
    }

    private fun keyOf(id: Int): Char? = when (id) {
        ViewIds.tv_one -> '1'
        ViewIds.tv_two -> '2'
        ViewIds.tv_three -> '3'
        ViewIds.tv_four -> '4'
        ViewIds.tv_five -> '5'
        ViewIds.tv_six -> '6'
        ViewIds.tv_seven -> '7'
        ViewIds.tv_eight -> '8'
        ViewIds.tv_nine -> '9'
        ViewIds.tv_zero -> '0'
        ViewIds.tv_asterisk -> '*'
        ViewIds.tv_ds -> '#'
        else -> null
    }
}
