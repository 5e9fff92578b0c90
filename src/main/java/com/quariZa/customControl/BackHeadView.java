/*
 * Header bar that inflates its own layout with a title and two buttons, fills them from XML
 * attributes, and lets code change the button texts and click listeners later.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quariZa.R;

public class BackHeadView extends LinearLayout {

    private Button btnStart;
    private Button btnEnd;

    public BackHeadView(Context context) {
        this(context, null);
    }

    public BackHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.back_head_view, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        btnStart = findViewById(R.id.btnStart);
        btnEnd = findViewById(R.id.btnEnd);
        // Attributes are read by index into the BackHeadView styleable, so each index must match
        // its attribute's position there. The visibility defaults 0 and 8 are View.VISIBLE and
        // View.GONE, so the title and start button are shown and the end button is hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackHeadView);
        tvTitle.setText(typedArray.getString(5));
        btnStart.setText(typedArray.getString(2));
        btnEnd.setText(typedArray.getString(0));
        btnStart.setVisibility(typedArray.getInteger(3,0));
        btnEnd.setVisibility(typedArray.getInteger(1,8));
        tvTitle.setVisibility(typedArray.getInteger(4,0));
        typedArray.recycle();
    }

    public void setBtnStartText(String text) {
        btnStart.setText(text);

    }

    public void setBtnStartText(int id) {
        btnStart.setText(id);
    }

    public void setEndStartText(String text){
        btnEnd.setText(text);
    }

    public void setEndStartText(int id){
        btnEnd.setText(id);
    }

    /**
     * A null listener is ignored, so this can't clear an existing one.
     */
    public void setStartClick(OnClickListener listener){
        if (listener != null) {
            btnStart.setOnClickListener(listener);
        }
    }

    public void setEndClick(OnClickListener listener){
        if (listener != null) {
            btnEnd.setOnClickListener(listener);
        }
    }
}
