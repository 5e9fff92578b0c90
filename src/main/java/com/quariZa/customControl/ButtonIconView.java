package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose label is an icon word; the layouts give each one its text.
 */
public class ButtonIconView extends AppCompatButton {

    public ButtonIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
