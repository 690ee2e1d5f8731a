/*
 * Chooses which of the user's numbers to show in a Toolbar row and displays its name and country
 * flag. selectNumber filters the given list by status and keeps the number stored in
 * BaseApp.preferences if it still fits the needed capability. Otherwise it falls back through
 * tiers of primary and capable numbers, writes the winner back to preferences, shows it through
 * showNumber and keeps it in selectedNumber for getMyNumber. The overloads and constructors pass
 * bit masks that fill in default arguments.
 */
package io.n2go.app.widget;

import io.n2go.app.BaseApp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.n2go.domain.models.NumbersModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.resources2.LayoutRes;
import app.resources2.ViewIds;

import app.binding.MessageImageCurrentUserBinding;

import r5.ViewBindings;

import app.helpers.AppUtilsKt;

public final class NumberSelectorComponent extends Toolbar {
    /**
     * Set by selectNumber and may be null. When the filtered list is empty, selectNumber leaves
     * this value as it was.
     */
    public NumbersModel selectedNumber;
    public final MessageImageCurrentUserBinding binding;

    public NumberSelectorComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so attrs reach the superclass unchanged.
        this(context, attrs, 4);
    }

    // Bit 2 of the defaults mask replaces the attribute set with null
    public NumberSelectorComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defaultsMask) {
        // For example, a mask of 6 has bit 2 set and passes null instead of attrs.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

        View root = LayoutInflater.from(context).inflate(LayoutRes.component_number_selector, this, false);
        addView(root);

        ConstraintLayout layout = (ConstraintLayout) root;
        // As in the other components, id tracks the current lookup so the throw can name the
        // missing view.
        int id = ViewIds.img_arrow;
        ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imgArrow != null) {
            id = ViewIds.img_country_my_number;
            ImageView imgCountryMyNumber = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgCountryMyNumber != null) {
                id = ViewIds.tv_my_number;
                TextView tvMyNumber = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvMyNumber != null) {
                    // The binding is assigned only on this path; every failed lookup reaches the
                    // throw.
                    binding = new MessageImageCurrentUserBinding(layout, layout, imgArrow, imgCountryMyNumber,
                            tvMyNumber, 3);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Mask 14 is 2|4|8, so all three flags become false.
     */
    public final void selectNumber(List list) {
        selectNumber(this, list, false, false, false, 14);
    }

    /**
     * Mask 12 is 4|8, so needSms keeps its value while usePhoneNumber and withActiveOnly become
     * false.
     */
    public final void selectNumber(List list, boolean needSms) {
        selectNumber(this, list, needSms, false, false, 12);
    }

    /**
     * Mask 8 forces only withActiveOnly to false, so none of the overloads can select with active
     * numbers only.
     */
    public final void selectNumber(List list, boolean needSms, boolean usePhoneNumber) {
        selectNumber(this, list, needSms, usePhoneNumber, false, 8);
    }

    // Bits 2, 4 and 8 of the defaults mask reset the matching flag to false
    public static void selectNumber(NumberSelectorComponent component, List list, boolean needSms,
            boolean usePhoneNumber, boolean withActiveOnly, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            needSms = false;
        }
        if ((defaultsMask & 4) != 0) {
            usePhoneNumber = false;
        }
        if ((defaultsMask & 8) != 0) {
            withActiveOnly = false;
        }

        // With withActiveOnly, only active numbers pass; otherwise active, inactive and
        // renew-pending numbers all pass, and numbers in any other state are dropped.
        ArrayList<NumbersModel> numbers = new ArrayList<>();
        if (withActiveOnly) {
            for (Object item : list) {
                NumbersModel model = (NumbersModel) item;
                if (model.isNumberActive()) {
                    numbers.add(model);
                }
            }
        } else {
            for (Object item : list) {
                NumbersModel model = (NumbersModel) item;
                if (model.isNumberActive() || model.isNumberInactive() || model.isNumberRenewPending()) {
                    numbers.add(model);
                }
            }
        }

        // With nothing left after filtering, the stored selection is cleared and the rest of the
        // method is skipped, so neither the view nor selectedNumber changes.
        if (numbers.isEmpty()) {
            BaseApp.preferences.setCurrentSelectedNumber(null);
        }

        if (!numbers.isEmpty()) {
            if (numbers.isEmpty()) {
                component.selectedNumber = null;
            } else {
                // First the method tries to keep the previously stored number if it is still in
                // the filtered list.
                NumbersModel currentSelectedNumber = BaseApp.preferences.getCurrentSelectedNumber();
                if (currentSelectedNumber != null) {
                    for (NumbersModel model : numbers) {
                        // The capability check depends on the flags: needSms requires SMS;
                        // otherwise usePhoneNumber requires a non-empty phone number; otherwise
                        // voice is required.
                        boolean hasType = needSms ? model.hasSms()
                                : usePhoneNumber ? !model.getPhoneNumber().isEmpty() : model.hasVoice();
                        if (Objects.equals(currentSelectedNumber.getPhoneNumber(), model.getPhoneNumber()) && hasType) {
                            // On a match the stored object itself is kept and shown, and the
                            // method returns without writing preferences again.
                            component.selectedNumber = currentSelectedNumber;

                            component.showNumber(currentSelectedNumber);
                        } else {
                            continue;
                        }

                        return;
                    }
                }

                // Each fallback loop runs without breaking, so a later match overwrites an earlier
                // one and the last match wins. For example, with needSms false and [A primary
                // voice, B voice], tier one picks A; with [A voice, B voice] and no primary, tier
                // two picks B.
                component.selectedNumber = null;
                for (NumbersModel model : numbers) {
                    boolean isAvailable = (needSms ? (model.getPrimary() && model.hasSms())
                            : (model.getPrimary() && model.hasVoice()));
                    if (isAvailable) {
                        component.selectedNumber = model;
                    }
                }

                if (component.selectedNumber == null) {
                    for (NumbersModel model : numbers) {
                        boolean hasType = needSms ? model.hasSms() : model.hasVoice();
                        if (hasType) {
                            component.selectedNumber = model;
                        }
                    }
                }

                // Only with usePhoneNumber: the last primary number is taken regardless of SMS or
                // voice.
                if (component.selectedNumber == null && usePhoneNumber) {
                    for (NumbersModel model : numbers) {
                        if (model.getPrimary()) {
                            component.selectedNumber = model;
                        }
                    }
                }

                // The final fallback, again only with usePhoneNumber, takes the last number in the
                // filtered list.
                if (component.selectedNumber == null && usePhoneNumber) {
                    for (NumbersModel model : numbers) {
                        component.selectedNumber = model;
                    }
                }

                NumbersModel myNumber = component.selectedNumber;
                Unit result;
                // A chosen number is persisted and shown; when no tier found one, the stored
                // selection is cleared instead.
                if (myNumber != null) {
                    BaseApp.preferences.setCurrentSelectedNumber(myNumber);

                    component.showNumber(myNumber);

                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                if (result == null) {
                    BaseApp.preferences.setCurrentSelectedNumber(null);
                }
            }
        }
    }

    /**
     * Changes only the views; selectedNumber and preferences stay as they were when this is called
     * directly.
     */
    public final void showNumber(@NonNull NumbersModel number) {
        ConstraintLayout constraintNumberSelector = (ConstraintLayout) binding.containerView;
        AppUtilsKt.setVisibleOnMainThread(constraintNumberSelector);

        ((TextView) binding.textView).setText(AppUtilsKt.getDisplayName(number));

        ImageView imgCountryMyNumber = (ImageView) binding.trailingView;
        AppUtilsKt.loadImageUrl(imgCountryMyNumber, number.getCountry().getImageFlagPath());
    }

    /**
     * Returns null when no selection has been made or none could be chosen.
     */
    public final NumbersModel getMyNumber() {
        return selectedNumber;
    }
}
