/*
 * Runs repository.observeUserNumbers() through executeUseCase and posts the outcome to
 * businessHoursLiveData for its observers.
 */
package app.numberdetails

internal suspend fun NumberDetailsViewModel.loadBusinessHours() =
    businessHoursLiveData.postValue(
        executeUseCase(repository.observeUserNumbers(), false))
