/*
 * Composite input row that inflates the smc_input_box layout and exposes its text field and send
 * button as public fields for callers to read and wire up; every constructor ends in initView.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quariZa.R;

public class SmcInputBox extends LinearLayout {

    public EditText editTex;
    public Button sender;

    public SmcInputBox(Context context) {
        super(context);
        initView(context);
    }

    public SmcInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmcInputBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children are added to this view and root is this
        // view itself.
        View root = inflater.inflate(R.layout.smc_input_box, this, true);

        editTex = (EditText) root.findViewById(R.id.smc_input);
        sender = (Button) root.findViewById(R.id.smc_sender);
    }
}
