package app.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import app.shape.ContentShapeDrawable;
import app.shape.PricingViewModel;
import app.shape.ShapeDrawable;
import app.shape.ShapeState;

import app.function.TextFilters;

import app.res.Attrs;

import app.view.PaddingCompat;
import app.view.ViewTags;

import java.util.WeakHashMap;

/**
 * Builds the button background as a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable (surface shape first, main shape second), masked by rippleMask. The
 * getters below walk back through this exact layer tree.
 */
public final class ButtonBackgroundDrawer {
    public final MaterialButton button;
    public PricingViewModel shapeAppearance;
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
    public ShapeDrawable rippleMask;
    public int elevation;
    public RippleDrawable rippleDrawable;
    public boolean initialized = false;
    public ColorStateList strokeColor;
    public boolean checkable;
    public boolean suppressUpdates = false;
    public boolean rippleEnabled = true;

    public ButtonBackgroundDrawer(MaterialButton button, PricingViewModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns null when there is no ripple drawable or it has fewer than two layers. With more
     * than two layers the third is used, otherwise the second.
     */
    public final ContentShapeDrawable getContentShape() {
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return (ContentShapeDrawable) (rippleDrawable.getNumberOfLayers() > 2
                ? rippleDrawable.getDrawable(2)
                : rippleDrawable.getDrawable(1));
    }

    public final ShapeDrawable getMaterialDrawable(boolean surface) {
        LayerDrawable layerDrawable = rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Assumes layer 0 is an InsetDrawable wrapping a LayerDrawable, as rebuildBackground
            // builds it; any other content throws ClassCastException.
            LayerDrawable layers = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            // The surface layer is drawn first, the main shape second
            return (ShapeDrawable) layers.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    /**
     * Applies the appearance to every layer that exists; before the first build only the field is
     * stored.
     */
    public final void setShapeAppearance(PricingViewModel appearance) {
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
     * Moves the vertical padding by the change in inset so the content keeps its place against the
     * inset background. Example: paddingTop 12, old insetTop 6, new top 4 gives paddingTop 10.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap weakHashMap = ViewTags.tagMap;
        MaterialButton materialButton = button;
        int paddingStart = PaddingCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = PaddingCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets must be read before the fields are overwritten, or the padding delta
        // would be zero.
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // The background is rebuilt only while initialized is false.
        if (!initialized) {
            rebuildBackground();
        }
        PaddingCompat.setPaddingRelative(materialButton, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void rebuildBackground() {
        // Main shape: fill from rippleColor, tint and tint mode from the button fields.
        ShapeDrawable shapeDrawable = new ShapeDrawable(shapeAppearance);
        MaterialButton materialButton = button;
        shapeDrawable.initialize(materialButton.getContext());
        app.drawable.DrawableHelper.setTintList(shapeDrawable, backgroundTint);
        PorterDuff.Mode mode = iconTintMode;
        if (mode != null) {
            app.drawable.DrawableHelper.setTintMode(shapeDrawable, mode);
        }
        float radius = cornerRadius;
        ColorStateList colorStateList = rippleColor;
        ShapeState radiusState = shapeDrawable.state;
        radiusState.cornerRadius = radius;
        shapeDrawable.invalidateSelf();
        ShapeState colorState = shapeDrawable.state;
        // References are compared, so onStateChange runs only when a different ColorStateList
        // object is assigned.
        if (colorState.fillColor != colorStateList) {
            colorState.fillColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapeDrawable surfaceDrawable = new ShapeDrawable(shapeAppearance);
        surfaceDrawable.setTint(0);
        float surfaceRadius = cornerRadius;
        // The surface layer is transparent unless useSurfaceColor is set.
        int surfaceColor = useSurfaceColor
                ? TextFilters.resolveColor(materialButton, Attrs.colorSurface)
                : 0;
        ShapeState surfaceRadiusState = surfaceDrawable.state;
        surfaceRadiusState.cornerRadius = surfaceRadius;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        ShapeState surfaceColorState = surfaceDrawable.state;
        if (surfaceColorState.fillColor != surfaceColors) {
            surfaceColorState.fillColor = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        rippleMask = new ShapeDrawable(shapeAppearance);
        app.drawable.DrawableHelper.setLayoutDirection(rippleMask, -1);
        ColorStateList rippleColors = app.ripple.RippleColors.forRipple(strokeColor);
        // Order matters: getMaterialDrawable reads index 0 as the surface and index 1 as the main
        // shape.
        Drawable[] layers = new Drawable[]{surfaceDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int left = insetLeft;
        int top = insetTop;
        int right = insetRight;
        int bottom = insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, left, top, right, bottom);
        ShapeDrawable mask = rippleMask;
        rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask);
        materialButton.setInternalBackground(rippleDrawable);
        // Reads back through the ripple drawable just assigned, then copies the button's current
        // drawable state so the new shape matches the pressed and enabled state.
        ShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.setElevation(elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies corner radius and fill colors to the existing layers without rebuilding. The
     * surface is updated only when the main shape exists.
     */
    public final void updateTint() {
        ShapeDrawable shapeDrawable = getMaterialDrawable(false);
        ShapeDrawable surfaceDrawable = getMaterialDrawable(true);
        if (shapeDrawable != null) {
            float radius = cornerRadius;
            ColorStateList colorStateList = rippleColor;
            ShapeState radiusState = shapeDrawable.state;
            radiusState.cornerRadius = radius;
            shapeDrawable.invalidateSelf();
            ShapeState colorState = shapeDrawable.state;
            if (colorState.fillColor != colorStateList) {
                colorState.fillColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float surfaceRadius = cornerRadius;
                int surfaceColor = useSurfaceColor
                        ? TextFilters.resolveColor(button, Attrs.colorSurface)
                        : 0;
                ShapeState surfaceRadiusState = surfaceDrawable.state;
                surfaceRadiusState.cornerRadius = surfaceRadius;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                ShapeState surfaceColorState = surfaceDrawable.state;
                if (surfaceColorState.fillColor != surfaceColors) {
                    surfaceColorState.fillColor = surfaceColors;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
