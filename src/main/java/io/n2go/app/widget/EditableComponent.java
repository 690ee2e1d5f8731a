/*
 * Builds a compound text field from an inflated layout: an EditText, two image buttons and a
 * separator, all looked up once in the constructor and kept in a binding that every later method
 * reaches through. The constructor applies hint, input type, IME options and separator visibility
 * from XML attributes, then attaches its own text watcher and delete-button click listener.
 * Callers then opt into behaviours such as click-only mode, a delete button, a save button, extra
 * text watchers or a start drawable, and each one reconfigures the same EditText.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.m_2;

import h7.TextWatcherAdapter;

import app.resources2.LayoutRes;
import io.n2go.app.R;
import app.resources2.ViewIds;

import app.binding.MessageImageCurrentUserBinding;

import r5.ViewBindings;

import app.helpers.AppUtilsKt;
import app.helpers.EditorActionListener;

import app.preferences.EditorActionCallback;

import vd.ActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditableComponent extends ConstraintLayout {
    /**
     * The value -1 means the attribute was absent, and the constructor then leaves the EditText's
     * own setting as the layout defined it; the same holds for inputType and imeOptions.
     */
    public int hintRes = -1;
    public int inputType = -1;
    public int imeOptions = -1;
    public final MessageImageCurrentUserBinding binding;
    /**
     * Read only once, in the constructor, so changing it later has no effect on the separator.
     */
    public boolean hideSeparator;

    public EditableComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // single child of this layout.
        View root = LayoutInflater.from(context).inflate(LayoutRes.component_editble, this, false);
        addView(root);

        // The id is reassigned before each lookup, so when a lookup returns null the code falls
        // through to the throw and reports the name of the exact view that is missing.
        int id = ViewIds.et_input;
        EditText etInput = (EditText) ViewBindings.findChildViewById(root, id);
        if (etInput != null) {
            id = ViewIds.img_delete_input;
            ImageView imgDeleteInput = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgDeleteInput != null) {
                id = ViewIds.img_save_input;
                ImageView imgSaveInput = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imgSaveInput != null) {
                    id = ViewIds.view_separator;
                    View viewSeparator = ViewBindings.findChildViewById(root, id);
                    if (viewSeparator != null) {
                        // The binding is assigned only on this path, and every other path ends in
                        // the throw, so a constructed component always has one.
                        binding = new MessageImageCurrentUserBinding((ConstraintLayout) root, etInput, imgDeleteInput,
                                imgSaveInput, viewSeparator, 2);

                        // A null attrs happens when the view is built in code; all fields then
                        // keep their -1 or false defaults.
                        if (attrs != null) {
                            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                                    R.styleable.EditableComponent, 0, 0);
                            try {
                                hintRes = typedArray.getResourceId(R.styleable.EditableComponent_android_hint, -1);
                                inputType = typedArray.getInt(R.styleable.EditableComponent_android_inputType, -1);
                                imeOptions = typedArray.getInt(R.styleable.EditableComponent_android_imeOptions, -1);
                                typedArray.getBoolean(R.styleable.EditableComponent_android_enabled, true);
                                hideSeparator = typedArray.getBoolean(R.styleable.EditableComponent_hideEditableSeparator,
                                        false);
                            } finally {
                                // Recycling in finally returns the TypedArray even if one of the
                                // reads throws.
                                typedArray.recycle();
                            }
                        }

                        if (imeOptions != -1) {
                            etInput.setImeOptions(imeOptions);
                        }

                        if (inputType != -1) {
                            etInput.setInputType(inputType);
                        }

                        if (hintRes != -1) {
                            etInput.setHint(hintRes);
                        }

                        if (hideSeparator) {
                            AppUtilsKt.setGone(viewSeparator);
                        }

                        etInput.addTextChangedListener(new TextWatcherAdapter(8, this));
                        imgDeleteInput.setOnClickListener(new m_2(10, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id still holding that lookup's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Without focus the field can no longer take keyboard input, and making it clickable routes
     * each tap to action instead.
     */
    public final void setEditableClickListener(@NonNull Function0 action) {
        ((EditText) binding.containerView).setFocusable(false);
        ((EditText) binding.containerView).setClickable(true);

        ((EditText) binding.containerView).setOnClickListener(new ActionClickListener(action, 3));
    }

    @NonNull
    public final String getText() {
        // toString copies the Editable's content at the time of the call, so later edits don't
        // change the returned string.
        return ((EditText) binding.containerView).getText().toString();
    }

    public final void setText(@NonNull String text) {
        ((EditText) binding.containerView).setText(text);
    }

    /**
     * Watchers accumulate rather than replace one another, so this one runs alongside the
     * constructor's watcher; it is returned so the caller can keep a reference to it.
     */
    public final TextWatcherAdapter addTextWatcher(@NonNull Function1 onTextChanged) {
        EditText editText = (EditText) binding.containerView;

        TextWatcherAdapter newTextWatcher = new TextWatcherAdapter(6, onTextChanged);
        editText.addTextChangedListener(newTextWatcher);

        return newTextWatcher;
    }

    /**
     * An EditText holds only one editor action listener, so this replaces any listener set by
     * setSavingButton, and the reverse is also true. Both the IME action and a tap on the image
     * run deleteListener. A null srcDrawable keeps whatever image the layout already set.
     */
    public final void setDeleteButton(@Nullable @DrawableRes Integer srcDrawable, Function0 deleteListener) {
        EditText editText = (EditText) binding.containerView;
        editText.setOnEditorActionListener(new EditorActionListener(new EditorActionCallback(deleteListener, 2)));

        ImageView imageView = (ImageView) binding.textView;
        AppUtilsKt.setVisibleOnMainThread(imageView);
        if (srcDrawable != null) {
            imageView.setImageResource(srcDrawable);
        }

        imageView.setOnClickListener(new ActionClickListener(deleteListener, 2));
    }

    /**
     * The IME action and a tap on the image both run clickListener, and the editor action listener
     * replaces any listener set by setDeleteButton.
     */
    public final void setSavingButton(@NonNull Function0 clickListener) {
        EditText editText = (EditText) binding.containerView;
        editText.setOnEditorActionListener(new EditorActionListener(new EditorActionCallback(clickListener, 3)));

        ImageView imageView = (ImageView) binding.leadingView;
        AppUtilsKt.setVisibleOnMainThread(imageView);
        // Both padding values are converted from dp using the EditText's context. They are applied
        // as 16dp left, 80dp right and zero top and bottom, which overrides any padding from the
        // layout.
        int padding16dp = AppUtilsKt.dpToPx(16, editText.getContext());
        int padding80dp = AppUtilsKt.dpToPx(80, editText.getContext());
        editText.setPadding(padding16dp, 0, padding80dp, 0);

        imageView.setOnClickListener(new ActionClickListener(clickListener, 1));

        // This adds another watcher on top of the earlier ones, and it is given the whole binding
        // rather than this component.
        editText.addTextChangedListener(new TextWatcherAdapter(7, binding));
    }

    /**
     * Places the drawable on the start side (left in LTR, right in RTL) and clears the other three
     * sides; a drawable of 0 clears the start side as well. The padding of 36 is in pixels, so the
     * gap varies with screen density.
     */
    public final void setLeftDrawableText(int drawable) {
        ((EditText) binding.containerView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        ((EditText) binding.containerView).setCompoundDrawablePadding(36);
    }
}
