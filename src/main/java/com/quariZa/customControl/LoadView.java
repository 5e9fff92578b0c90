package com.quariZa.customControl;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quariZa.R;

/**
 * Modal box with a title, shown while a long read or write runs.
 */
public class LoadView extends Dialog {
    private final TextView loadTitle;

    public LoadView(Context context) {
        super(context);
        setContentView(R.layout.load_view);
        setCancelable(false);
        loadTitle = findViewById(R.id.load_title);
    }

    public LoadView setTitle(String title) {
        loadTitle.setText(title);
        return this;
    }
}
