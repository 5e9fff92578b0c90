/*
 * Number pad that builds a number from digit presses and reports it to one KeyPadListener, clamped
 * to the scope and shifted by the offset. setValue marks the next digit as the start of a fresh
 * number. Each later digit or delete edits the stored text, and every press goes through input,
 * which clamps, stores and reports.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quariZa.databinding.NumKeyPadBinding;

/**
 * Number pad for a field with a scope. The first digit after setValue starts a new number, the next
 * ones append to it; the number is held within the scope and each change reports number + offset.
 */
public class NumKeyPadView extends LinearLayout {
    private KeyPadListener keyPadListener;
    private int min = 0;
    private int max = 127;
    private int offset = 0;
    private String value = "";
    private boolean newInput = true;

    public NumKeyPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NumKeyPadBinding binding = NumKeyPadBinding.inflate(LayoutInflater.from(context), this, true);
        Button[] digits = {binding.zero, binding.one, binding.two, binding.three, binding.four,
                binding.five, binding.six, binding.seven, binding.eight, binding.nine};
        for (int i = 0; i < digits.length; i++) {
            String digit = String.valueOf(i);
            // While newInput is still true after setValue, a digit replaces value instead of being
            // appended to it.
            digits[i].setOnClickListener(v -> input(newInput ? digit : value + digit));
        }
        binding.delete.setOnClickListener(v -> input(value.isEmpty() ? "" : value.substring(0, value.length() - 1)));
        binding.close.setOnClickListener(v -> close());
    }

    private void input(String text) {
        newInput = false;
        // Empty text reports min. Otherwise the parsed number is clamped: with scope 0 to 127, the
        // text "130" reports 127 and stores "127", so the next digit appends to "127".
        int num = text.isEmpty() ? min : Math.max(min, Math.min(max, Integer.parseInt(text)));
        value = text.isEmpty() ? "" : String.valueOf(num);
        if (keyPadListener != null) {
            // The listener gets the clamped number plus offset, so with offset 1 a typed 0 is
            // reported as 1.
            keyPadListener.onNum(num + offset);
        }
    }

    public void setKeyPadListener(KeyPadListener keyPadListener) {
        this.keyPadListener = keyPadListener;
    }

    public void setScope(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setValue(String value) {
        this.value = value;
        newInput = true;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void close() {
        setVisibility(GONE);
    }

    public interface KeyPadListener {
        void onNum(int num);
    }
}
