package app.db

/**
 * A stored database as the setup code reads it: the name of its shared preferences file, its
 * file name and its path.
 */
interface DbRecord {
    fun sharedPrefFileName(): String?

    fun fileName(): String?

    fun getPath(): String?
}
