/*
 * The library picks colours on a colour wheel shown in a PopupWindow, while this stub opens an
 * AlertDialog of per-channel sliders instead. The setProgress calls that place each slider run
 * before its listener is attached, so building the dialog reports no onColor.
 */
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for ColorPicker's popup (top.defaults.colorpicker.ColorPickerPopup), which no registry here serves.
 * show() opens a dialog with a slider per channel (alpha only when enabled), the colour as a swatch (the
 * indicator) and as hex text (the value). Each slider move reports onColor(colour, fromUser); OK reports
 * onColorPicked(colour) and closes; Cancel closes.
 */
public class ColorPickerPopup {

    private final Builder builder;

    private ColorPickerPopup(Builder builder) {
        this.builder = builder;
    }

    public void show(ColorPickerObserver observer) {
        show(null, observer);
    }

    /**
     * parent is where the library anchors its popup; the dialog needs no anchor.
     */
    public void show(View parent, ColorPickerObserver observer) {
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        View indicator = new View(context);
        layout.addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density));
        indicator.setVisibility(builder.showIndicator ? View.VISIBLE : View.GONE);
        TextView value = new TextView(context);
        layout.addView(value);
        value.setVisibility(builder.showValue ? View.VISIBLE : View.GONE);
        int[] color = {builder.enableAlpha ? builder.initialColor : builder.initialColor | 0xFF000000};
        Runnable showColor = () -> {
            indicator.setBackgroundColor(color[0]);
            value.setText(String.format("#%08X", color[0]));
        };
        showColor.run();
        for (int shift : builder.enableAlpha ? new int[]{24, 16, 8, 0} : new int[]{16, 8, 0}) {
            SeekBar channel = new SeekBar(context);
            channel.setMax(255);
            channel.setProgress(color[0] >>> shift & 0xFF);
            channel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color[0] = color[0] & ~(0xFF << shift) | progress << shift;
                    showColor.run();
                    observer.onColor(color[0], fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channel);
        }
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(builder.okTitle, (dialog, which) -> observer.onColorPicked(color[0]))
                .setNegativeButton(builder.cancelTitle, null)
                .show();
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableAlpha = false;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator = true;
        private boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }

    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);

        public abstract void onColor(int color, boolean fromUser);
    }
}
