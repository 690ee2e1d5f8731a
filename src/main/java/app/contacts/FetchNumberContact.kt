/*
 * Fetches the contact for the given number on a coroutine and posts the use-case outcome to
 * `mutableSuccess`.
 */
package app.contacts

import io.n2go.domain.requests.NumberContactRequest

fun ContactsViewModel.fetchNumberContact(number: NumberContactRequest) {
    launchOnUI {
        mutableSuccess.postValue(executeUseCase(appRepository.getNumberContact(number)))
    }
}
