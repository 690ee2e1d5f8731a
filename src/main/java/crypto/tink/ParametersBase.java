package crypto.tink;

import com.google.crypto.tink.Parameters;

/**
 * Adds no members; all state and behavior come from Tink's Parameters.
 */
public abstract class ParametersBase extends Parameters {
}
