package app.helpers

/**
 * Wraps a value posted to a shared LiveData (a chosen country, a number, a friendly name, a
 * refresh flag, a use-case result, a push model). Every observer of those LiveData reads the
 * posted value itself (NumberDetailsHandler casts it to String, SelectContactResultHandler and
 * AddContactCallback to CountryModel, the country pickers read CountryModel fields) and none
 * unwraps it, so the value is passed on as it is.
 */
@Suppress("FunctionName")
fun <T> ContactNumberRequest(content: T): T = content
