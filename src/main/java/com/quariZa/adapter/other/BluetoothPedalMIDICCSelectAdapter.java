/*
 * Lists pairs of left and right texts as single-choice rows and remembers one selected index.
 * Binding paints the selected row with the accent underline and every other row with the plain
 * one. A click on a new row repaints the previously selected holder and the clicked holder
 * directly, without a rebind. It then reports the position through the callback set by
 * setItemClick.
 */
package com.quariZa.adapter.other;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;
import com.quariZa.callback.Callback;

import java.util.List;

public class BluetoothPedalMIDICCSelectAdapter extends RecyclerView.Adapter<BluetoothPedalMIDICCSelectAdapter.CustomViewHolder> {

    /**
     * Index of the selected row, starting from the constructor argument; a value that matches no
     * position leaves every row unhighlighted.
     */
    private int currentSelect;
    private Callback.HolderItemClick callback;
    /**
     * Holder last painted as selected, kept so a click can repaint it without notifying the
     * adapter.
     */
    private CustomViewHolder currentItem;
    private List<String> leftTexts;
    private List<String> rightTexts;

    public BluetoothPedalMIDICCSelectAdapter(int initSelectIndex, List<String> leftTexts, List<String> rightTexts) {
        currentSelect = initSelectIndex;
        this.leftTexts = leftTexts;
        this.rightTexts = rightTexts;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View optionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.midicc_list_item, parent, false);
        return new CustomViewHolder(optionView);
    }

    public void setItemClick(Callback.HolderItemClick itemClick) {
        callback = itemClick;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final CustomViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The row count comes from leftTexts, so rightTexts needs at least as many entries or
        // List.get throws IndexOutOfBoundsException here.
        holder.setInfo(leftTexts.get(position), rightTexts.get(position));
        if (currentSelect == position) {
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_accent);
            currentItem = holder;
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_dominant_hue);
        }
        holder.itemView.setOnClickListener(v -> {
            // A click on the row that is already selected does nothing and skips the callback. For
            // example, starting at 2, a click on row 5 turns row 2 plain, turns row 5 accent and
            // calls click(5); a second click on row 5 is ignored.
            if (currentSelect == position) return;
            currentSelect = position;
            if (currentItem != null) {
                currentItem.itemView.setBackgroundResource(R.drawable.bg_underline_dominant_hue);
            }
            currentItem = holder;
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_accent);

            if (callback != null) {
                callback.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leftTexts.size();
    }

    /**
     * Uses the position itself as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private TextView leftText;
        private TextView rightText;

        public void setInfo(String leftText, String rightText) {
            this.leftText.setText(leftText);
            this.rightText.setText(rightText);
        }

        /**
         * This overload passes resource ids to TextView.setText, which resolves them as string
         * resources.
         */
        public void setInfo(int leftText, int rightText) {
            this.leftText.setText(leftText);
            this.rightText.setText(rightText);
        }

        public CustomViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            leftText = itemView.findViewById(R.id.leftText);
            rightText = itemView.findViewById(R.id.rightText);
        }
    }
}
