package app.numbers

import io.n2go.app.common.AppSharedPreferences
import io.n2go.domain.models.NumbersModel

/** Keeps the stored selected number in step with the user's numbers as last fetched. */
object MyNumbersHelper {

    /**
     * The stored selected number is replaced by its entry in [numbers] (same phone number), so its
     * status and capabilities are current. When it is no longer among them, the selection is
     * cleared, and the home screen then picks a number again.
     */
    @JvmStatic
    fun refreshNumbers(preferences: AppSharedPreferences, numbers: List<NumbersModel>) {
        val selected = preferences.currentSelectedNumber ?: return
        preferences.currentSelectedNumber = numbers.firstOrNull { it.phoneNumber == selected.phoneNumber }
    }
}
