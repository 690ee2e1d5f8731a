package app.helpers

/*
 * The fixed values LazyConfigProvider hands out for kinds 16 to 19 and for any kind it does not
 * list. No caller reads a member of them; each is one shared instance.
 */

object ProviderZero

object ProviderOne

object ProviderTwo

object ProviderThree

object DefaultProvider
