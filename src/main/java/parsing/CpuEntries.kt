package parsing

/** Reads the entries of /proc/cpuinfo. */
object CpuEntries {
    /** A "processor" entry starts the block of one processor. */
    fun isSeparator(entry: Pair<String, String>): Boolean = entry.first == "processor"
}
