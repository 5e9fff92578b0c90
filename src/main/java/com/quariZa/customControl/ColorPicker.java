/*
 * Custom LinearLayout that inflates the color_picker layout into itself when it is created from
 * code or XML. Every constructor calls initView, so colorPicker is set as soon as construction
 * finishes.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quariZa.R;

public class ColorPicker extends LinearLayout {

    /**
     * Child with id color_picker inside the inflated layout, or null if the layout has no view
     * with that id.
     */
    public View colorPicker;

    public ColorPicker(Context context) {
        super(context);

        initView(context);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this layout, so findViewById searches the
        // children that were just added.
        colorPicker = inflater.inflate(R.layout.color_picker, this, true).findViewById(R.id.color_picker);
    }
}
