package h7;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.MessageImageCurrentUserBinding;

import io.n2go.app.widget.EditableComponent;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher of EditableComponent; kind picks what a text change does:
 * 6 passes the new text (a String) to a one-argument function,
 * 7 shows the save icon of the component's binding only while there is text,
 * 8 shows the component's delete icon only while there is text.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s != null ? s.toString() : "";
        switch (kind) {
            case 6:
                ((Function1) target).invoke(text);
                break;
            case 7:
                showWhileText(((MessageImageCurrentUserBinding) target).leadingView, text);
                break;
            case 8:
                showWhileText(((EditableComponent) target).binding.textView, text);
                break;
            default:
                break;
        }
    }

    private static void showWhileText(View view, String text) {
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
