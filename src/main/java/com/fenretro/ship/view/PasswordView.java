/*
 * An EditText that sets a numeric password input type in its constructor, so the keyboard shows
 * digits and the typed text is masked.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a numeric password; the digits are hidden.
 */
public class PasswordView extends AppCompatEditText {

    public PasswordView(Context context) {
        // Delegates to the two-argument constructor, so both paths set the input type.
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
