package app.recents

import androidx.lifecycle.j0_2

/** mutableState1 under the name the recents screen reads it by: the user's own numbers. */
val ChatViewModel.myNumbers: j0_2<Any?>
  get() = mutableState1

/**
 * Fetches the numbers of userId through the repository and posts the result to mutableState1,
 * which liveState1 shows to the recents screen.
 */
public suspend fun ChatViewModel.loadMyNumbers(userId: Int): Unit {
  val result = executeUseCase(appRepository.observeByCountryId(userId), false)
  mutableState1.postValue(result)
}
