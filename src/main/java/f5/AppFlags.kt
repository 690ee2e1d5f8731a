package f5

/**
 * Process-wide flags the screens set: showGetNumberProcess is cleared when the user leaves the
 * get-number process for later, and hasExpenses is set once a non-empty expenses list is shown.
 * Both start false and live only as long as the process.
 */
object AppFlags {
    @JvmStatic
    var showGetNumberProcess: Boolean = false

    @JvmStatic
    var hasExpenses: Boolean = false
}
