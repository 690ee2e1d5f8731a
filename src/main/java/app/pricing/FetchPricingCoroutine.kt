package app.pricing

// Loads the user's coin balance and posts the result to the coins live data.
fun PricingViewModel.fetchCoinBalance(userId: Int) {
    launchOnUI {
        // postValue hands the result to observers on the main thread.
        mutableCoins.postValue(executeUseCase(repository.getUserCoins(userId, false), false))
    }
}
