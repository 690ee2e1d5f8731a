package app.db

/**
 * Where a database was declared: the project folder and the module name.
 */
interface DbEntry {
    fun projectDir(): String?

    fun moduleName(): String?
}
