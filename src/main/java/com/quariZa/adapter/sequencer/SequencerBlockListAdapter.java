/*
 * Creates one block view per SeqBlockPoint and, once each block has been laid out, stores its
 * on-screen position back into that point. beatNum and noteNum, both 4 by default, give the column
 * count that getColumn returns.
 */
package com.quariZa.adapter.sequencer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quariZa.R;
import com.quariZa.customControl.BlockProgressBar;
import com.quariZa.entity.SeqBlockPoint;

import java.util.List;

public class SequencerBlockListAdapter extends RecyclerView.Adapter<SequencerBlockListAdapter.ViewHolder> {
    private int beatNum=4;
    private int noteNum=4;
    List<SeqBlockPoint> seqBlockPointList;

    /**
     * Columns are beatNum times noteNum, so the defaults give 4 × 4 = 16, and setBeatNum(3) with
     * noteNum 4 gives 12.
     */
    public int getColumn() {
        return beatNum*noteNum;
    }

    public SequencerBlockListAdapter(List<SeqBlockPoint> seqBlockPointList) {
        this.seqBlockPointList = seqBlockPointList;
    }

    public int getBeatNum() {
        return beatNum;
    }

    public void setBeatNum(int beatNum) {
        this.beatNum = beatNum;
    }

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sequencer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders are never recycled, so each block view stays tied to the position whose point it
        // writes.
        holder.setIsRecyclable(false);

        int []location=new int[2];
        // The block view's on-screen coordinates are read once it has been laid out.
        holder.blockProgressBar.post(() -> {
            holder.blockProgressBar.getLocationOnScreen(location);

            // The same x and y go into both coordinate pairs of setPos; this runs in the posted
            // callback, after onBindViewHolder has already returned.
            seqBlockPointList.get(position).setPos(location[0],location[1],location[0],location[1]);
        });
    }

    @Override
    public int getItemCount() {
        return seqBlockPointList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BlockProgressBar blockProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            blockProgressBar = itemView.findViewById(R.id.blockItem);
        }
    }
}
