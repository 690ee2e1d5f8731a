/*
 * Shows one phone-contact row inside a Toolbar: an embedded EditableComponent for the number, a
 * country flag and dialing code, a contact-type label and a remove button. The constructor looks
 * up the views once, keeps them in a ContactBinding, sets a default country code and applies an
 * optional type label from XML. setContact and setCountry push model data into the views and into
 * countryCode. getType reads the type back by matching the label text against four localized
 * strings, so the type round-trips through the visible label rather than through a stored field.
 * The text accessors and the number watcher delegate to the embedded EditableComponent.
 */
package io.n2go.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.contacts.AddContactAction;

import h7.TextWatcherAdapter;

import io.n2go.domain.models.CountryModel;
import io.n2go.domain.models.NumberContactModel;

import java.util.List;
import java.util.Locale;

import app.resources2.LayoutRes;
import app.resources2.StringIds;
import io.n2go.app.R;
import app.resources2.ViewIds;

import kotlin.collections.EmptyList;

import app.binding.ContactBinding;

import r5.ViewBindings;

import app.helpers.AppUtilsKt;

import vd.ActionClickListener;
import vd.ContactType;
import vd.Function1Wrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NumberContactComponent extends Toolbar {
    /**
     * Holds the string resource from the typeContact attribute, or -1 when the attribute was
     * absent.
     */
    public int typeContactRes = -1;

    public final ContactBinding binding;

    /**
     * After construction only setCountry changes this, and callers read it through getCountryCode.
     */
    public String countryCode;

    /**
     * Starts as an empty list. setListTypes later stores the caller's list reference here.
     */
    public List listTypes;

    public NumberContactComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The inflated root is added as the single child, as in EditableComponent.
        View root = LayoutInflater.from(context).inflate(LayoutRes.component_number_contact, this, false);
        addView(root);

        ConstraintLayout layout = (ConstraintLayout) root;
        // As in EditableComponent, id tracks the current lookup so the final throw names the view
        // that is missing.
        int id = ViewIds.et_contact_mobile;
        EditableComponent etContactMobile = (EditableComponent) ViewBindings.findChildViewById(root, id);
        if (etContactMobile != null) {
            id = ViewIds.et_input;
            EditText etInput = (EditText) ViewBindings.findChildViewById(root, id);
            if (etInput != null) {
                id = ViewIds.img_arrow_contact;
                // This view is looked up only to require its presence and is not kept in the
                // binding; if it is absent the constructor still throws.
                if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                    id = ViewIds.img_country_flag;
                    ImageView imgCountryFlag = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imgCountryFlag != null) {
                        id = ViewIds.img_remove_contact;
                        ImageView imgRemoveContact = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (imgRemoveContact != null) {
                            id = ViewIds.linear_country_code_label;
                            LinearLayout linearCountryCodeLabel = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (linearCountryCodeLabel != null) {
                                id = ViewIds.tv_dialing_code;
                                TextView tvDialingCode = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvDialingCode != null) {
                                    id = ViewIds.tv_mobile_contact;
                                    TextView tvMobileContact = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvMobileContact != null) {
                                        id = ViewIds.view_separator;
                                        // Like the arrow image, the plain separator is only
                                        // checked for presence and is not stored.
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            id = ViewIds.view_separator_mobile;
                                            View viewSeparatorMobile = ViewBindings.findChildViewById(root, id);
                                            if (viewSeparatorMobile != null) {
                                                // The binding is assigned only on this path; every
                                                // failed lookup ends in the throw below.
                                                binding = new ContactBinding(layout, etContactMobile, etInput,
                                                        imgCountryFlag, imgRemoveContact, linearCountryCodeLabel,
                                                        tvDialingCode, tvMobileContact, viewSeparatorMobile);
                                                // Locale.US.getCountry() gives "US", so this is the
                                                // country code until setCountry runs.
                                                countryCode = Locale.US.getCountry();

                                                if (attrs != null) {
                                                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                                                            R.styleable.NumberContactComponent, 0, 0);
                                                    try {
                                                        typeContactRes = typedArray.getResourceId(
                                                                R.styleable.NumberContactComponent_typeContact, -1);
                                                    } finally {
                                                        typedArray.recycle();
                                                    }
                                                }

                                                // When the attribute is absent, the label keeps its
                                                // layout text.
                                                if (typeContactRes != -1) {
                                                    tvMobileContact.setText(typeContactRes);
                                                }

                                                // Assigned after the attribute read, so listTypes is
                                                // non-null on every successful construction.
                                                listTypes = EmptyList.INSTANCE;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each label string is fetched from the current context, so the match follows the current
     * locale. For example, a label equal to the work-number string returns WORK, while empty text
     * or any other text returns NONE.
     */
    public final ContactType getType() {
        ContactType type;

        String text = binding.numberInput.getText().toString();
        if (text.equals(getContext().getString(StringIds.io_n2go_app_contact_mobileNumber))) {
            type = ContactType.MOBILE;
        } else if (text.equals(getContext().getString(StringIds.io_n2go_app_contact_workNumber))) {
            type = ContactType.WORK;
        } else if (text.equals(getContext().getString(StringIds.io_n2go_app_contact_homeNumber))) {
            type = ContactType.HOME;
        } else if (text.equals(getContext().getString(StringIds.io_n2go_app_contact_otherNumber))) {
            type = ContactType.OTHERS;
        } else {
            type = ContactType.NONE;
        }

        return type;
    }

    /**
     * Writes to binding.numberInput, the view that getType reads and setContact labels, not to the
     * number field behind getText.
     */
    public final void setNumber(String text) {
        binding.numberInput.setText(text);
    }

    /**
     * Only a tap on the remove image triggers clickListener.
     */
    public final void setRemoveClickListener(AddContactAction clickListener) {
        ((ImageView) binding.removeContact).setOnClickListener(new ActionClickListener(clickListener, 6));
    }

    /**
     * Puts the number into the embedded field and routes the country through setCountry, so
     * countryCode changes too; the label is written last. For example, an ordinal of 2 writes the
     * home label, and getType then returns HOME. Any ordinal above 2 writes the other-number
     * label, which getType reads back as OTHERS.
     */
    public final void setContact(@NonNull NumberContactModel number, ContactType typeContact) {
        ((EditableComponent) binding.contactInput).setText(number.getNumber());
        setCountry(number.getCountry());

        // The label follows the declaration order of the contact types
        int ordinal = typeContact.ordinal();
        String textType;
        if (ordinal == 0) {
            textType = getContext().getString(StringIds.io_n2go_app_contact_mobileNumber);
        } else if (ordinal == 1) {
            textType = getContext().getString(StringIds.io_n2go_app_contact_workNumber);
        } else if (ordinal == 2) {
            textType = getContext().getString(StringIds.io_n2go_app_contact_homeNumber);
        } else {
            textType = getContext().getString(StringIds.io_n2go_app_contact_otherNumber);
        }

        binding.numberInput.setText(textType);
    }

    /**
     * Updates countryCode first, then the dialing-code text, then loads the flag image from the
     * model's flag path.
     */
    public final void setCountry(@NonNull CountryModel countryModel) {
        countryCode = countryModel.getCountryCode();
        binding.dialingCode.setText(countryModel.getDialingCode());

        ImageView imgCountryFlag = (ImageView) binding.countryFlag;
        AppUtilsKt.loadImageUrl(imgCountryFlag, countryModel.getImageFlagPath());
    }

    /**
     * The callback is wrapped in a Function1Wrapper before it reaches
     * EditableComponent.addTextWatcher. The returned watcher is that method's watcher, so the
     * caller holds the instance actually attached to the EditText.
     */
    public final TextWatcherAdapter addNumberTextWatcher(Function1 onTextChanged) {
        return ((EditableComponent) binding.contactInput).addTextWatcher(new Function1Wrapper(0, onTextChanged));
    }

    /**
     * The flag and the dialing code each get their own listener, and both run the same action.
     */
    public final void setOnCountryClickListener(@NonNull Function0 clickListener) {
        ((ImageView) binding.countryFlag).setOnClickListener(new ActionClickListener(clickListener, 4));
        binding.dialingCode.setOnClickListener(new ActionClickListener(clickListener, 5));
    }

    public final String getCountryCode() {
        return countryCode;
    }

    /**
     * Reads the embedded number field, not the type label that getType inspects.
     */
    public final String getText() {
        return ((EditableComponent) binding.contactInput).getText();
    }

    public final void setText(@NonNull String text) {
        ((EditableComponent) binding.contactInput).setText(text);
    }

    public final void setListTypes(@NonNull List<String> list) {
        listTypes = list;
    }
}
