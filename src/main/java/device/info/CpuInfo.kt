package device.info

/**
 * What /proc/cpuinfo holds: the entries shared by all processors, and each processor's own
 * entries, as (key, value) pairs in file order.
 */
data class CpuInfo(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>
)
