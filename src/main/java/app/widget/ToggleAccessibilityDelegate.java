/*
 * Adds checkable, checked, collection-position or dismiss information to accessibility events and
 * nodes according to mode, each branch calling the super method first and then reading state from
 * target. Modes other than 0, 1 and 2 take the default node-info branch, which marks the node
 * dismissable, while only mode 3 acts on the dismiss action itself.
 */
package app.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * One delegate whose behavior depends on mode, and the type of target depends on it as well: 0 is
 * a MaterialButtonToggleGroup, 1 a CheckableImageButton, 2 a NavigationMenuItemView, 3 a
 * BaseTransientBottomBar. A mismatched target throws ClassCastException.
 */
public final class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int mode;
    public final Object target;

    public ToggleAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only mode 1 adds the checked state to the event; every other mode keeps the default
        // event.
        switch (mode) {
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        // Each branch calls super first, so the defaults are filled before the branch's values are
        // applied on top.
        switch (mode) {
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
                nodeInfo.addAction(1048576);
                nodeInfo.setDismissable(true);
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // The node is checkable only when the menu item has data and that item is
                // checkable.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).getItemData() != null && ((NavigationMenuItemView) target).getItemData().isCheckable());
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                Object source = target;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) source;
                int groupConstant = R.style.Widget_MaterialComponents_MaterialButtonToggleGroup;
                materialButtonToggleGroup.getClass();
                // Position of the button among the group's visible buttons, or -1
                int index = -1;
                // Only MaterialButton children that are not GONE are counted, and the view itself
                // is not counted. Example: children [button, hidden button, view] give index 1
                // when the hidden one is GONE.
                if (view instanceof MaterialButton) {
                    int buttonCount = 0;
                    // The loop stops at the first child that is view itself; if view is never
                    // found, index stays -1.
                    for (int i = 0; i < ((ViewGroup) source).getChildCount(); ++i) {
                        View child = ((MaterialButtonToggleGroup) source).getChildAt(i);
                        if (child != view) {
                            if (((ViewGroup) source).getChildAt(i) instanceof MaterialButton && ((MaterialButtonToggleGroup) source).getChildAt(i).getVisibility() != View.GONE) {
                                ++buttonCount;
                            }
                            continue;
                        }
                        index = buttonCount;
                        break;
                    }
                }
                // Reports the button as row 0 with a row span of 1, column index with a column
                // span of 1, not a heading, and selected when checked. view must be a
                // MaterialButton here, or the cast throws.
                nodeInfo.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
                break;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Mode 3 falls through to the dismiss handling below; every other mode returns super's
        // result directly.
        switch (mode) {
            default:
                return super.performAccessibilityAction(view, action, bundle);
            case 3:
        }
        boolean handled = false;
        // ACTION_DISMISS dismisses the target (a manual dismissal, event 3); any other action goes
        // to super.
        if (action == 1048576) {
            ((BaseTransientBottomBar) target).dismiss();
            handled = true;
        } else {
            handled = super.performAccessibilityAction(view, action, bundle);
        }
        return handled;
    }
}
