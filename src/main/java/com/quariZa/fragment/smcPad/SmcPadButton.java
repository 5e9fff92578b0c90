/*
 * Inflates a five-button strip from the smc_pad_button layout into this LinearLayout and turns
 * each tap into a zero-based index, 0 for the first button through 4 for the fifth, passed to one
 * shared callback. Every constructor runs the same initView, so the strip works whether created in
 * code or from XML.
 */
package com.quariZa.fragment.smcPad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.quariZa.R;

public class SmcPadButton extends LinearLayout {

    ImageButton button1,button2,button3,button4,button5;
    /**
     * Never set in this class; it must be assigned before any button is tapped, as each listener
     * calls it directly.
     */
    SmcPadButtonCallback callback;

    public SmcPadButton(Context context) {
        super(context);
        initView(context);
    }

    public SmcPadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmcPadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SmcPadButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    protected void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the inflated children to this view, so the returned
        // root is this view and findViewById finds the buttons.
        View rootView = inflater.inflate(R.layout.smc_pad_button, this);
        button1 = rootView.findViewById(R.id.smc_pad_but_1);
        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five listeners differ only in this fixed index, which matches the button's
                // position in the strip.
                callback.onButtonClick(0);
            }
        });
        button2 = rootView.findViewById(R.id.smc_pad_but_2);
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonClick(1);
            }
        });
        button3 = rootView.findViewById(R.id.smc_pad_but_3);
        button3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonClick(2);
            }
        });
        button4 = rootView.findViewById(R.id.smc_pad_but_4);
        button4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonClick(3);
            }
        });
        button5 = rootView.findViewById(R.id.smc_pad_but_5);
        button5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonClick(4);
            }
        });
    }
}
