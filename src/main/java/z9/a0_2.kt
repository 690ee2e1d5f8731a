package z9

/**
 * A library interface under the name the code uses; the code implements it and calls none of its
 * members.
 */
interface a0_2
