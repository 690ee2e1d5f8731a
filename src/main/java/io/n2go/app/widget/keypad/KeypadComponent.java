/*
 * Builds a dial pad whose typed text lives in currentNumber, a LiveData that starts as an empty
 * string. The constructor inflates the layout, resolves every key and label view into
 * keypadBinding, applies the hideCallOption and keypadCall XML attributes, and registers this as
 * the click listener for the digit, symbol and delete keys. onClick maps the pressed key to its
 * string resource and appends it through setText, which will not append once the text has 12 or
 * more characters. The delete key removes the last character through deleteLastDigit. Callers
 * observe getCurrentNumber to follow the typed value.
 */
package io.n2go.app.widget.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.StringIds;
import app.resources2.StyleRes;
import io.n2go.app.R;
import app.resources2.ViewIds;

import binding.KeypadBinding;

import app.helpers.AppUtilsKt;

import listeners.KeypadLongClickListener;

import r5.a_2;

import z.i_2;

import za.b_2;

public final class KeypadComponent extends FrameLayout implements View.OnClickListener {
    /**
     * Holds every view looked up in the constructor, and later code reaches the keys only through
     * it.
     */
    public final KeypadBinding keypadBinding;

    /**
     * Public and mutable, so outside code can also set it; setText and deleteLastDigit do nothing
     * when the value is null.
     */
    public final MutableLiveData<String> currentNumber = new MutableLiveData<String>("");
    /**
     * Set from the keypadCall attribute and false when the attribute is absent; when true, the
     * constructor restyles the keys and the letter labels.
     */
    public boolean keypadCall;
    /**
     * Set from the hideCallOption attribute and false when the attribute is absent; when true, it
     * hides both the call image and the delete image, not only the call image.
     */
    public boolean hideCallOption;

    public KeypadComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the root takes this view's layout params, then added
        // by hand; the layout's root must be a ConstraintLayout for this cast.
        ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(LayoutRes.component_keypad, this, false);
        addView(rootView);

