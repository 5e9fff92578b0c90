/*
 * Shows each path in the list as one row with its file name and reports taps to the callback as
 * positions into that same list.
 */
package com.quariZa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;

import java.io.File;
import java.util.List;

/**
 * Lists the picked WAV files by file name. A tap reports the row's position, which indexes the
 * same path list.
 */
public class IRBoxAdapter extends RecyclerView.Adapter<IRBoxAdapter.IRBoxViewHolder> {
    /**
     * Replaced by updateData rather than copied; rows read it when they are bound.
     */
    private List<String> pathList;
    private IRBoxAlertCallback callback;

    public IRBoxAdapter(List<String> pathList) {
        this.pathList = pathList;
    }

    public void setCallback(IRBoxAlertCallback callback) {
        this.callback = callback;
    }

    /**
     * Swaps in the new list and rebinds every row, so positions reported afterwards index the new
     * list.
     */
    public void updateData(List<String> pathList) {
        this.pathList = pathList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IRBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ir_box_item, parent, false);
        return new IRBoxViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IRBoxViewHolder holder, int position) {
        // Only the last path element is shown, e.g. /sdcard/a/b.wav shows b.wav.
        holder.title.setText(new File(pathList.get(position)).getName());
        // The position is read at tap time rather than captured at bind, so it matches the row
        // after inserts or removals; setCallback must be called before any row is tapped.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public interface IRBoxAlertCallback {
        void onItemClick(int position);
    }

    public static class IRBoxViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        public IRBoxViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
