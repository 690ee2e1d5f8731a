package app.numbers.query;

import io.ktor.utils.io.pool.SingleInstancePool;

/** Ktor's SingleInstancePool under the name the code uses: a pool of one instance. */
public abstract class OneShotPool extends SingleInstancePool<Object> {
}
