/*
 * Builds a horizontal row with a white text label on the left and a drop-down Spinner pushed to
 * the right end by a weighted empty spacer. setupAdapter fills the spinner with the given items,
 * and its drop-down rows highlight the entry last reported as selected. The selection listener
 * passes each later choice to the DataChange callback given at construction, but swallows the
 * first selection after each adapter setup, which the Spinner reports by itself. Callback and
 * ItemSelectedListener let a caller implement one differently named method, which the default
 * dataChange forwards to.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.quariZa.R;

import java.util.List;

public class MidiComBox extends LinearLayout {
    TextView name;
    public Spinner spinner;
    Context context;
    /**
     * Set true whenever an adapter is installed, so the selection the Spinner reports by itself
     * right afterwards is not passed to the callback.
     */
    boolean isFirstTime = true;
    /**
     * Position of the last reported selection, used only to color the matching drop-down row; -1
     * means none yet, so no row is highlighted.
     */
    int selectedItem = -1;

    void setupAdapter(List<String> items) {
        isFirstTime = true;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.smc_spinner_item, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A fresh TextView is built for every row, ignoring convertView, so each row's
                // colors always follow the current selectedItem.
                TextView v = new TextView(context);
                v.setPadding(8, 8, 8, 8);
                v.setTextSize(18);
                v.setText(items.get(position));
                //それぞれの項目の色を設定
                if (selectedItem == position) {
                    v.setBackgroundColor(Color.parseColor("#FF4081"));
                    v.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    v.setBackgroundColor(Color.parseColor("#ffffff"));
                    v.setTextColor(Color.parseColor("#000000"));
                }
                return v;
            }
        };
        spinner.setAdapter(adapter);
    }

    public MidiComBox(Context context, String name, List<String> items, DataChange callback) {
        super(context);
        this.context = context;

        // 16 dp converted to pixels for the current screen, used as padding on all four sides.
        final int spacing = dpToPx(16);

        // 設置讓這個 LinearLayout 填滿父容器
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(spacing, spacing, spacing, spacing);
        LayoutParams nameParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        nameParams.gravity = Gravity.START;
        this.name = new TextView(context);
        this.name.setLayoutParams(nameParams);
        this.name.setTextColor(Color.WHITE);
        this.name.setText(name);

        addView(this.name);
        // Zero width with weight 1 lets this empty view take all leftover width, which pushes the
        // spinner to the right edge.
        LayoutParams spaceParams = new LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
        );
        LinearLayout spaceView = new LinearLayout(context);
        spaceView.setLayoutParams(spaceParams);
        addView(spaceView);
        LayoutParams spinnerParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        spinnerParams.gravity = Gravity.END;
        spinner = new Spinner(context);
        spinner.setLayoutParams(spinnerParams);
        // The adapter is installed before the listener is attached, and the flag reset inside
        // setupAdapter makes the listener skip its first call.
        setupAdapter(items);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: after setup the Spinner reports position 0, so the callback is skipped,
                // selectedItem becomes 0, and later picks reach the callback.
                if (!isFirstTime) {
                    callback.dataChange(i);
                }
                selectedItem = i;
                isFirstTime = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        addView(spinner);
    }

    public void updateName(String name) {
        this.name.setText(name);
    }

    public interface DataChange {
        void dataChange(int pos);
    }

    public interface Callback extends DataChange {
        void onChange(int index);

        /**
         * Forwards the base callback, so an implementer only writes onChange.
         */
        default void dataChange(int pos) {
            onChange(pos);
        }
    }

    public interface ItemSelectedListener extends DataChange {
        void selectedPos(int pos);

        default void dataChange(int pos) {
            selectedPos(pos);
        }
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 1.5 gives
        // 24.5, which becomes 24.
        return (int) (dp * density + 0.5f);
    }
}
