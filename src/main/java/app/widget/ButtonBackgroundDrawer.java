/*
 * Builds and updates a MaterialButton's background as a RippleDrawable whose content is an
 * InsetDrawable around a two-layer stack: a surface stroke shape under the tinted main shape, with
 * a separate shape as the ripple mask. rebuildBackground creates every layer from the public
 * fields and installs it on the button. getMaterialDrawable and getContentShape reach back into
 * that layer tree, so both return null before the first rebuild. setShapeAppearance and updateTint
 * change the existing layers in place, while updatePadding moves the vertical insets and shifts
 * the padding by the same amounts.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class ButtonBackgroundDrawer {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Insets around the whole layer stack inside the ripple, so the drawn background is smaller
     * than the view by these amounts and both shapes share the same bounds.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode iconTintMode;
    public boolean useSurfaceColor = false;
    public MaterialShapeDrawable rippleMask;
    public int elevation;
    public RippleDrawable rippleDrawable;
    /**
     * While false, updatePadding rebuilds the whole background after changing the insets.
     */
    public boolean initialized = false;
    public ColorStateList strokeColor;
    public boolean checkable;
    public boolean suppressUpdates = false;
    public boolean rippleEnabled = true;

    public ButtonBackgroundDrawer(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, otherwise layer 1, and null with
     * one layer or none. A RippleDrawable built from content and a mask holds those two as its
     * layers, so after rebuildBackground this yields the mask shape.
     */
    public final Shapeable getContentShape() {
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (Shapeable) (rippleDrawable.getNumberOfLayers() > 2
                ? rippleDrawable.getDrawable(2)
                : rippleDrawable.getDrawable(1));
    }

    /**
     * Unwraps layer 0 of the ripple, the InsetDrawable, to the inner stack and picks index 0 for
     * the surface shape or 1 for the main shape.
     */
    public final MaterialShapeDrawable getMaterialDrawable(boolean surface) {
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layers = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            // The surface layer is drawn first, the main shape second
            return (MaterialShapeDrawable) layers.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model for later rebuilds and applies it to each layer that already exists, so
     * before any rebuild only the field changes.
     */
    public final void setShapeAppearance(ShapeAppearanceModel appearance) {
        shapeAppearance = appearance;
        if (getMaterialDrawable(false) != null) {
            getMaterialDrawable(false).setShapeAppearanceModel(appearance);
        }
        if (getMaterialDrawable(true) != null) {
            getMaterialDrawable(true).setShapeAppearanceModel(appearance);
        }
        if (getContentShape() != null) {
            getContentShape().setShapeAppearanceModel(appearance);
        }
    }

    /**
     * Replaces the top and bottom insets and moves the top and bottom padding by the change, so
     * the content keeps its place relative to the drawn background. Example: top padding 10, old
     * insetTop 4 and new top 6 give top padding 12. Padding is read before any rebuild, so the
     * values written back are based on the padding on entry.
     */
    public final void updatePadding(int top, int bottom) {
        MaterialButton materialButton = button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!initialized) {
            rebuildBackground();
        }
        ViewCompat.setPaddingRelative(materialButton, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Creates all layers anew from the current fields and replaces any earlier background, so
     * fields must be set before calling it; later field changes reach the layers only through
     * updateTint, setShapeAppearance or another rebuild.
     */
    public final void rebuildBackground() {
        // Main shape: stroke colour from rippleColor, tint and tint mode from the button fields.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton materialButton = button;
        shapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        PorterDuff.Mode mode = iconTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(shapeDrawable, mode);
        }
        float radius = strokeWidth;
        ColorStateList colorStateList = strokeColor;
        // The shape's state keeps these as its stroke width and stroke colour.
        shapeDrawable.setStrokeWidth(radius);
        shapeDrawable.setStrokeColor(colorStateList);
        // The surface shape is tinted 0, so its fill is transparent and only its stroke shows,
        // with the same width as the main stroke and colour colorSurface when useSurfaceColor is
        // set, else 0.
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearance);
        surfaceDrawable.setTint(0);
        float surfaceRadius = strokeWidth;
        int surfaceColor = useSurfaceColor
                ? MaterialColors.getColor(materialButton, R.attr.colorSurface)
                : 0;
        surfaceDrawable.setStrokeWidth(surfaceRadius);
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        surfaceDrawable.setStrokeColor(surfaceColors);
        // The tint -1 sets every ARGB bit, so the mask is fully opaque over the whole shape.
        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        DrawableCompat.setTint(rippleMask, -1);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        Drawable[] layers = new Drawable[]{surfaceDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = insetLeft;
        int top = insetTop;
        int right = insetRight;
        int bottom = insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, left, top, right, bottom);
        MaterialShapeDrawable mask = rippleMask;
        rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask);
        materialButton.setBackground(rippleDrawable);
        // Elevation and the button's current drawable state go to the new main shape after it is
        // installed, so it starts from the button's present state rather than the default one.
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.setElevation(elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and stroke colors to the existing layers without rebuilding. The
     * surface is updated only when the main shape exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable shapeDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getMaterialDrawable(true);
        if (shapeDrawable != null) {
            float radius = strokeWidth;
            ColorStateList colorStateList = strokeColor;
            shapeDrawable.setStrokeWidth(radius);
            shapeDrawable.setStrokeColor(colorStateList);
            if (surfaceDrawable != null) {
                float surfaceRadius = strokeWidth;
                // The surface stroke colour is recomputed on each call, so a change to
                // useSurfaceColor takes effect here without a rebuild.
                int surfaceColor = useSurfaceColor
                        ? MaterialColors.getColor(button, R.attr.colorSurface)
                        : 0;
                surfaceDrawable.setStrokeWidth(surfaceRadius);
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                surfaceDrawable.setStrokeColor(surfaceColors);
            }
        }
    }
}
