/*
 * Moves and fades the image stream toolbar as the bottom sheet slides. It relays the sheet's
 * position to the popup's status bar and, when the sheet peeks above the keyboard, to the view
 * model.
 */
package app.imagestream;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import apputil.AppUtils;

public final class ToolbarFadeBehavior extends CoordinatorLayout.Behavior
{
    public final ImageStreamPopup popup;
    /**
     * True when the popup opened peeking rather than extended; it gates the notifyScroll call.
     */
    public final boolean keyboardShown;

    public ToolbarFadeBehavior(final ImageStreamPopup popup, final boolean keyboardShown)
    {
        super();
        this.popup = popup;
        this.keyboardShown = keyboardShown;
    }

    @Override
    public final boolean layoutDependsOn(@NonNull final CoordinatorLayout parent, @NonNull final View child, @NonNull final View dependency)
    {
        // Only the view with the bottom_sheet id drives this behavior.
        return dependency.getId() == uires.Ids.bottom_sheet;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull final CoordinatorLayout parent, @NonNull final View child, @NonNull final View dependency)
    {
        // With parent height H, peek P and sheet top y, the ratio is (H - y - P) / (H - P): 0 when
        // collapsed and 1 when the sheet top reaches 0, and topSheetEdge works out to y. E.g. H
        // 2000, P 600, toolbar 200, y 100: ratio 1300/1400 ≈ 0.93, edge 100, so the toolbar sits
        // at y 100 with alpha 0.5.
        final int bottomSheetCollapsedHeight = parent.getHeight() - popup.bottomSheetBehavior.getPeekHeight();
        final float currentOffset = parent.getHeight() - dependency.getY();
        final float bottomSheetUncoveredHeight = currentOffset - popup.bottomSheetBehavior.getPeekHeight();
        final float visibilityRatio = bottomSheetUncoveredHeight / (float) bottomSheetCollapsedHeight;
        final int toolbarHeight = ViewCompat.getMinimumHeight(popup.toolbar);
        final float topSheetEdge = bottomSheetCollapsedHeight - visibilityRatio * bottomSheetCollapsedHeight;

        // The toolbar is shown and slid in only once the sheet top is within one toolbar height of
        // the parent's top; otherwise it is hidden without changing its alpha or position.
        if (topSheetEdge <= toolbarHeight)
        {
            @SuppressLint("RestrictedApi") final boolean setActionBar = true;

            AppUtils.showToolbar(popup.getContentView(), setActionBar);
            child.setAlpha(1.0F - topSheetEdge / toolbarHeight);
            child.setY(topSheetEdge);
        }
        else
        {
            @SuppressLint("RestrictedApi") final boolean setActionBar = false;

            AppUtils.showToolbar(popup.getContentView(), setActionBar);
        }

        popup.updateStatusBar(visibilityRatio);

        // Dragged below the peek the ratio goes negative, and those positions are not reported.
        if (keyboardShown)
        {
            final int keyboardHeight = parent.getHeight();

            if (visibilityRatio >= 0F)
                ((NumberDetailsViewModel) popup.presenter.owner).notifyScroll(keyboardHeight, visibilityRatio, bottomSheetCollapsedHeight);
        }

        return true;
    }
}
