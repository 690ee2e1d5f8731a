/* Stands in for the push SDK's mutable state (not served) that sdk.core.StateHolder holds. */
package state;

public interface MutableState {
}
