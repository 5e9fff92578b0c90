/*
 * Shows each fixed label in TONE_TYPE as one text row, alternating the text colour between seq1
 * and seq2 by position.
 */
package com.quariZa.adapter.sequencer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;

public class ToneStrListAdapter extends RecyclerView.Adapter<ToneStrListAdapter.ViewHolder> {
    private final String[] TONE_TYPE = {"QWE", "RTY", "YUI", "OPA", "SDF", "GHJ", "KLQ", "ZXC", "VBN", "FHJ", "CDR", "GGH", "KIN", "FDC", "ESX", "ASC"};
    /**
     * The row count starts as the array length, 16; it must not exceed that length, since binding
     * reads TONE_TYPE[position].
     */
    public int getToneNum = TONE_TYPE.length;

    /**
     * The activity is used only to read colour resources.
     */
    private final Activity activity;

    public ToneStrListAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tone_str_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Even positions use seq1 and odd positions use seq2, so rows 0, 2 and 4 share one colour
        // and rows 1, 3 and 5 share the other.
        if (position % 2 == 0) {
            holder.toneText.setTextColor(activity.getResources().getColor(R.color.seq1));
        } else {
            holder.toneText.setTextColor(activity.getResources().getColor(R.color.seq2));
        }
        holder.toneText.setText(TONE_TYPE[position]);
    }

    @Override
    public int getItemCount() {
        return getToneNum;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView toneText;

        public ViewHolder(View itemView) {
            super(itemView);
            toneText = itemView.findViewById(R.id.toneText);
        }
    }
}
