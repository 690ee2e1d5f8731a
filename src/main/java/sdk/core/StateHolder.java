package sdk.core;

import state.MutableState;

/**
 * Holds a MutableState as a CurrentUserFileViewHolder and adds no behaviour.
 */
public final class StateHolder implements CurrentUserFileViewHolder {
    public final MutableState value;

    public StateHolder(MutableState value) {
        this.value = value;
    }
}