        // keypadid is reused for each lookup and reassigned just before it, so each exception
        // message names the id that was actually missing. Any missing view aborts construction
        // with a NullPointerException.
        int keypadid = ViewIds.img_call;
        ImageView img_call = (ImageView) a_2.V(rootView, keypadid);
        if (img_call == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.img_delete_digit;
        ImageView img_delete_digit = (ImageView) a_2.V(rootView, keypadid);
        if (img_delete_digit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_asterisk;
        TextView tv_asterisk = (TextView) a_2.V(rootView, keypadid);
        if (tv_asterisk == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_ds;
        TextView tv_ds = (TextView) a_2.V(rootView, keypadid);
        if (tv_ds == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_eight;
        TextView tv_eight = (TextView) a_2.V(rootView, keypadid);
        if (tv_eight == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_eight_characters;
        TextView tv_eight_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_eight_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_five;
        TextView tv_five = (TextView) a_2.V(rootView, keypadid);
        if (tv_five == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_five_characters;
        TextView tv_five_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_five_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_four;
        TextView tv_four = (TextView) a_2.V(rootView, keypadid);
        if (tv_four == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_four_characters;
        TextView tv_four_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_four_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_nine;
        TextView tv_nine = (TextView) a_2.V(rootView, keypadid);
        if (tv_nine == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_nine_characters;
        TextView tv_nine_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_nine_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_one;
        TextView tv_one = (TextView) a_2.V(rootView, keypadid);
        if (tv_one == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_seven;
        TextView tv_seven = (TextView) a_2.V(rootView, keypadid);
        if (tv_seven == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_seven_characters;
        TextView tv_seven_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_seven_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_six;
        TextView tv_six = (TextView) a_2.V(rootView, keypadid);
        if (tv_six == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_six_characters;
        TextView tv_six_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_six_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_three;
        TextView tv_three = (TextView) a_2.V(rootView, keypadid);
        if (tv_three == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_three_characters;
        TextView tv_three_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_three_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_two;
        TextView tv_two = (TextView) a_2.V(rootView, keypadid);
        if (tv_two == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_two_characters;
        TextView tv_two_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_two_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_zero;
        TextView tv_zero = (TextView) a_2.V(rootView, keypadid);
        if (tv_zero == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));

        keypadid = ViewIds.tv_zero_characters;
        TextView tv_zero_characters = (TextView) a_2.V(rootView, keypadid);
        if (tv_zero_characters == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(keypadid));


        // The argument order must match the KeypadBinding constructor; most arguments are
        // TextViews, so swapping two of them would still compile but would wire keys to the wrong
        // fields.
        keypadBinding = new KeypadBinding(rootView,img_call,img_delete_digit,tv_asterisk,tv_ds,tv_eight,tv_eight_characters,tv_five,tv_five_characters,tv_four,tv_four_characters,tv_nine,tv_nine_characters,tv_one,tv_seven,tv_seven_characters,tv_six,tv_six_characters,tv_three,tv_three_characters,tv_two,tv_two_characters,tv_zero,tv_zero_characters);

        // When attrs is null, as when the view is built from code, the XML attributes are not read
        // and both flags keep their false default.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KeypadComponent, 0, 0);
            try {
                this.hideCallOption = ta.getBoolean(R.styleable.KeypadComponent_hideCallOption, false);
                this.keypadCall = ta.getBoolean(R.styleable.KeypadComponent_keypadCall, false);
            } finally {
                // Calling recycle in finally returns the TypedArray even if a read throws, and the
                // array must not be used after this.
                ta.recycle();
            }
        }
        if (this.hideCallOption) {
            AppUtilsKt.setGone(img_call);
            AppUtilsKt.setGone(img_delete_digit);
        }
        // Only the keys get the alternate background tint, while the letter labels get a text
        // style alone. tv_one has no letter label, so it is absent from the second list.
        if (this.keypadCall) {
            for (TextView textView : (List<TextView>) b_2.H(new TextView[]{keypadBinding.tvOne, keypadBinding.tvTwo, keypadBinding.tvThree, keypadBinding.tvFour, keypadBinding.tvFive, keypadBinding.tvSix, keypadBinding.tvSeven, keypadBinding.tvEight, keypadBinding.tvNine, keypadBinding.tvZero, keypadBinding.tvAsterisk, keypadBinding.tvDs})) {
                textView.setTextAppearance(StyleRes.KeyboardNumberStyle2);
                textView.setBackgroundTintList(i_2.b(ColorRes.color_26ffffff, getContext()));
            }
            for (TextView textView2 : (List<TextView>) b_2.H(new TextView[]{keypadBinding.tvTwoCharacters, keypadBinding.tvThreeCharacters, keypadBinding.tvFourCharacters, keypadBinding.tvFiveCharacters, keypadBinding.tvSixCharacters, keypadBinding.tvSevenCharacters, keypadBinding.tvEightCharacters, keypadBinding.tvNineCharacters, keypadBinding.tvZeroCharacters})) {
                textView2.setTextAppearance(StyleRes.LetterKeyboardStyle2);
            }
        }
        // The delete image shares onClick with the keys, and onClick tells them apart by comparing
        // the clicked view. img_call gets no click listener here, so tapping it never reaches
        // onClick.
        for (View it : (List<View>) b_2.H(new View[]{keypadBinding.tvOne, keypadBinding.tvTwo, keypadBinding.tvThree, keypadBinding.tvFour, keypadBinding.tvFive, keypadBinding.tvSix, keypadBinding.tvSeven, keypadBinding.tvEight, keypadBinding.tvNine, keypadBinding.tvZero, keypadBinding.tvAsterisk, keypadBinding.tvDs, keypadBinding.imgDeleteDigit})) {
            it.setOnClickListener(this);
        }

        // A long press on the delete image is handled by its own listener, apart from its short
        // click.
        keypadBinding.imgDeleteDigit.setOnLongClickListener(new KeypadLongClickListener(1, this));
    }

    public final MutableLiveData<String> getCurrentNumber() {
        return this.currentNumber;
    }

    /**
     * Appends only while the current text is shorter than 12 characters, and the check happens
     * before appending. For example, 11 characters plus one digit gives 12, and the next press is
     * ignored. A null value appends nothing.
     */
    private final void setText(String digits) {
        String currentValue = (String) currentNumber.getValue();
        if (currentValue != null && currentValue.length() < 12) {
            this.currentNumber.setValue(currentNumber.getValue() + digits);
        }
    }

    /**
     * Does nothing when the value is null or empty, so repeated presses on an empty number leave
     * it unchanged.
     */
    public final void deleteLastDigit() {
        String currentValue = (String) currentNumber.getValue();
        if (currentValue != null && currentValue.length() > 0) {
            this.currentNumber.setValue(AppUtilsKt.dropLastChar(currentValue));
        }
    }

    @Override
    public final void onClick(View v) {
        String str;
        KeypadBinding binding = keypadBinding;
        // The first matching branch wins, and each key maps to its own string resource, so the
        // appended text comes from resources and not from the view's label.
        if (b_2.f(v, binding.tvOne)) {
            str = getContext().getString(StringIds.keyboard_one);
        } else if (b_2.f(v, binding.tvTwo)) {
            str = getContext().getString(StringIds.keyboard_two);
        } else if (b_2.f(v, binding.tvThree)) {
            str = getContext().getString(StringIds.keyboard_three);
        } else if (b_2.f(v, binding.tvFour)) {
            str = getContext().getString(StringIds.keyboard_four);
        } else if (b_2.f(v, binding.tvFive)) {
            str = getContext().getString(StringIds.keyboard_five);
        } else if (b_2.f(v, binding.tvSix)) {
            str = getContext().getString(StringIds.keyboard_six);
        } else if (b_2.f(v, binding.tvSeven)) {
            str = getContext().getString(StringIds.keyboard_seven);
        } else if (b_2.f(v, binding.tvEight)) {
            str = getContext().getString(StringIds.keyboard_eight);
        } else if (b_2.f(v, binding.tvNine)) {
            str = getContext().getString(StringIds.keyboard_nine);
        } else if (b_2.f(v, binding.tvZero)) {
            str = getContext().getString(StringIds.keyboard_zero);
        } else if (b_2.f(v, binding.tvAsterisk)) {
            str = getContext().getString(StringIds.keyboard_asterisk);
        } else if (b_2.f(v, binding.tvDs)) {
            str = getContext().getString(StringIds.keyboard_ds);
        } else {
            // Any view that is not a digit or symbol key returns here, so setText is never called
            // with str unassigned; of these views, only the delete image changes the value.
            if (b_2.f(v, binding.imgDeleteDigit)) {
                deleteLastDigit();
            }
            return;
        }
        setText(str);
    }

    public static final int DEFAULT_VALUE = 0;
}
