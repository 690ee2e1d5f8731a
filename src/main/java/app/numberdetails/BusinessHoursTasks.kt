package app.numberdetails

import io.n2go.domain.models.BusinessHoursModel
import kotlinx.coroutines.CoroutineScope

/**
 * [BusinessHoursLoader2] as a block for launchOnUI: sends the business hours of the number
 * [phoneNumber]; the last value is the continuation slot of the compiled form and is not used.
 */
class BusinessHoursUpdateTask(
    private val viewModel: NumberDetailsViewModel,
    private val phoneNumber: String,
    private val hours: BusinessHoursModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.BusinessHoursLoader2(phoneNumber, hours)
}

/**
 * [loadBusinessHours] as a block for launchOnUI; the second value is the continuation slot of the
 * compiled form and is not used.
 */
class BusinessHoursLoader(
    private val viewModel: NumberDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBusinessHours()
    }
}
