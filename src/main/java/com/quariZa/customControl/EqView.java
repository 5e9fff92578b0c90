/*
 * A custom LinearLayout that edits a nine-band equalizer model: the spinner picks a band by index
 * 0 to 8 (HP, LS, P1 to P5, HS, LP), and the EQPic graph, the Hz, dB and Q seek bars, the step
 * buttons and the enable switch each write that band's fields into irBoxEq, refresh the text and
 * redraw the graph. Finished edits (a released bar or graph point, a step, a toggle, a reset) go
 * out through HzDbQEListen as the model's address objects. All handlers share currentPeakIndex and
 * irBoxEq, so setEqData and setHzDbQListen must be called before the user interacts; only the
 * spinner handler checks for a missing model. hzChange and dbChange let outside code show values
 * for a band.
 */
package com.quariZa.customControl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.quariZa.R;
import com.quariZa.databinding.EqViewBinding;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.irbox.IRBoxEntry;

public class EqView extends LinearLayout {

    private EqViewBinding m_binding;
    /**
     * Band being edited, 0 to 8: 0 HP, 1 LS, 2 to 6 the peaks stored at array slot index minus 2,
     * 7 HS, 8 LP; enable[] is indexed by it directly.
     */
    int currentPeakIndex = 0;
    private HzDbQEListen m_hzDbQListen;
    private IRBoxEntry.IRBoxEq irBoxEq;

    /**
     * Builds no layout: m_binding stays null here, so only the two-argument constructor, the one
     * used when inflating from XML, gets controls and listeners.
     */
    public EqView(Context context ) {
        super(context );
    }

    public EqView(Context context, AttributeSet attrs ) {
        super(context, attrs );
        m_binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.eq_view, this,true);

        // The graph reports a drag of one band's point in three phases; db arrives in tenths, the
        // same unit as the dB seek bar.
        m_binding.eqPic.setEqPicHzDbListener(new EQPic.EQPicHzDbListener() {
            @Override
            public void startMove(int index, int hz, int db) {
                currentPeakIndex = index;
                m_binding.peakSpinner.setSelection(currentPeakIndex);
                // Q is shown only for peaks 2 to 6 and dB only for bands 1 to 7, the same rule
                // updateHzDbQ applies.
                int qVisible = View.GONE;
                if(currentPeakIndex <= 1 || currentPeakIndex >= 7){
                    qVisible = View.GONE;
                }else{
                    qVisible = View.VISIBLE;
                }
                m_binding.qContainer.setVisibility(qVisible);

                int dbVisible = View.GONE;
                if(currentPeakIndex <= 0 || currentPeakIndex >= 8){
                    dbVisible = View.GONE;
                }else{
                    dbVisible = View.VISIBLE;
                }
                m_binding.dbContainer.setVisibility(dbVisible);

                // Grabbing a disabled band enables it and sends the flag; if the switch was off,
                // setChecked(true) fires its listener, which writes 1 again and sends the flag a
                // second time.
                if(irBoxEq.enable[currentPeakIndex].getData() == 0){
                    irBoxEq.enable[currentPeakIndex].setData(1);
                    sendEnableData(currentPeakIndex);
                    m_binding.enableSwitch.setChecked(true);
                }
            }

            @Override
            public void move(int index, int hz, int db) {
                // Mirrors the dragged point on the controls. The dB seek bar's callback has no
                // fromUser check, so setProgress(db) for bands 1 to 7 also writes that byte into
                // the model and redraws the graph.
                currentPeakIndex = index;
                if(currentPeakIndex == 0){
                    m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
                    m_binding.hzText.setText((int) Math.ceil(hz) + "HZ");
                }else if(currentPeakIndex == 1){
                    m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
                    m_binding.hzText.setText((int) Math.ceil(hz) + "HZ");
                    m_binding.db.setProgress((int) db);
                    m_binding.dbText.setText((double) db/10 + "DB");
                }else if(currentPeakIndex == 7){
                    m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
                    m_binding.hzText.setText((int) Math.ceil(hz) + "HZ");
                    m_binding.db.setProgress((int) db);
                    m_binding.dbText.setText((double) db/10 + "DB");
                }else if(currentPeakIndex == 8){
                    m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
                    m_binding.hzText.setText((int) Math.ceil(hz) + "HZ");
                }else{
                    m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
                    m_binding.hzText.setText((int) Math.ceil(hz) + "HZ");
                    m_binding.db.setProgress((int) db);
                    m_binding.dbText.setText((double) db/10 + "DB");
                }
            }

            @Override
            public void endMove(int index, int hz, int db) {
                // The point is let go: its band goes to the device as the seek bars send theirs
                sendHzData(currentPeakIndex);
                // sendDbData sends nothing for bands 0 and 8, which have no dB field.
                sendDbData(currentPeakIndex);
            }
        });

