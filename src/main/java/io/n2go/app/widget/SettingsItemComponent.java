/*
 * Inflates one settings row into itself and checks that each required child view is present before
 * wrapping them in a SettingsItemBinding. The checks are nested lookups in a fixed order. The
 * first one that fails leaves its id behind, and the constructor throws a NullPointerException
 * that names that view. Once the binding exists, applyAttributes sets the name, icon, text colour,
 * switch-or-arrow choice and separator from the XML attributes. Callers then wire the row click
 * through ClickDispatcher, and they drive the switch through the binding's control view.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import app.binding.SettingsItemBinding;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.ui.click.ClickDispatcher;

import io.n2go.app.R;

import kotlin.jvm.functions.Function1;

import vd.SettingsItemClickListener;

/**
 * One row of the settings screen: an icon, a name, and either an arrow or a switch, over a
 * separator. The name, icon, colour, switch and separator come from XML attributes.
 */
public final class SettingsItemComponent extends ConstraintLayout {
    public final SettingsItemBinding binding;

    public SettingsItemComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this as parent but not attached lets the layout's own layout_ parameters
        // resolve. addView then attaches the row explicitly.
        View root = LayoutInflater.from(context).inflate(LayoutRes.component_settings_item, this, false);
        addView(root);

        // id is reassigned before each lookup, so a failed lookup leaves the missing view's id in
        // it for the error below. For example, a missing arrow ends with id = img_arrow, and the
        // message gives that resource name.
        int id = ViewIds.constraint_settings_item;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = ViewIds.guideline_vertical_05;
            Guideline start = (Guideline) ViewBindings.findChildViewById(root, id);
            if (start != null) {
                id = ViewIds.guideline_vertical_95;
                Guideline end = (Guideline) ViewBindings.findChildViewById(root, id);
                if (end != null) {
                    id = ViewIds.img_settings_item;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = ViewIds.img_arrow;
                        ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (arrow != null) {
                            id = ViewIds.switch_settings;
                            SwitchButton switchView = (SwitchButton) ViewBindings.findChildViewById(root, id);
                            if (switchView != null) {
                                id = ViewIds.tv_settings_item;
                                TextView name = (TextView) ViewBindings.findChildViewById(root, id);
                                if (name != null) {
                                    id = ViewIds.view_separator_settings;
                                    View separator = ViewBindings.findChildViewById(root, id);
                                    if (separator != null) {
                                        // The inflated root fills both the root slot and, as
                                        // content, the inner constraint layout. Attributes are
                                        // applied only after the binding is set.
                                        binding = new SettingsItemBinding((ConstraintLayout) root, content, start, end, icon, arrow, switchView, name, separator);
                                        applyAttributes(attrs, icon, arrow, switchView, name, separator);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. Every successful path returns just above.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private void applyAttributes(@Nullable AttributeSet attrs, ImageView icon, ImageView arrow, SwitchButton switchView, TextView name, View separator) {
        // Without attrs nothing is read, so every child keeps the visibility and content the
        // layout file gives it, including the arrow and switch.
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingsItemComponent, 0, 0);
        try {
            String text = a.getString(R.styleable.SettingsItemComponent_nameSettings);
            if (text != null) {
                name.setText(text);
            }
            // -1 marks an absent attribute, so the layout's icon stays unless a drawable resource
            // is given.
            int imageRes = a.getResourceId(R.styleable.SettingsItemComponent_imageSettings, -1);
            if (imageRes != -1) {
                icon.setImageResource(imageRes);
            }
            int colorRes = a.getResourceId(R.styleable.SettingsItemComponent_colorSettings, -1);
            if (colorRes != -1) {
                // colorSettings holds a colour resource id, not a colour value, so it is resolved
                // against the current context before it is applied.
                name.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            }
            // A row shows either the switch or the arrow.
            boolean showSwitch = a.getBoolean(R.styleable.SettingsItemComponent_showSwitchSettings, false);
            switchView.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
            arrow.setVisibility(showSwitch ? View.GONE : View.VISIBLE);
            // The separator is only ever hidden here. Without the flag it keeps the layout's
            // visibility.
            if (a.getBoolean(R.styleable.SettingsItemComponent_hideSeparatorSettings, false)) {
                separator.setVisibility(View.GONE);
            }
        } finally {
            a.recycle();
        }
    }

    /** A click on the row goes to ClickDispatcher kind 22 with the listener and this row. */
    public final void setOnSettingsItemClickListener(@NonNull SettingsItemClickListener listener) {
        // The listener is set on the whole component, so a tap anywhere on the row counts. Each
        // call replaces the previous listener.
        setOnClickListener(new ClickDispatcher(listener, 22, this));
    }

    /**
     * Works through binding.control, which is cast to the SwitchButton, whatever its visibility.
     */
    public final void setSwitchState(boolean checked) {
        ((SwitchButton) binding.control).setChecked(checked);
    }

    /** The listener gets the new checked state (a Boolean). */
    public final void setSwitchListener(@NonNull Function1 listener) {
        ((SwitchButton) binding.control).setOnCheckedChangeListener((view, isChecked) -> listener.invoke(isChecked));
    }
}
