/*
 * Callable for the coins fragment: variant 0 forwards a back press and returns Unit; any other
 * variant resolves CoinsViewModel through a lazy that is read at once, so nothing is cached
 * between calls.
 */
package app.coins

class BackPressedAction(val fragment: CoinsFragment, val variant: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (variant) {
            0 -> {
                fragment.backPressed()
                return Unit
            }
            else -> {
                val ownerProvider = FragmentScopeProvider(fragment, 0)
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    FragmentViewModelProvider(fragment, ownerProvider, 0)
                ).value as CoinsViewModel
            }
        }
    }
}