        init();
    }

    public void init(){

        m_binding.resetBut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEq();
            }
        });

        // Position in this list is the band index used everywhere else, so the order must stay HP,
        // LS, P1 to P5, HS, LP.
        m_binding.peakSpinner.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner_item, R.id.tvItem, new String[]{"HP", "LS", "P1", "P2", "P3", "P4", "P5", "HS", "LP"}));
        m_binding.peakSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner selections can arrive before setEqData supplies the model; then the
                // index is left unchanged.
                if(irBoxEq == null) return;
                currentPeakIndex = position;
                updateHzDbQ();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        m_binding.hzMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusHz(0);
            }
        });
        m_binding.hzAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusHz(1);
            }
        });
        // Hz progress is a pixel position on the graph, not Hz: the bar spans the pixels of 30 Hz
        // to 18000 Hz, the same bounds the step buttons stop at.
        m_binding.hz.setMin(m_binding.eqPic.getPxByHz(30) );
        m_binding.hz.setMax(m_binding.eqPic.getPxByHz(18000));
        m_binding.hz.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a drag is read back: a value set from code (a step, a band shown, the
                // graph) would be overwritten by its pixel-to-Hz round trip.
                if(!fromUser){
                    return;
                }
                // Pixel back to Hz, rounded to a whole number before it is stored.
                int hz = (int) Math.round(m_binding.eqPic.getHzByPx(progress));
                m_binding.hzText.setText(hz+"HZ");
                if(currentPeakIndex == 0){
                    irBoxEq.hpHz.setData(hz);
                }else if(currentPeakIndex == 1){
                    irBoxEq.lsHz.setData(hz);
                }else if(currentPeakIndex == 7){
                    irBoxEq.hsHz.setData(hz);
                }else if(currentPeakIndex == 8){
                    irBoxEq.lpHz.setData(hz);
                }else{
                    // Peaks 2 to 6 live in peakHz[0] to peakHz[4].
                    irBoxEq.peakHz[currentPeakIndex-2].setData(hz);
                }
                m_binding.eqPic.updateView();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sending waits for release, so a drag sends one update instead of one per move.
                sendHzData(currentPeakIndex);
            }
        });

        m_binding.dbMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusDb(0);
            }
        });
        m_binding.dbAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusDb(1);
            }
        });
        // dB progress is in tenths: -120 to 120 means -12.0 to 12.0 dB, a range that also fits the
        // byte the AddrI8 fields hold.
        m_binding.db.setMin(-120);
        m_binding.db.setMax(120);
        m_binding.db.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike the Hz bar, every setProgress from code also lands here and writes the
                // model. Example: progress -45 stores byte -45 and shows -4.5DB. Bands 0 and 8
                // store nothing.
                byte db = (byte) progress;
                if(currentPeakIndex == 1){
                    irBoxEq.lsDb.setData((byte) db);
                }else if(currentPeakIndex == 7){
                    irBoxEq.hsDb.setData((byte) db);
                }else if(currentPeakIndex > 1 && currentPeakIndex < 7){
                    irBoxEq.peakDb[currentPeakIndex-2].setData((byte) db);
                }
                m_binding.dbText.setText((double) progress/10 + "DB");
                m_binding.eqPic.updateView();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendDbData(currentPeakIndex);
            }
        });

        m_binding.qMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusQ(0);
            }
        });
        m_binding.qAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrMinusQ(1);
            }
        });
        // Q has no scaling: progress 1 to 16 is stored and shown as is.
        m_binding.q.setMin(1);
        m_binding.q.setMax(16);
        m_binding.q.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(currentPeakIndex > 1 && currentPeakIndex < 7){
                    irBoxEq.peakQ[currentPeakIndex-2].setData(progress);
                }
                m_binding.qText.setText(progress+"Q");
                m_binding.eqPic.updateView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendQData(currentPeakIndex);
            }
        });

        // Fires on taps and also whenever code (updateHzDbQ, startMove) changes the checked state;
        // each time it writes and sends the flag for the current band.
        m_binding.enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                irBoxEq.enable[currentPeakIndex].setData(isChecked==true?1:0);
                m_binding.eqPic.updateView();
                sendEnableData(currentPeakIndex);
            }
        });
    }

    /**
     * Steps the current band's frequency by 1 Hz, down for type 0 and up otherwise, stopping at 30
     * and 18000; at 30 Hz a minus press returns before anything is stored or sent. The Hz bar is
     * moved from code afterwards, so the exact stepped value stays in the model.
     */
    void addOrMinusHz(int type){
        int hz = 0;
        if(currentPeakIndex == 0){
            hz = irBoxEq.hpHz.getData();
        }else if(currentPeakIndex == 1){
            hz = irBoxEq.lsHz.getData();
        }else if(currentPeakIndex == 7){
            hz = irBoxEq.hsHz.getData();
        }else if(currentPeakIndex == 8){
            hz = irBoxEq.lpHz.getData();
        }else{
            hz = irBoxEq.peakHz[currentPeakIndex-2].getData();
        }

        if(type == 0){
            if(hz == 30) return;
            hz--;
        }else{
            if(hz == 18000) return;
            hz++;
        }

        if(currentPeakIndex == 0){
            irBoxEq.hpHz.setData(hz);
        }else if(currentPeakIndex == 1){
            irBoxEq.lsHz.setData(hz);
        }else if(currentPeakIndex == 7){
            irBoxEq.hsHz.setData(hz);
        }else if(currentPeakIndex == 8){
            irBoxEq.lpHz.setData(hz);
        }else{
            irBoxEq.peakHz[currentPeakIndex-2].setData(hz);
        }

        m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
        m_binding.hzText.setText(hz+"HZ");
        m_binding.eqPic.updateView();

        sendHzData(currentPeakIndex);

    }

    /**
     * Steps gain by one byte unit, a tenth of a dB, bounded at -120 and 120; 35 becomes 36 and
     * shows 3.6DB. For bands 0 and 8 db stays 0, nothing is stored and sendDbData sends nothing.
     */
    void addOrMinusDb(int type){
        byte db = 0;
        if(currentPeakIndex == 0){
        }else if(currentPeakIndex == 1){
            db = irBoxEq.lsDb.getData();
        }else if(currentPeakIndex == 7){
            db = irBoxEq.hsDb.getData();
        }else if(currentPeakIndex == 8){
        }else{
            db = irBoxEq.peakDb[currentPeakIndex-2].getData();
        }

        if(type == 0){
            if(db == -120) return;
            db--;
        }else{
            if(db == 120) return;
            db++;
        }

        if(currentPeakIndex == 0){

        }else if(currentPeakIndex == 1){
            irBoxEq.lsDb.setData(db);
        }else if(currentPeakIndex == 7){
            irBoxEq.hsDb.setData(db);
        }else if(currentPeakIndex == 8){

        }else{
            irBoxEq.peakDb[currentPeakIndex-2].setData(db);
        }
        m_binding.dbText.setText(db/10.0 + "DB");
        m_binding.eqPic.updateView();
        // Setting progress last re-enters the dB bar callback, which stores the same value again
        // and redraws.
        m_binding.db.setProgress((int)db);

        sendDbData(currentPeakIndex);
    }

    /**
     * Meant for peaks 2 to 6, the only bands whose Q row is visible; for bands 0 and 1 index minus
     * 2 is negative. Steps by 1 within 1 to 16.
     */
    void addOrMinusQ(int type){
        int q = irBoxEq.peakQ[currentPeakIndex-2].getData();
        if(type == 0){
            if(q == 1) return;
            q--;
        }else{
            if(q == 16) return;
            q++;
        }
        irBoxEq.peakQ[currentPeakIndex-2].setData(q);
        m_binding.qText.setText(q+"Q");
        m_binding.eqPic.updateView();
        m_binding.q.setProgress(q);

        sendQData(currentPeakIndex);
    }

    /**
     * Restores defaults: all nine bands disabled, HP 30 Hz, LS 80 Hz, peaks at 100, 400, 1000,
     * 2000 and 4000 Hz with Q 5, HS 12000 Hz, LP 18000 Hz, every gain 0. Fields are not sent one
     * by one; the listener's resetEq is called once after controls and graph show the new state,
     * though updateHzDbQ turning the switch off first sends the current band's enable flag.
     */
    void resetEq(){
        for(int i = 0 ; i < 9 ; i++){
            irBoxEq.enable[i].setData(0);
        }

        irBoxEq.hpHz.setData(30);

        irBoxEq.lsHz.setData(80);
        irBoxEq.lsDb.setData((byte)0);

        irBoxEq.peakHz[0].setData(100);
        irBoxEq.peakDb[0].setData((byte)0);
        irBoxEq.peakQ[0].setData(5);

        irBoxEq.peakHz[1].setData(400);
        irBoxEq.peakDb[1].setData((byte)0);
        irBoxEq.peakQ[1].setData(5);

        irBoxEq.peakHz[2].setData(1000);
        irBoxEq.peakDb[2].setData((byte)0);
        irBoxEq.peakQ[2].setData(5);

        irBoxEq.peakHz[3].setData(2000);
        irBoxEq.peakDb[3].setData((byte)0);
        irBoxEq.peakQ[3].setData(5);

        irBoxEq.peakHz[4].setData(4000);
        irBoxEq.peakDb[4].setData((byte)0);
        irBoxEq.peakQ[4].setData(5);

        irBoxEq.hsHz.setData(12000);
        irBoxEq.hsDb.setData((byte)0);

        irBoxEq.lpHz.setData(18000);
        updateHzDbQ();
        m_binding.eqPic.updateView();

        m_hzDbQListen.resetEq();
    }

    /**
     * Maps the band index to the field holding its frequency and hands that address object to the
     * listener.
     */
    public void sendHzData(int index){
        if(index == 0){
            m_hzDbQListen.hzChange(irBoxEq.hpHz);
        }else if(index == 1){
            m_hzDbQListen.hzChange(irBoxEq.lsHz);
        }else if(index == 7){
            m_hzDbQListen.hzChange(irBoxEq.hsHz);
        }else if(index == 8){
            m_hzDbQListen.hzChange(irBoxEq.lpHz);
        }else{
            m_hzDbQListen.hzChange(irBoxEq.peakHz[index-2]);
        }
    }

    /**
     * Bands 0 and 8 have no gain, so nothing is sent for them.
     */
    public void sendDbData(int index){
        if(index == 1){
            m_hzDbQListen.dbChange(irBoxEq.lsDb);
        }else if(index == 7){
            m_hzDbQListen.dbChange(irBoxEq.hsDb);
        }else if(index > 1 && index < 7){
            m_hzDbQListen.dbChange(irBoxEq.peakDb[index-2]);
        }
    }

    public void sendQData(int index){
        // The range check reads currentPeakIndex, not index; every caller here passes the current
        // band, and for bands outside 2 to 6 nothing is sent.
        if(currentPeakIndex > 1 && currentPeakIndex < 7){
            m_hzDbQListen.qChange(irBoxEq.peakQ[index-2]);
        }
    }

    public void sendEnableData(int index){
        // enable has one entry per band, indexed 0 to 8 directly.
        m_hzDbQListen.enChange(irBoxEq.enable[index]);
    }

    /**
     * Shows an Hz value that comes from outside the view. The seek bar callback reads back only
     * drags, so the model keeps what it holds.
     */
    public void hzChange(int index,int val){
        currentPeakIndex = index;
        m_binding.peakSpinner.setSelection(currentPeakIndex);
        m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(val));
        m_binding.hzText.setText(val+"HZ");
    }

    /**
     * Unlike hzChange, setting dB progress here runs the dB bar callback, which writes val as a
     * byte into the model for bands 1 to 7 and updates the dB text and graph; the seek bar clamps
     * values outside -120 to 120.
     */
    public void dbChange(int index,int val){
        currentPeakIndex = index;
        m_binding.peakSpinner.setSelection(currentPeakIndex);
        m_binding.db.setProgress(val);
    }

    public void setHzDbQListen(HzDbQEListen hzDbQListen){
        m_hzDbQListen = hzDbQListen;
    }

    /**
     * Every handler but the spinner's reads irBoxEq without a check, so this must run before user
     * input. The model goes to the graph too, then the controls are loaded for the current band.
     */
    public void setEqData(IRBoxEntry.IRBoxEq eq) {
        irBoxEq = eq;
        m_binding.eqPic.setData( eq);
        updateHzDbQ();
    }

    /**
     * Loads the current band's values into every control. Fields a band lacks stay 0: the Q bar
     * clamps 0 up to its minimum of 1 while the text still reads 0Q, hidden with its row. Setting
     * the dB bar re-enters its callback, which stores the same value back for bands 1 to 7.
     */
    void updateHzDbQ(){

        int hz = 0;
        byte db = 0;
        int q = 0;

        if(currentPeakIndex == 0){
            hz = irBoxEq.hpHz.getData();
        }else if(currentPeakIndex == 1){
            hz = irBoxEq.lsHz.getData();
            db = irBoxEq.lsDb.getData();
        }else if(currentPeakIndex == 7){
            hz = irBoxEq.hsHz.getData();
            db = irBoxEq.hsDb.getData();
        }else if(currentPeakIndex == 8){
            hz = irBoxEq.lpHz.getData();
        }else{
            hz = irBoxEq.peakHz[currentPeakIndex-2].getData();
            db = irBoxEq.peakDb[currentPeakIndex-2].getData();
            q = irBoxEq.peakQ[currentPeakIndex-2].getData();
        }

        m_binding.hz.setProgress(m_binding.eqPic.getPxByHz(hz));
        m_binding.hzText.setText(hz+"HZ");
        // If the checked state changes, the switch listener also sends this band's enable flag.
        m_binding.enableSwitch.setChecked(irBoxEq.enable[currentPeakIndex].getData() == 1 ? true : false);

        int qVisible = View.GONE;
        if(currentPeakIndex <= 1 || currentPeakIndex >= 7){
            qVisible = View.GONE;
        }else{
            qVisible = View.VISIBLE;
        }
        m_binding.q.setProgress(q);
        m_binding.qText.setText(q+"Q");
        m_binding.qContainer.setVisibility(qVisible);

        int dbVisible = View.GONE;
        if(currentPeakIndex <= 0 || currentPeakIndex >= 8){
            dbVisible = View.GONE;
        }else{
            dbVisible = View.VISIBLE;
        }
        m_binding.db.setProgress(db);
        m_binding.dbContainer.setVisibility(dbVisible);
        m_binding.dbText.setText((double) db/10 + "DB");
    }

    /**
     * Callbacks receive the model's address objects rather than plain numbers: Hz as AddrU16, gain
     * as AddrI8, Q and enable as AddrU8; resetEq follows a full reset.
     */
    public interface HzDbQEListen{
        void hzChange(AddrU16 addr);

        void dbChange(AddrI8 addr);

        void qChange(AddrU8 addr);

        void enChange(AddrU8 addr);

        void resetEq();
    }
}
