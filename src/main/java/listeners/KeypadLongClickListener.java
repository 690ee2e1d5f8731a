package listeners;

import android.view.View;

import io.n2go.app.widget.keypad.KeypadComponent;

/**
 * Long-click listener of the keypad. kind 1, on the delete key of a KeypadComponent, clears the
 * whole number at once (a short click deletes one digit).
 */
public final class KeypadLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public KeypadLongClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 1:
                ((KeypadComponent) target).currentNumber.setValue("");
                return true;
            default:
                return false;
        }
    }
}
