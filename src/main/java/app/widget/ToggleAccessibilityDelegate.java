package app.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import app.ui.click.ClickHandler;
import app.ui.click.ClickTarget;

import app.accessibility.CollectionItemInfo;
import app.accessibility.NodeInfo;

import app.view.AccessibilityDelegateBase;

/**
 * One delegate whose behavior depends on mode, and the type of target depends on it as well: 0 is
 * a MaterialButtonToggleGroup, 1 a CheckableImageButton, 2 a NavigationMenuItemView, 3 a
 * ClickTarget that is also a ClickHandler. A mismatched target throws ClassCastException.
 */
public final class ToggleAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int mode;
    public final Object target;

    public ToggleAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The checked state comes from target, not from the view the event is for.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        View.AccessibilityDelegate accessibilityDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        switch (mode) {
            default:
                accessibilityDelegate = delegate;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
                nodeInfo.addAction(1048576);
                // Every mode without its own case advertises the node as dismissable.
                nodeInfo.setDismissable(true);
                break;
            case 2:
                accessibilityDelegate = delegate;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).z);
                break;
            case 1:
                accessibilityDelegate = delegate;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.v);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            case 0:
                accessibilityDelegate = delegate;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                Object source = target;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) source;
                int groupConstant = MaterialButtonToggleGroup.B;
                materialButtonToggleGroup.getClass();
                // Position of the button among the group's visible buttons, or -1
                int index = -1;
                // Only MaterialButton children accepted by d(i) are counted, and the view itself
                // is not counted. Example: children [button, hidden button, view] give index 1
                // when the hidden one fails d(i).
                if (view instanceof MaterialButton) {
                    int buttonCount = 0;
                    for (int i = 0; i < ((ViewGroup) source).getChildCount(); ++i) {
                        View child = ((MaterialButtonToggleGroup) source).getChildAt(i);
                        if (child != view) {
                            if (((ViewGroup) source).getChildAt(i) instanceof MaterialButton && ((MaterialButtonToggleGroup) source).d(i)) {
                                ++buttonCount;
                            }
                            continue;
                        }
                        index = buttonCount;
                        break;
                    }
                }
                // The button is reported as one cell in a single row, with its position among the
                // visible buttons as the column.
                nodeInfo.setCollectionItemInfo(CollectionItemInfo.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                break;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (mode) {
            default:
                return super.performAccessibilityAction(view, action, bundle);
            // Mode 3 leaves the switch and continues below; all other modes defer entirely to
            // super.
            case 3:
        }
        boolean handled = false;
        // ACTION_DISMISS dismisses the target with argument 3; any other action goes to super.
        if (action == 1048576) {
            ((ClickHandler) ((ClickTarget) target)).dismiss(3);
            handled = true;
        } else {
            handled = super.performAccessibilityAction(view, action, bundle);
        }
        return handled;
    }
}
