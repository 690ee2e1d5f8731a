package f4

/**
 * Ktor's block that creates an empty attribute map, under the name the code uses.
 */
object d_2 {
    @JvmField
    val F: () -> Any = { xb.b_2() }
}
