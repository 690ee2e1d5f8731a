package app.numbers.query;

import io.ktor.utils.io.pool.NoPoolImpl;

/** Ktor's NoPoolImpl under the name the code uses: a pool that keeps nothing. */
public abstract class UnpooledPool extends NoPoolImpl<Object> {
}
