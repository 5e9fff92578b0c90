package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used for dialog titles and device labels.
 */
public class TextIconView extends AppCompatTextView {

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
