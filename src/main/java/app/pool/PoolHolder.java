package app.pool;

import java.util.ArrayList;

import v6.Logger2;

public abstract class PoolHolder {
	public static final Logger2 primaryPool = new Logger2(17);
	/**
	 * Volatile, so other threads see each newly assigned array.
	 */
	public static volatile Logger2[] poolsFedFrom;

	static {
		new ArrayList<>();
		// Starts empty, not null.
		poolsFedFrom = new Logger2[0];
	}
}
