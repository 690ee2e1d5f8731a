/*
 * Reads /proc/cpuinfo in one of two shapes chosen by uow. Variant 0 scans it line by line and
 * returns a flat map of key to value, so a later line with the same key overwrites an earlier one.
 * Any other variant reads the whole file, splits it into blocks separated by blank lines, parses
 * key/value pairs, and returns a CpuInfo of shared entries and per-processor entries, split by
 * CpuEntries.isSeparator.
 */
package device.info

import parsing.CpuEntries
import java.io.File
import java.util.Scanner
import kotlin.jvm.internal.Lambda

internal class CpuInfoReader(
    @JvmField val context: Any?,
    @JvmField val uow: Int
) : Lambda<Any>(0), () -> Any {

    public override fun invoke(): Any = when (uow) {
        0 -> {
            val map = HashMap<String, String>()
            Scanner(File("/proc/cpuinfo")).use { scanner ->

                while (scanner.hasNextLine()) {
                    // Lines without ": " give one part and are skipped; parts past the second are
                    // ignored, so "a: b: c" stores "b".
                    val values = scanner.nextLine().split(": ")

                    if (values.size > 1) {
                        map.put(values[0].trim { it <= ' ' }, values[1].trim { it <= ' ' })
                    }
                }
            }

            map
        }
        else -> {
            val text = File("/proc/cpuinfo").readText()
            // Surround the text with blank lines
            val lines = listOf("") + (text.lines() + listOf(""))
            // A blank line that follows another blank line is dropped.
            val skipped = lines.mapIndexed { index, line -> line to index }
                .zipWithNext { a, b -> b.second.takeIf { a.first.isBlank() && b.first.isBlank() } }
                .filterNotNull()
            // Example: lines ["", "a: 1", "", "", "b: 2", ""] mark index 3 as skipped, leaving
            // blanks at 0, 2 and 4, which yield the blocks [a: 1] and [b: 2].
            val kept = lines.filterIndexed { index, _ -> !skipped.contains(index) }
            // Blocks are the runs of lines between two blank lines
            val blocks = kept.mapIndexed { index, line -> index.takeIf { line.isBlank() } }
                .filterNotNull()
                .zipWithNext { start, end -> kept.subList(start + 1, end) }
            val entries = blocks.map { block ->
                block.mapNotNull { line ->
                    line.split(":", limit = 2)
                        .takeIf { it.size == 2 }
                        ?.map { it.trim() }
                        ?.let { Pair(it[0], it[1]) }
                }
            }.filter { it.isNotEmpty() }
            // Each block is kept from its first separator entry onward, with the separator entries
            // removed; a block with no separator contributes nothing.
            val processors = entries.map { block -> block.dropWhile { !CpuEntries.isSeparator(it) } }
                .filter { it.isNotEmpty() }
                .map { block -> block.filter { !CpuEntries.isSeparator(it) } }
            // Entries before the first separator of every block are merged into one shared list.
            val common = entries.map { block -> block.takeWhile { !CpuEntries.isSeparator(it) } }
                .filter { it.isNotEmpty() }
                .flatten()

            CpuInfo(common, processors)
        }
    }

}
