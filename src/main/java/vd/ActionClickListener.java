package vd;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs an action. kind tells the call sites apart; every kind runs the action
 * the same way.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        action.invoke();
    }
}
