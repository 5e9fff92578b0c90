/*
 * Inflates a layout into this LinearLayout that shows a title and an info text taken from the
 * SelectItem styleable attributes, with a button that shows or hides the info text. Clicks on the
 * clickContent area go to whatever listener setItemClick installs.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quariZa.R;

public class SelectItem extends LinearLayout {
    private LinearLayout clickContent;
    private TextView tvTitle, tvInfo;
    private Button btnInfo;
    private String modeText;

    public String getModeText() {
        return modeText;
    }

    public SelectItem(Context context) {
        this(context, null);
    }

    public SelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.select_item_layout, this, true);

        clickContent = findViewById(R.id.clickContent);
        tvTitle = findViewById(R.id.tvTitle);
        btnInfo = findViewById(R.id.btnInfo);
        tvInfo = findViewById(R.id.tvInfo);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectItem);
        // Indexes follow the attribute order in the SelectItem styleable: index 1 is kept as
        // modeText and used as the title, and index 0 fills the info text. Either one is null when
        // it is not set.
        modeText = typedArray.getString(1);
        tvTitle.setText(modeText);
        tvInfo.setText(typedArray.getString(0));
        // recycle hands the TypedArray back, so it must come after both values have been read.
        typedArray.recycle();

        // 按鈕點擊事件
        btnInfo.setOnClickListener(v -> {
            // 切換 info 顯示狀態
            tvInfo.setVisibility(tvInfo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
    }

    public void setItemClick(OnClickListener clickListener) {
        // A null listener is ignored instead of clearing the current one.
        if (clickListener != null) {
            clickContent.setOnClickListener(clickListener);
        }
    }
}
