/* Stands in for the push SDK's holder type (not served) that StateHolder implements. */
package sdk.core;

public interface CurrentUserFileViewHolder {
}
