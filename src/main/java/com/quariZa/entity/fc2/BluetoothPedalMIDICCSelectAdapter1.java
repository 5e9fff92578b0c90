/*
 * Shows a single-selection list of paired text rows in a RecyclerView, highlighting the selected
 * row and reporting taps through an optional callback. Both text lists are read by the same
 * position, and the left list's size sets the item count, so the right list needs at least as many
 * entries. The adapter remembers the selected index and that row's holder. A tap can then restore
 * the old row's background and highlight the new one without a rebind.
 */
package com.quariZa.entity.fc2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;
import com.quariZa.callback.Callback;

import java.util.List;

public class BluetoothPedalMIDICCSelectAdapter1 extends RecyclerView.Adapter<BluetoothPedalMIDICCSelectAdapter1.CustomViewHolder> {
    private List<String> leftTexts;
    private List<String> rightTexts;
    private int currentSelect;
    /**
     * Holder whose row currently shows the accent background, so the next tap can revert it.
     */
    private CustomViewHolder currentItem;

    private Callback.HolderItemClick callback;

    public BluetoothPedalMIDICCSelectAdapter1(int currentSelect, List<String> leftTexts, List<String> rightTexts) {
        this.currentSelect = currentSelect;
        this.leftTexts = leftTexts;
        this.rightTexts = rightTexts;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.midicc_list_item1, parent, false);
        return new CustomViewHolder(itemView);
    }

    public void setItemClick(Callback.HolderItemClick callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        holder.setInfo(leftTexts.get(position), rightTexts.get(position));

        // The click handler uses this captured position, which holds until the row is rebound.
        final int pos = position;
        // Every bind sets the background explicitly because a recycled holder may still carry
        // another row's accent.
        if (currentSelect == position) {
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_accent);
            currentItem = holder;
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_dominant_hue);
        }

        holder.itemView.setOnClickListener((View view) -> {
            // Tapping the already selected row changes nothing and fires no callback.
            if (currentSelect == pos) return;

            currentSelect = pos;
            if (currentItem != null) {
                currentItem.itemView.setBackgroundResource(R.drawable.bg_underline_dominant_hue);
            }
            currentItem = holder;
            holder.itemView.setBackgroundResource(R.drawable.bg_underline_accent);

            // The callback is optional; the highlight still moves when none was set through
            // setItemClick.
            if (this.callback != null) {
                this.callback.click(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leftTexts.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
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
         * The int overload passes values to TextView.setText(int), which treats them as string
         * resource ids.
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
