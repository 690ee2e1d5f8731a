package app.preferences;

import kotlin.jvm.functions.Function1;

/**
 * What EditableComponent's field does on a keyboard action: called with the action id, it runs
 * the component's action (delete or save) and reports the action as handled. kind tells the call
 * sites apart.
 */
public final class EditorActionCallback implements Function1<Integer, Boolean> {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public EditorActionCallback(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Integer actionId) {
        action.invoke();
        return Boolean.TRUE;
    }
}
