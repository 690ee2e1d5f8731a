package app.pricing

// Loads the prices between two countries and posts the result to the pricing live data.
fun PricingViewModel.fetchPricing(sourceCountryCode: String, destinationCountryCode: String) {
    launchOnUI {
        // postValue delivers the pricing result to observers on the main thread.
        mutablePricing.postValue(executeUseCase(repository.getPricing(sourceCountryCode, destinationCountryCode)))
    }
}
