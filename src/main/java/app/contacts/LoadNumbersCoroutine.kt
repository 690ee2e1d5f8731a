/*
 * Loads the user's numbers on a coroutine and posts the outcome to `mutableNumbers`.
 */
package app.contacts

fun ContactsViewModel.loadNumbers(userId: Int) {
    launchOnUI {
        mutableNumbers.postValue(executeUseCase(appRepository.getMyNumbers(userId)))
    }
}
