package crypto.tink;

import app.work.worker.BaseKey;

/**
 * Adds no members; all state and behavior come from BaseKey.
 */
public abstract class ParametersBase extends BaseKey {
}
