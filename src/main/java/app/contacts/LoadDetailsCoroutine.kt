package app.contacts

/**
 * Loads the call recents of [phoneNumber] and posts them through postValue to [mutableNumbers];
 * PhoneContactsFragment stores them as that number's call list.
 */
fun ContactsViewModel.loadContactDetails(phoneNumber: String) {
    launchOnUI {
        mutableNumbers.postValue(executeUseCase(appRepository.getSubscription(phoneNumber), false))
    }
}

/**
 * Loads the recording recents of [phoneNumber] and posts them through postValue to
 * [mutableCoins]; PhoneContactsFragment stores them as that number's recordings.
 */
fun ContactsViewModel.loadCallsDetails(phoneNumber: String) {
    launchOnUI {
        mutableCoins.postValue(executeUseCase(appRepository.getRecordings(phoneNumber)))
    }
}
