/*
 * Binds one scrolling form to three variables and sends user edits back. The form is made of
 * spinners, text fields, seek bars, a radio group and a color button. The three variables are a
 * Usr model of pad, encoder, key, mod, pitch, pedal and button parameter groups; a UsrBinding that
 * holds the selected pad, knob and button indexes plus label texts; and a MidikeyboardUsrFragment
 * that receives the edits. Setters and change handlers only set bits in two dirty words and
 * request a rebind. executeBindings later snapshots and clears those bits under the instance lock,
 * recomputes only the values whose bits are set, and writes them into the views. The first pass
 * after invalidateAll also attaches fixed callback objects, each tagged with a source id, and the
 * _internalCallback methods use that id to apply edits to the currently selected element.
 */
package com.quariZa.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quariZa.BR;
import com.quariZa.R;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.BtnPara;
import com.quariZa.entity.midikeyboard.EncoderPara;
import com.quariZa.entity.midikeyboard.KeyPara;
import com.quariZa.entity.midikeyboard.ModPara;
import com.quariZa.entity.midikeyboard.PadPara;
import com.quariZa.entity.midikeyboard.PedalPara;
import com.quariZa.entity.midikeyboard.PitchPara;
import com.quariZa.entity.midikeyboard.Sys;
import com.quariZa.entity.midikeyboard.Usr;
import com.quariZa.entity.midikeyboard.UsrBinding;
import com.quariZa.fragment.midikeyboard.MidikeyboardUsrFragment;

/**
 * Keeps no model state beyond the three variables inherited from UsrFragmentBinding and the two
 * dirty words. Local field ids 0 to 30 are single AddrU8 or AddrI8 values reached through data,
 * and id 31 is the UsrBinding object itself.
 */
public class UsrFragmentBindingImpl extends UsrFragmentBinding implements com.quariZa.generated.callback.AfterTextChanged.Listener, com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.OnProgressChanged.Listener, com.quariZa.generated.callback.OnCheckedChangeListener.Listener, com.quariZa.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no child bindings and
     * hasPendingBindings has none to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.padBtn, 52);
        sViewsWithIds.put(R.id.pads, 53);
        sViewsWithIds.put(R.id.channelLayout, 54);
        sViewsWithIds.put(R.id.padNoteLayout, 55);
        sViewsWithIds.put(R.id.minValueLayout, 56);
        sViewsWithIds.put(R.id.maxValueLayout, 57);
        sViewsWithIds.put(R.id.keybed, 58);
        sViewsWithIds.put(R.id.knobs, 59);
        sViewsWithIds.put(R.id.knobCCLayout, 60);
        sViewsWithIds.put(R.id.mps, 61);
        sViewsWithIds.put(R.id.ppr, 62);
        sViewsWithIds.put(R.id.psrChannelLayout, 63);
        sViewsWithIds.put(R.id.psrCCLayout, 64);
        sViewsWithIds.put(R.id.psrValue1Layout, 65);
        sViewsWithIds.put(R.id.psrValue2Layout, 66);
        sViewsWithIds.put(R.id.sysExLayout, 67);
    }
    /**
     * Dirty word 0, bit by bit: bits 0 to 30 are a whole-object change (BR._all) on local field 0
     * to 30. Bit 31 means usrBinding was replaced or fully changed, bit 32 that listener was set,
     * bit 33 that data was set. Bits 34 to 63 are a BR.data change on fields 0 to 29. The all-ones
     * start value is overwritten by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Dirty word 1: bit 0 is a BR.data change on local field 30 (the pedal channel), because word
     * 0 has no room left. Bits 1 to 15 are single UsrBinding properties, from 0x2 padIndex to
     * 0x8000 psrValue2Text, in the order onChangeUsrBinding tests them. Bit 16 (0x10000) is the
     * full-rebind request from invalidateAll, and every view-update test in executeBindings
     * accepts it.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields hold views that this class writes to or listens on but that the base
     * class does not expose. The number in each name is the view's slot in the mapBindings array,
     * as the casts in the constructor show.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView41;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.EditText mboundView45;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView49;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback94;
    /**
     * Each callback field is created once in the constructor with a fixed source id and attached
     * to its view during the first rebind. The number in the field name differs from that source
     * id; for example mCallback94 carries id 6, so routing has to be traced through the
     * constructor.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback108;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback95;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback109;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback106;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback118;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback92;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback107;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback93;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback119;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback120;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback90;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback121;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback91;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback124;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback100;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback112;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback113;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback125;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback101;
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCallback89;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback122;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback110;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback111;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback123;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback104;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback116;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback99;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback117;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback105;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback102;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback114;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback115;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback103;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback98;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback97;

    /**
     * mapBindings walks the root view and fills a 68-slot array: slots 0 to 51 come from the
     * layout's binding tags and slots 52 to 67 from sViewsWithIds. The array is then handed to the
     * private constructor.
     */
    public UsrFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Views the base class declares go to super in its parameter order,
     * and the rest are stored in mboundView fields. A wrong slot index here would bind the wrong
     * widget or fail the cast.
     */
    private UsrFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed to the base class is the number of local observable field ids this binding
        // uses (0 to 31), matching the cases in onFieldChange.
        super(bindingComponent, root, 32
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.SeekBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[42]
            , (android.widget.EditText) bindings[48]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.EditText) bindings[50]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[39]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.EditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view. setRootTag below then ties the
        // root view to this binding object.
        this.channel.setTag(null);
        this.keybedChannel.setTag(null);
        this.keybedMaxVel.setTag(null);
        this.keybedMinVel.setTag(null);
        this.knobCCStr.setTag(null);
        this.knobMaxText.setTag(null);
        this.knobMaxVal.setTag(null);
        this.knobMinText.setTag(null);
        this.knobMinVal.setTag(null);
        this.knobSeekbar.setTag(null);
        this.knobType.setTag(null);
        this.maxVel.setTag(null);
        // The root ScrollView is kept only so its tag can be cleared; executeBindings never writes
        // to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatSpinner) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatSpinner) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatSpinner) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatSpinner) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatSpinner) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatSpinner) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatSpinner) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatSpinner) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.EditText) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.minVel.setTag(null);
        this.modCCVal.setTag(null);
        this.modMaxVal.setTag(null);
        this.modMinVal.setTag(null);
        this.octive.setTag(null);
        this.padMaxText.setTag(null);
        this.padMinText.setTag(null);
        this.padNote.setTag(null);
        this.padNoteStr.setTag(null);
        this.padNoteText.setTag(null);
        this.padSeekbar.setTag(null);
        this.psrCCStr.setTag(null);
        this.psrMode.setTag(null);
        this.psrValue1.setTag(null);
        this.psrValue2.setTag(null);
        this.selectColorBtn.setTag(null);
        this.sustainCCVal.setTag(null);
        this.sustainDownVal.setTag(null);
        this.sustainUpVal.setTag(null);
        this.sysExValue.setTag(null);
        this.transpose.setTag(null);
        this.type.setTag(null);
        this.typeRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.quariZa.generated.callback.AfterTextChanged(this, 6);
        // Source ids are unique per view and grouped by section: 1 is the type radio group, 2 to 8
        // the pad controls, 9 to 13 the keybed, 14 to 20 the knob, 21 to 24 mod, 25 pitch, 26 to
        // 30 pedal, and 31 to 37 the buttons. The _internalCallback methods rely on these exact
        // numbers and on offsets derived from them.
        mCallback108 = new com.quariZa.generated.callback.AfterTextChanged(this, 20);
        mCallback95 = new com.quariZa.generated.callback.AfterTextChanged(this, 7);
        mCallback109 = new com.quariZa.generated.callback.OnItemSelected(this, 21);
        mCallback106 = new com.quariZa.generated.callback.AfterTextChanged(this, 18);
        mCallback118 = new com.quariZa.generated.callback.AfterTextChanged(this, 30);
        mCallback92 = new com.quariZa.generated.callback.OnItemSelected(this, 4);
        mCallback107 = new com.quariZa.generated.callback.AfterTextChanged(this, 19);
        mCallback93 = new com.quariZa.generated.callback.AfterTextChanged(this, 5);
        mCallback119 = new com.quariZa.generated.callback.OnItemSelected(this, 31);
        mCallback120 = new com.quariZa.generated.callback.OnItemSelected(this, 32);
        mCallback90 = new com.quariZa.generated.callback.OnProgressChanged(this, 2);
        mCallback121 = new com.quariZa.generated.callback.OnItemSelected(this, 33);
        mCallback91 = new com.quariZa.generated.callback.OnItemSelected(this, 3);
        mCallback124 = new com.quariZa.generated.callback.AfterTextChanged(this, 36);
        mCallback100 = new com.quariZa.generated.callback.AfterTextChanged(this, 12);
        mCallback112 = new com.quariZa.generated.callback.AfterTextChanged(this, 24);
        mCallback113 = new com.quariZa.generated.callback.OnItemSelected(this, 25);
        mCallback125 = new com.quariZa.generated.callback.AfterTextChanged(this, 37);
        mCallback101 = new com.quariZa.generated.callback.AfterTextChanged(this, 13);
        mCallback89 = new com.quariZa.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback122 = new com.quariZa.generated.callback.AfterTextChanged(this, 34);
        mCallback110 = new com.quariZa.generated.callback.AfterTextChanged(this, 22);
        mCallback111 = new com.quariZa.generated.callback.AfterTextChanged(this, 23);
        mCallback123 = new com.quariZa.generated.callback.AfterTextChanged(this, 35);
        mCallback104 = new com.quariZa.generated.callback.OnItemSelected(this, 16);
        mCallback116 = new com.quariZa.generated.callback.AfterTextChanged(this, 28);
        mCallback99 = new com.quariZa.generated.callback.OnItemSelected(this, 11);
        mCallback117 = new com.quariZa.generated.callback.AfterTextChanged(this, 29);
        mCallback105 = new com.quariZa.generated.callback.OnItemSelected(this, 17);
        mCallback102 = new com.quariZa.generated.callback.OnProgressChanged(this, 14);
        mCallback114 = new com.quariZa.generated.callback.OnItemSelected(this, 26);
        mCallback96 = new com.quariZa.generated.callback.OnClickListener(this, 8);
        mCallback115 = new com.quariZa.generated.callback.OnItemSelected(this, 27);
        mCallback103 = new com.quariZa.generated.callback.OnItemSelected(this, 15);
        mCallback98 = new com.quariZa.generated.callback.OnItemSelected(this, 10);
        mCallback97 = new com.quariZa.generated.callback.OnItemSelected(this, 9);
        // Every field is assigned before this call so that the first executeBindings pass can read
        // all of them. The call marks the full-rebind bit and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0L;
                mDirtyFlags_1 = 0x10000L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it inline. As a
        // result, several setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quariZa.BR.listener == variableId) {
            setListener((com.quariZa.fragment.midikeyboard.MidikeyboardUsrFragment) variable);
        }
        else if (com.quariZa.BR.data == variableId) {
            setData((com.quariZa.entity.midikeyboard.Usr) variable);
        }
        else if (com.quariZa.BR.usrBinding == variableId) {
            setUsrBinding((com.quariZa.entity.midikeyboard.UsrBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment that receives edits. The fragment is not registered as an observable, so
     * later changes inside it never trigger a rebind. Bit 32 only refreshes the SysEx text, the
     * one value built through the listener. The callbacks read mListener at event time, so a new
     * listener takes effect for the next event even before the rebind.
     */
    public void setListener(@Nullable com.quariZa.fragment.midikeyboard.MidikeyboardUsrFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // notifyPropertyChanged informs observers of this binding object, not the views. The views
        // change only on the rebind requested on the next line.
        notifyPropertyChanged(com.quariZa.BR.listener);
        super.requestRebind();
    }
    /**
     * Replaces the whole model. Usr itself is not registered for changes; its nested AddrU8 and
     * AddrI8 values are. Bit 33 makes the next pass recompute every data-derived value and move
     * each registration to the new object's values.
     */
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Usr Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(com.quariZa.BR.data);
        super.requestRebind();
    }
    /**
     * Unlike the other two variables, UsrBinding is observed. updateRegistration moves local field
     * 31 to the new object, so its property notifications arrive in onChangeUsrBinding. Bit 31
     * then recomputes everything that depends on a selected index or a label text.
     */
    public void setUsrBinding(@Nullable com.quariZa.entity.midikeyboard.UsrBinding UsrBinding) {
        updateRegistration(31, UsrBinding);
        this.mUsrBinding = UsrBinding;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(com.quariZa.BR.usrBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 30 are the leaf values registered during executeBindings; 16 and 27 are the two
        // signed AddrI8 values (octave and transpose). Each handler sets its own bits, so a case
        // here must match the id passed to updateRegistration for the same value.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataEncoderParaUsrBindingKnobIndexCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 2 :
                return onChangeDataKeyParaMax((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 3 :
                return onChangeDataBtnParaUsrBindingPsrIndexType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 4 :
                return onChangeDataBtnParaUsrBindingPsrIndexDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 5 :
                return onChangeDataEncoderParaUsrBindingKnobIndexDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 6 :
                return onChangeDataPadParaUsrBindingPadIndexDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 7 :
                return onChangeDataPadParaUsrBindingPadIndexDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 8 :
                return onChangeDataPedalParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 9 :
                return onChangeDataKeyParaMin((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 10 :
                return onChangeDataKeyParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 11 :
                return onChangeDataPadParaUsrBindingPadIndexCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 12 :
                return onChangeDataModParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 13 :
                return onChangeDataBtnParaUsrBindingPsrIndexDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 14 :
                return onChangeDataPadParaUsrBindingPadIndexDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 15 :
                return onChangeDataEncoderParaUsrBindingKnobIndexType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 16 :
                return onChangeDataKeyParaOctave((com.quariZa.entity.addrData.AddrI8) object, fieldId);
            case 17 :
                return onChangeDataPadParaUsrBindingPadIndexType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 18 :
                return onChangeDataPedalParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 19 :
                return onChangeDataModParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 20 :
                return onChangeDataBtnParaUsrBindingPsrIndexCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 21 :
                return onChangeDataModParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 22 :
                return onChangeDataEncoderParaUsrBindingKnobIndexDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 23 :
                return onChangeDataEncoderParaUsrBindingKnobIndexCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 24 :
                return onChangeDataBtnParaUsrBindingPsrIndexDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 25 :
                return onChangeDataEncoderParaUsrBindingKnobIndexDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 26 :
                return onChangeDataPedalParaType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 27 :
                return onChangeDataKeyParaTranspose((com.quariZa.entity.addrData.AddrI8) object, fieldId);
            case 28 :
                return onChangeDataPedalParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 29 :
                return onChangeDataPitchParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 30 :
                return onChangeDataPedalParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 31 :
                return onChangeUsrBinding((com.quariZa.entity.midikeyboard.UsrBinding) object, fieldId);
        }
        // An id outside 0 to 31 causes no rebind.
        return false;
    }
    /**
     * Pattern shared by the 31 leaf handlers. A BR._all notification sets the field's low bit
     * (here bit 0), a BR.data notification sets its high bit (here bit 34), and any other property
     * returns false. Both bits lead to the same recomputation; this value is mod dat[2], shown in
     * modMaxVal.
     */
    private boolean onChangeDataModParaDat2(com.quariZa.entity.addrData.AddrU8 DataModParaDat2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Channel of the selected knob: bits 1 and 35, shown by the mboundView23 spinner.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexCh(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keybed max value: bits 2 and 36, shown as text in keybedMaxVel.
     */
    private boolean onChangeDataKeyParaMax(com.quariZa.entity.addrData.AddrU8 DataKeyParaMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type of the selected button: bits 3 and 37, shown by the psrMode spinner.
     */
    private boolean onChangeDataBtnParaUsrBindingPsrIndexType(com.quariZa.entity.addrData.AddrU8 DataBtnParaUsrBindingPsrIndexType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[1] of the selected button: bits 4 and 38, shown in psrValue1.
     */
    private boolean onChangeDataBtnParaUsrBindingPsrIndexDat1(com.quariZa.entity.addrData.AddrU8 DataBtnParaUsrBindingPsrIndexDat1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[2] of the selected knob: bits 5 and 39, shown in knobMaxVal.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexDat2(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexDat2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[2] of the selected pad: bits 6 and 40, shown in maxVel.
     */
    private boolean onChangeDataPadParaUsrBindingPadIndexDat2(com.quariZa.entity.addrData.AddrU8 DataPadParaUsrBindingPadIndexDat2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[0] of the selected pad: bits 7 and 41. It fills padNote and also indexes the padNoteStr
     * label list.
     */
    private boolean onChangeDataPadParaUsrBindingPadIndexDat0(com.quariZa.entity.addrData.AddrU8 DataPadParaUsrBindingPadIndexDat0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pedal dat[2]: bits 8 and 42, shown in sustainDownVal.
     */
    private boolean onChangeDataPedalParaDat2(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keybed min value: bits 9 and 43, shown in keybedMinVel.
     */
    private boolean onChangeDataKeyParaMin(com.quariZa.entity.addrData.AddrU8 DataKeyParaMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keybed channel: bits 10 and 44, shown by the keybedChannel spinner.
     */
    private boolean onChangeDataKeyParaCh(com.quariZa.entity.addrData.AddrU8 DataKeyParaCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Channel of the selected pad: bits 11 and 45, shown by the channel spinner.
     */
    private boolean onChangeDataPadParaUsrBindingPadIndexCh(com.quariZa.entity.addrData.AddrU8 DataPadParaUsrBindingPadIndexCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mod dat[1]: bits 12 and 46, shown in modMinVal.
     */
    private boolean onChangeDataModParaDat1(com.quariZa.entity.addrData.AddrU8 DataModParaDat1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[2] of the selected button: bits 13 and 47, shown in psrValue2.
     */
    private boolean onChangeDataBtnParaUsrBindingPsrIndexDat2(com.quariZa.entity.addrData.AddrU8 DataBtnParaUsrBindingPsrIndexDat2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[1] of the selected pad: bits 14 and 48, shown in minVel.
     */
    private boolean onChangeDataPadParaUsrBindingPadIndexDat1(com.quariZa.entity.addrData.AddrU8 DataPadParaUsrBindingPadIndexDat1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type of the selected knob: bits 15 and 49, shown by the knobType spinner.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexType(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keybed octave, a signed AddrI8: bits 16 and 50. It is shown by the octive spinner at the
     * value plus 3.
     */
    private boolean onChangeDataKeyParaOctave(com.quariZa.entity.addrData.AddrI8 DataKeyParaOctave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type of the selected pad: bits 17 and 51, shown by the type spinner.
     */
    private boolean onChangeDataPadParaUsrBindingPadIndexType(com.quariZa.entity.addrData.AddrU8 DataPadParaUsrBindingPadIndexType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pedal dat[1]: bits 18 and 52, shown in sustainUpVal.
     */
    private boolean onChangeDataPedalParaDat1(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mod dat[0]: bits 19 and 53. It fills modCCVal and also indexes the modCCStr label list shown
     * in mboundView32.
     */
    private boolean onChangeDataModParaDat0(com.quariZa.entity.addrData.AddrU8 DataModParaDat0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Channel of the selected button: bits 20 and 54, shown by the mboundView43 spinner.
     */
    private boolean onChangeDataBtnParaUsrBindingPsrIndexCh(com.quariZa.entity.addrData.AddrU8 DataBtnParaUsrBindingPsrIndexCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mod channel: bits 21 and 55, shown by the mboundView30 spinner.
     */
    private boolean onChangeDataModParaCh(com.quariZa.entity.addrData.AddrU8 DataModParaCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[0] of the selected knob: bits 22 and 56. It fills mboundView24 and also indexes the
     * knobCCStr label list.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexDat0(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexDat0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Curve of the selected knob: bits 23 and 57, shown by the mboundView22 spinner.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexCurve(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexCurve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[0] of the selected button: bits 24 and 58. It fills mboundView45 and also indexes the
     * psrCCStr label list.
     */
    private boolean onChangeDataBtnParaUsrBindingPsrIndexDat0(com.quariZa.entity.addrData.AddrU8 DataBtnParaUsrBindingPsrIndexDat0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * dat[1] of the selected knob: bits 25 and 59, shown in knobMinVal.
     */
    private boolean onChangeDataEncoderParaUsrBindingKnobIndexDat1(com.quariZa.entity.addrData.AddrU8 DataEncoderParaUsrBindingKnobIndexDat1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pedal type: bits 26 and 60, shown by the mboundView36 spinner.
     */
    private boolean onChangeDataPedalParaType(com.quariZa.entity.addrData.AddrU8 DataPedalParaType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Keybed transpose, a signed AddrI8: bits 27 and 61. It is shown by the transpose spinner at
     * the value plus 12.
     */
    private boolean onChangeDataKeyParaTranspose(com.quariZa.entity.addrData.AddrI8 DataKeyParaTranspose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pedal dat[0]: bits 28 and 62, shown in sustainCCVal.
     */
    private boolean onChangeDataPedalParaDat0(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pitch channel: bits 29 and 63, the last bit of word 0. It is shown by the mboundView35
     * spinner.
     */
    private boolean onChangeDataPitchParaCh(com.quariZa.entity.addrData.AddrU8 DataPitchParaCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pedal channel: bit 30 for BR._all, but bit 0 of word 1 for BR.data because word 0 is full.
     * That is why its tests in executeBindings use 0x10001. It is shown by the mboundView37
     * spinner.
     */
    private boolean onChangeDataPedalParaCh(com.quariZa.entity.addrData.AddrU8 DataPedalParaCh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each UsrBinding property notification to one bit of word 1 (0x2 to 0x8000). BR._all
     * instead sets bit 31, the same bit setUsrBinding uses, so it recomputes every
     * usrBinding-dependent value. The index properties (padIndex, knobIndex, psrIndex) make the
     * next pass pick another array element and re-register its leaf values. The text properties
     * only refresh their own view.
     */
    private boolean onChangeUsrBinding(com.quariZa.entity.midikeyboard.UsrBinding UsrBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.padIndex) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.padNoteText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.padNoteStr) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.padMinText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.padMaxText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.knobIndex) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.knobCCStr) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.knobMinText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.knobMaxText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.modCCStr) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.psrIndex) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.psrCCText) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.psrCCStr) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.psrValue1Text) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.psrValue2Text) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8000L;
            }
            return true;
        }
        // A property other than these fifteen causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The three variables are read once into locals, so the whole pass works on one consistent
        // set. A setter that runs mid-pass sets its bit for a following pass.
        MidikeyboardUsrFragment listener = mListener;
        Usr data = mData;
        UsrBinding usrBinding = mUsrBinding;
        // listener, data or usrBinding replaced: the SysEx text has to be rebuilt
        long sysExDirty = dirtyFlags & 0x380000000L;
        String keyParaMaxStr;
        BtnPara[] dataBtnPara;
        PadPara[] dataPadPara;
        EncoderPara[] dataEncoderPara;
        String modParaDat1Str;
        String modParaDat2Str;
        String modParaDat0Str;
        int keyParaChInt;
        int modParaDat0Int;
        int keyParaTransposePosition;
        int keyParaOctavePosition;
        int pedalParaChInt;
        int pedalParaTypeInt;
        int pitchParaChInt;
        String pedalParaDat2Str;
        String pedalParaDat1Str;
        String pedalParaDat0Str;
        String keyParaMinStr;
        int modParaChInt;
        // Phase one computes model-side values. It is skipped when word 0 is clear and word 1 has
        // none of 0x12ccb: pedal channel data, padIndex, padNoteStr, knobIndex, knobCCStr,
        // modCCStr, psrIndex, psrCCStr and full rebind. The other word-1 bits are plain label
        // texts that need nothing from data. For example, a padMinText change alone (0x10) goes
        // straight to phase two.
        if ((dirtyFlags & 0xffffffffffffffffL) == 0L && (dirtyFlags_1 & 0x12ccbL) == 0L) {
            keyParaMaxStr = null;
            dataBtnPara = null;
            dataPadPara = null;
            dataEncoderPara = null;
            keyParaMinStr = null;
            pedalParaDat1Str = null;
            pedalParaDat2Str = null;
            modParaDat1Str = null;
            modParaDat2Str = null;
            modParaDat0Str = null;
            pedalParaDat0Str = null;
            keyParaChInt = 0;
            modParaDat0Int = 0;
            modParaChInt = 0;
            keyParaTransposePosition = 0;
            keyParaOctavePosition = 0;
            pedalParaChInt = 0;
            pedalParaTypeInt = 0;
            pitchParaChInt = 0;
        } else {
            // Keybed block. It runs for any bit of the five key values (fields 2, 9, 10, 16 and
            // 27, both ways), a new data (bit 33) or a full rebind. No usrBinding bit appears
            // because the key values are not chosen by an index.
            if ((dirtyFlags & 0x2004181208010604L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                keyParaMaxStr = null;
                keyParaMinStr = null;
                keyParaOctavePosition = 0;
                keyParaTransposePosition = 0;
                keyParaChInt = 0;
            } else {
                // A null data or a missing group falls through every getter below to the 0
                // default, so the views show 0 or the offset position instead of failing.
                KeyPara dataKeyPara = data != null ? data.getKeyPara() : null;
                // Each value has its own narrower test, so a change to the max value alone does
                // not rebuild the min text or re-register the other key values.
                if ((dirtyFlags & 0x1200000004L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                    keyParaMaxStr = null;
                } else {
                    AddrU8 keyParaMax = dataKeyPara != null ? dataKeyPara.getMax() : null;
                    // updateRegistration points local field 2 at whichever AddrU8 the path now
                    // yields and drops the listener on the previous one; passing null only
                    // unregisters. This is how a replaced data object stops driving the views.
                    updateRegistration(2, keyParaMax);
                    // The raw value becomes text: a max of 127 becomes "127", and a missing value
                    // becomes "0".
                    keyParaMaxStr = String.valueOf(keyParaMax != null ? keyParaMax.getData() : 0);
                }
                if ((dirtyFlags & 0x80200000200L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                    keyParaMinStr = null;
                } else {
                    AddrU8 keyParaMin = dataKeyPara != null ? dataKeyPara.getMin() : null;
                    updateRegistration(9, keyParaMin);
                    keyParaMinStr = String.valueOf(keyParaMin != null ? keyParaMin.getData() : 0);
                }
                if ((dirtyFlags & 0x100200000400L) != 0L || (dirtyFlags_1 & 0x10000L) != 0L) {
                    AddrU8 keyParaCh = dataKeyPara != null ? dataKeyPara.getCh() : null;
                    updateRegistration(10, keyParaCh);
                    keyParaChInt = keyParaCh != null ? keyParaCh.getData() : 0;
                } else {
                    keyParaChInt = 0;
                }
                if ((dirtyFlags & 0x4000200010000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                    keyParaOctavePosition = 0;
                } else {
                    AddrI8 keyParaOctave = dataKeyPara != null ? dataKeyPara.getOctave() : null;
                    updateRegistration(16, keyParaOctave);
                    keyParaOctavePosition = keyParaOctave != null ? keyParaOctave.getData() : 0;
                    // spinner position 0 stands for octave -3
                    keyParaOctavePosition += 3;
                }
                if ((dirtyFlags & 0x2000000208000000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                    keyParaTransposePosition = 0;
                } else {
                    AddrI8 keyParaTranspose = dataKeyPara != null ? dataKeyPara.getTranspose() : null;
                    updateRegistration(27, keyParaTranspose);
                    keyParaTransposePosition = keyParaTranspose != null ? keyParaTranspose.getData() : 0;
                    // spinner position 0 stands for transpose -12
                    keyParaTransposePosition += 12;
                }
            }
            // Pitch has only its channel (field 29), so no group local is kept; the group is
            // fetched through data whenever that channel is needed.
            if ((dirtyFlags & 0x8000000220000000L) != 0L || (dirtyFlags_1 & 0x10000L) != 0L) {
                PitchPara dataPitchPara = data != null ? data.getPitchPara() : null;
                AddrU8 pitchParaCh = dataPitchPara != null ? dataPitchPara.getCh() : null;
                updateRegistration(29, pitchParaCh);
                pitchParaChInt = pitchParaCh != null ? pitchParaCh.getData() : 0;
            } else {
                pitchParaChInt = 0;
            }
            // The three indexed arrays are fetched here as whole arrays and handed to phase two,
            // which picks the element by the index in usrBinding. The button array's mask includes
            // bit 32 (listener) because the SysEx text built through the listener needs the
            // selected button. Each mask here equals the outer mask of the matching phase-two
            // block, so phase two finds its array whenever data is present.
            if (((dirtyFlags & 0x440806381102018L) == 0L && (dirtyFlags_1 & 0x12800L) == 0L) || data == null) {
                dataBtnPara = null;
            } else {
                dataBtnPara = data.getBtnPara();
            }
            if (((dirtyFlags & 0x92302800248c0L) == 0L && (dirtyFlags_1 & 0x1000aL) == 0L) || data == null) {
                dataPadPara = null;
            } else {
                dataPadPara = data.getPadPara();
            }
            if (((dirtyFlags & 0xb02008a82c08022L) == 0L && (dirtyFlags_1 & 0x100c0L) == 0L) || data == null) {
                dataEncoderPara = null;
            } else {
                dataEncoderPara = data.getEncoderPara();
            }
            // Pedal block. Its test includes 0x10001 because the pedal channel's BR.data bit lives
            // in word 1.
            if ((dirtyFlags & 0x5010040254040100L) == 0L && (dirtyFlags_1 & 0x10001L) == 0L) {
                pedalParaDat2Str = null;
                pedalParaDat1Str = null;
                pedalParaDat0Str = null;
                pedalParaChInt = 0;
                pedalParaTypeInt = 0;
            } else {
                PedalPara dataPedalPara = data != null ? data.getPedalPara() : null;
                if ((dirtyFlags & 0x1000000204000000L) != 0L || (dirtyFlags_1 & 0x10000L) != 0L) {
                    AddrU8 pedalParaType = dataPedalPara != null ? dataPedalPara.getType() : null;
                    updateRegistration(26, pedalParaType);
                    pedalParaTypeInt = pedalParaType != null ? pedalParaType.getData() : 0;
                } else {
                    pedalParaTypeInt = 0;
                }
                if ((dirtyFlags & 0x4010040210040100L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                    pedalParaDat2Str = null;
                    pedalParaDat1Str = null;
                    pedalParaDat0Str = null;
                } else {
                    // The three dat values fill, in index order, sustainCCVal, sustainUpVal and
                    // sustainDownVal, and are written back by source ids 28, 29 and 30.
                    AddrU8[] pedalParaDat = dataPedalPara != null ? dataPedalPara.getDat() : null;
                    if ((dirtyFlags & 0x40200000100L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                        pedalParaDat2Str = null;
                    } else {
                        // getFromArray returns null instead of throwing when the array is null or
                        // shorter than the index. The value then shows as "0".
                        AddrU8 pedalParaDat2 = pedalParaDat != null ? getFromArray(pedalParaDat, 2) : null;
                        updateRegistration(8, pedalParaDat2);
                        pedalParaDat2Str = String.valueOf(pedalParaDat2 != null ? pedalParaDat2.getData() : 0);
                    }
                    if ((dirtyFlags & 0x10000200040000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                        pedalParaDat1Str = null;
                    } else {
                        AddrU8 pedalParaDat1 = pedalParaDat != null ? getFromArray(pedalParaDat, 1) : null;
                        updateRegistration(18, pedalParaDat1);
                        pedalParaDat1Str = String.valueOf(pedalParaDat1 != null ? pedalParaDat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x4000000210000000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                        pedalParaDat0Str = null;
                    } else {
                        AddrU8 pedalParaDat0 = pedalParaDat != null ? getFromArray(pedalParaDat, 0) : null;
                        updateRegistration(28, pedalParaDat0);
                        pedalParaDat0Str = String.valueOf(pedalParaDat0 != null ? pedalParaDat0.getData() : 0);
                    }
                }
                // The channel test needs bit 0 of word 1 as well as bit 30 of word 0, since the
                // pedal channel's two change bits live in different words.
                if ((dirtyFlags & 0x240000000L) != 0L || (dirtyFlags_1 & 0x10001L) != 0L) {
                    AddrU8 pedalParaCh = dataPedalPara != null ? dataPedalPara.getCh() : null;
                    updateRegistration(30, pedalParaCh);
                    pedalParaChInt = pedalParaCh != null ? pedalParaCh.getData() : 0;
                } else {
                    pedalParaChInt = 0;
                }
            }
            // Mod block: a channel plus three dat values. dat[0] is needed both as text for
            // modCCVal and as an int index into usrBinding.getModCCStr() for its label. For that
            // reason its fetch also runs on a usrBinding replacement (bit 31) or a modCCStr change
            // (0x400).
            if ((dirtyFlags & 0xa0400680281001L) == 0L && (dirtyFlags_1 & 0x10400L) == 0L) {
                modParaDat0Int = 0;
                modParaDat1Str = null;
                modParaDat2Str = null;
                modParaDat0Str = null;
                modParaChInt = 0;
            } else {
                ModPara dataModPara = data != null ? data.getModPara() : null;
                if ((dirtyFlags & 0x20400680081001L) == 0L && (dirtyFlags_1 & 0x10400L) == 0L) {
                    modParaDat1Str = null;
                    modParaDat2Str = null;
                    modParaDat0Str = null;
                    modParaDat0Int = 0;
                } else {
                    AddrU8[] modParaDat = dataModPara != null ? dataModPara.getDat() : null;
                    if ((dirtyFlags & 0x600000001L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                        modParaDat2Str = null;
                    } else {
                        AddrU8 modParaDat2 = modParaDat != null ? getFromArray(modParaDat, 2) : null;
                        updateRegistration(0, modParaDat2);
                        modParaDat2Str = String.valueOf(modParaDat2 != null ? modParaDat2.getData() : 0);
                    }
                    if ((dirtyFlags & 0x400200001000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                        modParaDat1Str = null;
                    } else {
                        AddrU8 modParaDat1 = modParaDat != null ? getFromArray(modParaDat, 1) : null;
                        updateRegistration(12, modParaDat1);
                        modParaDat1Str = String.valueOf(modParaDat1 != null ? modParaDat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x20000280080000L) != 0L || (dirtyFlags_1 & 0x10400L) != 0L) {
                        AddrU8 modParaDat0 = modParaDat != null ? getFromArray(modParaDat, 0) : null;
                        updateRegistration(19, modParaDat0);
                        modParaDat0Int = modParaDat0 != null ? modParaDat0.getData() : 0;
                        // The text form is built only when the value itself or data changed, or on
                        // a full rebind. When only the label list changed, the int is fetched for
                        // the lookup and modCCVal keeps its text. Example: a dat[0] of 7 gives "7"
                        // here and selects label element 7 in phase two.
                        if ((dirtyFlags & 0x20000200080000L) == 0L && (dirtyFlags_1 & 0x10000L) == 0L) {
                            modParaDat0Str = null;
                        } else {
                            modParaDat0Str = String.valueOf(modParaDat0Int);
                        }
                    } else {
                        modParaDat0Str = null;
                        modParaDat0Int = 0;
                    }
                }
                if ((dirtyFlags & 0x80000200200000L) != 0L || (dirtyFlags_1 & 0x10000L) != 0L) {
                    AddrU8 modParaCh = dataModPara != null ? dataModPara.getCh() : null;
                    updateRegistration(21, modParaCh);
                    modParaChInt = modParaCh != null ? modParaCh.getData() : 0;
                } else {
                    modParaChInt = 0;
                }
            }
        }
        String btnParaDat1Str;
        String usrBindingPsrCCStrText;
        String usrBindingPadNoteStrText;
        String padParaDat0Str;
        String usrBindingPadMinText;
        String padParaDat1Str;
        String btnParaDat0Str;
        String usrBindingModCCStrText;
        String encoderParaDat0Str;
        String padParaDat2Str;
        String usrBindingPsrValue2Text;
        String btnParaSysExStr;
        String usrBindingPadNoteText;
        String btnParaDat2Str;
        String usrBindingPsrCCText;
        String usrBindingPsrValue1Text;
        String usrBindingPadMaxText;
        String knobIndexStr;
        int padParaChInt;
        int encoderParaChInt;
        int encoderParaCurveInt;
        int psrIndex;
        int btnParaChInt;
        int btnParaTypeInt;
        int padParaTypeInt;
        int encoderParaTypeInt;
        String padIndexStr;
        String encoderParaDat1Str;
        String usrBindingKnobMinText;
        String encoderParaDat2Str;
        String usrBindingKnobMaxText;
        String usrBindingKnobCCStrText;
        int padIndex;
        // Phase two computes values that depend on a selection or a label. Its word-1 mask 0x1fffe
        // covers every UsrBinding property bit plus full rebind, so any index or label change
        // enters here even when phase one was skipped.
        if ((dirtyFlags & 0xf6ba3eb83dae8faL) == 0L && (dirtyFlags_1 & 0x1fffeL) == 0L) {
            usrBindingKnobCCStrText = null;
            encoderParaDat2Str = null;
            usrBindingKnobMinText = null;
            padIndexStr = null;
            encoderParaDat1Str = null;
            usrBindingKnobMaxText = null;
            btnParaDat1Str = null;
            usrBindingPsrCCStrText = null;
            usrBindingPadNoteStrText = null;
            padParaDat0Str = null;
            usrBindingPadMinText = null;
            padParaDat1Str = null;
            btnParaDat0Str = null;
            usrBindingModCCStrText = null;
            encoderParaDat0Str = null;
            padParaDat2Str = null;
            usrBindingPsrValue2Text = null;
            btnParaSysExStr = null;
            usrBindingPadNoteText = null;
            btnParaDat2Str = null;
            usrBindingPsrCCText = null;
            usrBindingPsrValue1Text = null;
            usrBindingPadMaxText = null;
            knobIndexStr = null;
            encoderParaTypeInt = 0;
            padIndex = 0;
            padParaChInt = 0;
            encoderParaChInt = 0;
            encoderParaCurveInt = 0;
            psrIndex = 0;
            btnParaChInt = 0;
            btnParaTypeInt = 0;
            padParaTypeInt = 0;
        } else {
            // usrBindingDirty is bit 31. Every plain label getter below is re-read on that bit or
            // on its own word-1 bit; for example, knobMinText is re-read on 0x100.
            long usrBindingDirty = dirtyFlags & 0x80000000L;
            usrBindingKnobMinText = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x10100L) == 0L) || usrBinding == null ? null
                    : usrBinding.getKnobMinText();
            int btnParaDat0Int;
            if ((dirtyFlags & 0x440806381102018L) == 0L && (dirtyFlags_1 & 0x12800L) == 0L) {
                btnParaDat1Str = null;
                btnParaDat0Str = null;
                btnParaSysExStr = null;
                btnParaDat2Str = null;
                btnParaDat0Int = 0;
                btnParaTypeInt = 0;
                psrIndex = 0;
                btnParaChInt = 0;
            } else {
                // psrIndex is read before the array lookup and also sets the row of the
                // mboundView41 selector. Without a usrBinding it falls back to element 0.
                psrIndex = usrBinding != null ? usrBinding.getPsrIndex() : 0;
                // An index past the end of the array gives null from getFromArray. All button
                // values below then become 0 or "0", and getSysEx receives null.
                BtnPara btnPara = dataBtnPara != null ? getFromArray(dataBtnPara, psrIndex) : null;
                if ((dirtyFlags & 0x2280000008L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
                    AddrU8 btnParaType = btnPara != null ? btnPara.getType() : null;
                    updateRegistration(3, btnParaType);
                    btnParaTypeInt = btnParaType != null ? btnParaType.getData() : 0;
                } else {
                    btnParaTypeInt = 0;
                }
                // The SysEx text is recomputed only when listener, data or usrBinding is replaced,
                // when psrIndex changes, or on a full rebind. No registration is made for the Sys
                // object, so changes inside it reach the view only through one of those triggers.
                if (sysExDirty != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
                    Sys btnParaSys = btnPara != null ? btnPara.getSys() : null;
                    // Without a listener the text is null, and sysExValue is given null.
                    btnParaSysExStr = listener != null ? listener.getSysEx(btnParaSys) : null;
                } else {
                    btnParaSysExStr = null;
                }
                if ((dirtyFlags & 0x40000280100000L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
                    AddrU8 btnParaCh = btnPara != null ? btnPara.getCh() : null;
                    updateRegistration(20, btnParaCh);
                    btnParaChInt = btnParaCh != null ? btnParaCh.getData() : 0;
                } else {
                    btnParaChInt = 0;
                }
                // The dat sub-block is entered for any bit of the three button dat values,
                // usrBinding or data. It also runs on psrCCStr (0x2000) because dat[0] has to be
                // fetched for that label lookup.
                if ((dirtyFlags & 0x400804281002010L) == 0L && (dirtyFlags_1 & 0x12800L) == 0L) {
                    btnParaDat1Str = null;
                    btnParaDat0Str = null;
                    btnParaDat2Str = null;
                    btnParaDat0Int = 0;
                } else {
                    AddrU8[] btnParaDat = btnPara != null ? btnPara.getDat() : null;
                    if ((dirtyFlags & 0x4280000010L) == 0L && (dirtyFlags_1 & 0x10800L) == 0L) {
                        btnParaDat1Str = null;
                    } else {
                        AddrU8 btnParaDat1 = btnParaDat != null ? getFromArray(btnParaDat, 1) : null;
                        updateRegistration(4, btnParaDat1);
                        btnParaDat1Str = String.valueOf(btnParaDat1 != null ? btnParaDat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x800280002000L) == 0L && (dirtyFlags_1 & 0x10800L) == 0L) {
                        btnParaDat2Str = null;
                    } else {
                        AddrU8 btnParaDat2 = btnParaDat != null ? getFromArray(btnParaDat, 2) : null;
                        updateRegistration(13, btnParaDat2);
                        btnParaDat2Str = String.valueOf(btnParaDat2 != null ? btnParaDat2.getData() : 0);
                    }
                    // btnDat0Dirty groups the bits of the selected button's dat[0]: field 24 both
                    // ways, plus usrBinding and data. The int is computed whenever psrIndex or
                    // psrCCStr changed (0x12800), for the label. The string for mboundView45
                    // leaves out the psrCCStr bit, because a new label list does not change the
                    // number shown.
                    long btnDat0Dirty = dirtyFlags & 0x400000281000000L;
                    if (btnDat0Dirty == 0L && (dirtyFlags_1 & 0x12800L) == 0L) {
                        btnParaDat0Str = null;
                        btnParaDat0Int = 0;
                    } else {
                        AddrU8 btnParaDat0 = btnParaDat != null ? getFromArray(btnParaDat, 0) : null;
                        updateRegistration(24, btnParaDat0);
                        btnParaDat0Int = btnParaDat0 != null ? btnParaDat0.getData() : 0;
                        if (btnDat0Dirty == 0L && (dirtyFlags_1 & 0x10800L) == 0L) {
                            btnParaDat0Str = null;
                        } else {
                            btnParaDat0Str = String.valueOf(btnParaDat0Int);
                        }
                    }
                }
            }
            usrBindingPadNoteText = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x10004L) == 0L) || usrBinding == null ? null
                    : usrBinding.getPadNoteText();
            usrBindingKnobMaxText = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x10200L) == 0L) || usrBinding == null ? null
                    : usrBinding.getKnobMaxText();
            usrBindingPsrCCText = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x11000L) == 0L) || usrBinding == null ? null
                    : usrBinding.getPsrCCText();
            usrBindingPsrValue1Text = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x14000L) == 0L) || usrBinding == null ? null
                    : usrBinding.getPsrValue1Text();
            // encoderDat0Dirty plays the same role for the selected knob's dat[0]. The label array
            // from getKnobCCStr() is read here first and indexed by that value further down.
            long encoderDat0Dirty = dirtyFlags & 0x100000280400000L;
            String[] usrBindingKnobCCStr;
            if ((encoderDat0Dirty == 0L && (dirtyFlags_1 & 0x100c0L) == 0L) || usrBinding == null) {
                usrBindingKnobCCStr = null;
            } else {
                usrBindingKnobCCStr = usrBinding.getKnobCCStr();
            }
            usrBindingPadMaxText = (usrBindingDirty == 0L && (dirtyFlags_1 & 0x10020L) == 0L) || usrBinding == null ? null
                    : usrBinding.getPadMaxText();
            // Knob block. It runs for any bit of the selected knob's six values (fields 1, 5, 15,
            // 22, 23 and 25), usrBinding, data, knobIndex, knobCCStr or full rebind.
            if ((dirtyFlags & 0xb02008a82c08022L) == 0L && (dirtyFlags_1 & 0x100c0L) == 0L) {
                usrBindingKnobCCStrText = null;
                encoderParaDat1Str = null;
                encoderParaDat0Str = null;
                knobIndexStr = null;
                encoderParaDat2Str = null;
                encoderParaCurveInt = 0;
                encoderParaChInt = 0;
                encoderParaTypeInt = 0;
            } else {
                // Without a usrBinding the knob index falls back to 0, so the first knob is shown.
                int knobIndex = usrBinding != null ? usrBinding.getKnobIndex() : 0;
                // The index is shown one-based: knobIndex 0 becomes "1" and 7 becomes "8". The
                // seek bar later gets the zero-based value.
                knobIndexStr = usrBindingDirty == 0L && (dirtyFlags_1 & 0x10040L) == 0L ? null : String.valueOf(knobIndex + 1);
                // Every encoder leaf value below is registered from this element. Changing
                // knobIndex therefore moves observation from the old knob's values to the new
                // knob's in the same pass.
                EncoderPara encoderPara = dataEncoderPara != null ? getFromArray(dataEncoderPara, knobIndex) : null;
                if ((dirtyFlags & 0xa80000002L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
                    AddrU8 encoderParaCh = encoderPara != null ? encoderPara.getCh() : null;
                    updateRegistration(1, encoderParaCh);
                    encoderParaChInt = encoderParaCh != null ? encoderParaCh.getData() : 0;
                } else {
                    encoderParaChInt = 0;
                }
                if ((dirtyFlags & 0x2000280008000L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
                    AddrU8 encoderParaType = encoderPara != null ? encoderPara.getType() : null;
                    updateRegistration(15, encoderParaType);
                    encoderParaTypeInt = encoderParaType != null ? encoderParaType.getData() : 0;
                } else {
                    encoderParaTypeInt = 0;
                }
                if ((dirtyFlags & 0x900008282400020L) == 0L && (dirtyFlags_1 & 0x100c0L) == 0L) {
                    usrBindingKnobCCStrText = null;
                    encoderParaDat1Str = null;
                    encoderParaDat0Str = null;
                    encoderParaDat2Str = null;
                } else {
                    AddrU8[] encoderParaDat = encoderPara != null ? encoderPara.getDat() : null;
                    if ((dirtyFlags & 0x8280000020L) == 0L && (dirtyFlags_1 & 0x10040L) == 0L) {
                        encoderParaDat2Str = null;
                    } else {
                        AddrU8 encoderParaDat2 = encoderParaDat != null ? getFromArray(encoderParaDat, 2) : null;
                        updateRegistration(5, encoderParaDat2);
                        encoderParaDat2Str = String.valueOf(encoderParaDat2 != null ? encoderParaDat2.getData() : 0);
                    }
                    if (encoderDat0Dirty == 0L && (dirtyFlags_1 & 0x100c0L) == 0L) {
                        usrBindingKnobCCStrText = null;
                        encoderParaDat0Str = null;
                    } else {
                        AddrU8 encoderParaDat0 = encoderParaDat != null ? getFromArray(encoderParaDat, 0) : null;
                        updateRegistration(22, encoderParaDat0);
                        int encoderParaDat0Int = encoderParaDat0 != null ? encoderParaDat0.getData() : 0;
                        if (encoderDat0Dirty == 0L && (dirtyFlags_1 & 0x10040L) == 0L) {
                            encoderParaDat0Str = null;
                        } else {
                            encoderParaDat0Str = String.valueOf(encoderParaDat0Int);
                        }
                        // The label is the element of the knob's label list at dat[0]; for
                        // example, a dat[0] of 74 picks element 74. A value past the end of the
                        // list gives null text for knobCCStr.
                        usrBindingKnobCCStrText = usrBindingKnobCCStr != null ? getFromArray(usrBindingKnobCCStr, encoderParaDat0Int) : null;
                    }
                    if ((dirtyFlags & 0x800000282000000L) == 0L && (dirtyFlags_1 & 0x10040L) == 0L) {
                        encoderParaDat1Str = null;
                    } else {
                        AddrU8 encoderParaDat1 = encoderParaDat != null ? getFromArray(encoderParaDat, 1) : null;
                        updateRegistration(25, encoderParaDat1);
                        encoderParaDat1Str = String.valueOf(encoderParaDat1 != null ? encoderParaDat1.getData() : 0);
                    }
                }
                if ((dirtyFlags & 0x200000280800000L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
                    AddrU8 encoderParaCurve = encoderPara != null ? encoderPara.getCurve() : null;
                    updateRegistration(23, encoderParaCurve);
                    encoderParaCurveInt = encoderParaCurve != null ? encoderParaCurve.getData() : 0;
                } else {
                    encoderParaCurveInt = 0;
                }
            }
            int padParaDat0Int;
            // Pad block, with the same selection pattern: padIndex picks the element, the label is
            // one-based, and the seek bar uses the raw index. It also runs on padNoteStr (0x8),
            // for the note label.
            if ((dirtyFlags & 0x92302800248c0L) == 0L && (dirtyFlags_1 & 0x1000aL) == 0L) {
                padParaDat2Str = null;
                padParaDat1Str = null;
                padParaDat0Str = null;
                padIndexStr = null;
                padParaDat0Int = 0;
                padIndex = 0;
                padParaTypeInt = 0;
                padParaChInt = 0;
            } else {
                padIndex = usrBinding != null ? usrBinding.getPadIndex() : 0;
                padIndexStr = usrBindingDirty == 0L && (dirtyFlags_1 & 0x10002L) == 0L ? null : String.valueOf(padIndex + 1);
                // An out-of-range padIndex gives a null pad, so every pad view below shows 0 or
                // "0" and no pad leaf value stays registered.
                PadPara padPara = dataPadPara != null ? getFromArray(dataPadPara, padIndex) : null;
                if ((dirtyFlags & 0x200280000800L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
                    AddrU8 padParaCh = padPara != null ? padPara.getCh() : null;
                    updateRegistration(11, padParaCh);
                    padParaChInt = padParaCh != null ? padParaCh.getData() : 0;
                } else {
                    padParaChInt = 0;
                }
                if ((dirtyFlags & 0x10302800040c0L) == 0L && (dirtyFlags_1 & 0x1000aL) == 0L) {
                    padParaDat2Str = null;
                    padParaDat1Str = null;
                    padParaDat0Str = null;
                    padParaDat0Int = 0;
                } else {
                    AddrU8[] padParaDat = padPara != null ? padPara.getDat() : null;
                    if ((dirtyFlags & 0x10280000040L) == 0L && (dirtyFlags_1 & 0x10002L) == 0L) {
                        padParaDat2Str = null;
                    } else {
                        AddrU8 padParaDat2 = padParaDat != null ? getFromArray(padParaDat, 2) : null;
                        updateRegistration(6, padParaDat2);
                        padParaDat2Str = String.valueOf(padParaDat2 != null ? padParaDat2.getData() : 0);
                    }
                    // The pad's dat[0] int feeds the label lookup in getPadNoteStr(), so the int
                    // is also fetched on a padNoteStr change. The padNote text itself is rebuilt
                    // only when the value, usrBinding, data or padIndex changed.
                    long padDat0Dirty = dirtyFlags & 0x20280000080L;
                    if (padDat0Dirty == 0L && (dirtyFlags_1 & 0x1000aL) == 0L) {
                        padParaDat0Str = null;
                        padParaDat0Int = 0;
                    } else {
                        AddrU8 padParaDat0 = padParaDat != null ? getFromArray(padParaDat, 0) : null;
                        updateRegistration(7, padParaDat0);
                        padParaDat0Int = padParaDat0 != null ? padParaDat0.getData() : 0;
                        if (padDat0Dirty == 0L && (dirtyFlags_1 & 0x10002L) == 0L) {
                            padParaDat0Str = null;
                        } else {
                            padParaDat0Str = String.valueOf(padParaDat0Int);
                        }
                    }
                    if ((dirtyFlags & 0x1000280004000L) == 0L && (dirtyFlags_1 & 0x10002L) == 0L) {
                        padParaDat1Str = null;
                    } else {
                        AddrU8 padParaDat1 = padParaDat != null ? getFromArray(padParaDat, 1) : null;
                        updateRegistration(14, padParaDat1);
                        padParaDat1Str = String.valueOf(padParaDat1 != null ? padParaDat1.getData() : 0);
                    }
                }
                if ((dirtyFlags & 0x8000280020000L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
                    AddrU8 padParaType = padPara != null ? padPara.getType() : null;
                    updateRegistration(17, padParaType);
                    padParaTypeInt = padParaType != null ? padParaType.getData() : 0;
                } else {
                    padParaTypeInt = 0;
                }
            }
            // These lookups pick the element of a usrBinding string array at the int fetched
            // earlier; for example, a button dat[0] of 10 selects psrCCStr element 10. They come
            // after the selection blocks because they need btnParaDat0Int, modParaDat0Int and
            // padParaDat0Int.
            if ((dirtyFlags & 0x400000281000000L) != 0L || (dirtyFlags_1 & 0x12800L) != 0L) {
                String[] usrBindingPsrCCStr = usrBinding != null ? usrBinding.getPsrCCStr() : null;
                usrBindingPsrCCStrText = usrBindingPsrCCStr != null ? getFromArray(usrBindingPsrCCStr, btnParaDat0Int) : null;
            } else {
                usrBindingPsrCCStrText = null;
            }
            if ((dirtyFlags & 0x20000280080000L) != 0L || (dirtyFlags_1 & 0x10400L) != 0L) {
                String[] usrBindingModCCStr = usrBinding != null ? usrBinding.getModCCStr() : null;
                usrBindingModCCStrText = usrBindingModCCStr != null ? getFromArray(usrBindingModCCStr, modParaDat0Int) : null;
            } else {
                usrBindingModCCStrText = null;
            }
            if ((dirtyFlags & 0x20280000080L) != 0L || (dirtyFlags_1 & 0x1000aL) != 0L) {
                String[] usrBindingPadNoteStr = usrBinding != null ? usrBinding.getPadNoteStr() : null;
                usrBindingPadNoteStrText = usrBindingPadNoteStr != null ? getFromArray(usrBindingPadNoteStr, padParaDat0Int) : null;
            } else {
                usrBindingPadNoteStrText = null;
            }
            // Plain label texts: each is re-read only on a usrBinding replacement, its own
            // property bit or a full rebind, and stays null without a usrBinding.
            if ((usrBindingDirty == 0L && (dirtyFlags_1 & 0x18000L) == 0L) || usrBinding == null) {
                usrBindingPsrValue2Text = null;
            } else {
                usrBindingPsrValue2Text = usrBinding.getPsrValue2Text();
            }
            if ((usrBindingDirty == 0L && (dirtyFlags_1 & 0x10010L) == 0L) || usrBinding == null) {
                usrBindingPadMinText = null;
            } else {
                usrBindingPadMinText = usrBinding.getPadMinText();
            }
        }
        // Views are written only under the mask their value was computed with. A view whose inputs
        // did not change keeps whatever it currently shows.
        if ((dirtyFlags & 0x200280000800L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.channel, padParaChInt);
        }
        // Bit 16 alone attaches every listener. It is set only by invalidateAll, and the callback
        // objects never change, so they are attached on the first pass and re-attached only on a
        // later invalidateAll.
        long invalidated = dirtyFlags_1 & 0x10000L;
        if (invalidated != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.channel, mCallback92, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.keybedChannel, mCallback97, null, null);
            // The text watchers fill only the after-text-changed slot, so edits reach the model
            // through _internalCallbackAfterTextChanged once the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.keybedMaxVel, null, null, mCallback101, null);
            TextViewBindingAdapter.setTextWatcher(this.keybedMinVel, null, null, mCallback100, null);
            TextViewBindingAdapter.setTextWatcher(this.knobMaxVal, null, null, mCallback108, null);
            TextViewBindingAdapter.setTextWatcher(this.knobMinVal, null, null, mCallback107, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.knobSeekbar, null, null, mCallback102, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.knobType, mCallback103, null, null);
            TextViewBindingAdapter.setTextWatcher(this.maxVel, null, null, mCallback95, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView22, mCallback104, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView23, mCallback105, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, mCallback106, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView30, mCallback109, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView35, mCallback113, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView36, mCallback114, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView37, mCallback115, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView41, mCallback119, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView43, mCallback121, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView45, null, null, mCallback122, null);
            TextViewBindingAdapter.setTextWatcher(this.minVel, null, null, mCallback94, null);
            TextViewBindingAdapter.setTextWatcher(this.modCCVal, null, null, mCallback110, null);
            TextViewBindingAdapter.setTextWatcher(this.modMaxVal, null, null, mCallback112, null);
            TextViewBindingAdapter.setTextWatcher(this.modMinVal, null, null, mCallback111, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.octive, mCallback98, null, null);
            TextViewBindingAdapter.setTextWatcher(this.padNote, null, null, mCallback93, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.padSeekbar, null, null, mCallback90, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.psrMode, mCallback120, null, null);
            TextViewBindingAdapter.setTextWatcher(this.psrValue1, null, null, mCallback123, null);
            TextViewBindingAdapter.setTextWatcher(this.psrValue2, null, null, mCallback124, null);
            // The color button is the only click source, so _internalCallbackOnClick does not
            // check its source id.
            this.selectColorBtn.setOnClickListener(mCallback96);
            TextViewBindingAdapter.setTextWatcher(this.sustainCCVal, null, null, mCallback116, null);
            TextViewBindingAdapter.setTextWatcher(this.sustainDownVal, null, null, mCallback118, null);
            TextViewBindingAdapter.setTextWatcher(this.sustainUpVal, null, null, mCallback117, null);
            TextViewBindingAdapter.setTextWatcher(this.sysExValue, null, null, mCallback125, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.transpose, mCallback99, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.type, mCallback91, null, null);
            // The radio group uses the only checked-change callback, source id 1.
            RadioGroupBindingAdapter.setListeners(this.typeRadio, mCallback89, null);
        }
        if ((dirtyFlags & 0x100200000400L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.keybedChannel, keyParaChInt);
        }
        if ((dirtyFlags & 0x1200000004L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.keybedMaxVel, keyParaMaxStr);
        }
        if ((dirtyFlags & 0x80200000200L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.keybedMinVel, keyParaMinStr);
        }
        // The knob label is refreshed when the knob's dat[0], usrBinding, data, knobIndex or
        // knobCCStr changed, the same triggers its text was computed under.
        long knobCCDirty = dirtyFlags & 0x100000280400000L;
        if (knobCCDirty != 0L || (dirtyFlags_1 & 0x100c0L) != 0L) {
            TextViewBindingAdapter.setText(this.knobCCStr, usrBindingKnobCCStrText);
        }
        long usrBindingChanged = dirtyFlags & 0x80000000L;
        // usrBindingChanged repeats bit 31 for the label views. A new usrBinding refreshes every
        // label, and each label also has its own word-1 bit.
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10200L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMaxText, usrBindingKnobMaxText);
        }
        if ((dirtyFlags & 0x8280000020L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMaxVal, encoderParaDat2Str);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10100L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMinText, usrBindingKnobMinText);
        }
        if ((dirtyFlags & 0x800000282000000L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMinVal, encoderParaDat1Str);
        }
        // The pad label and the pad seek bar share one test. The label shows padIndex plus 1 and
        // the seek bar gets padIndex itself; for example, index 3 shows "4" with progress 3. A
        // progress changed here also reaches _internalCallbackOnProgressChanged, which does not
        // check whether the user made the move.
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, padIndexStr);
            SeekBarBindingAdapter.setProgress(this.padSeekbar, padIndex);
        }
        if ((dirtyFlags & 0x2000280008000L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.knobType, encoderParaTypeInt);
        }
        if ((dirtyFlags & 0x10280000040L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            TextViewBindingAdapter.setText(this.maxVel, padParaDat2Str);
        }
        // knobIndex is scoped to the phase-two block, so the seek bar reads getKnobIndex() again.
        // The text next to it is the one-based form.
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.knobSeekbar, usrBinding != null ? usrBinding.getKnobIndex() : 0);
            TextViewBindingAdapter.setText(this.mboundView19, knobIndexStr);
        }
        if ((dirtyFlags & 0x200000280800000L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView22, encoderParaCurveInt);
        }
        if ((dirtyFlags & 0xa80000002L) != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView23, encoderParaChInt);
        }
        if (knobCCDirty != 0L || (dirtyFlags_1 & 0x10040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView24, encoderParaDat0Str);
        }
        if ((dirtyFlags & 0x80000200200000L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView30, modParaChInt);
        }
        if ((dirtyFlags & 0x20000280080000L) != 0L || (dirtyFlags_1 & 0x10400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, usrBindingModCCStrText);
        }
        if ((dirtyFlags & 0x8000000220000000L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView35, pitchParaChInt);
        }
        if ((dirtyFlags & 0x1000000204000000L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView36, pedalParaTypeInt);
        }
        if ((dirtyFlags & 0x240000000L) != 0L || (dirtyFlags_1 & 0x10001L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView37, pedalParaChInt);
        }
        // psrIndex selects the row of mboundView41 directly. Choosing a row there calls psrChange
        // through source id 31.
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView41, psrIndex);
        }
        if ((dirtyFlags & 0x40000280100000L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView43, btnParaChInt);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x11000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView44, usrBindingPsrCCText);
        }
        long psrCCDirty = dirtyFlags & 0x400000281000000L;
        if (psrCCDirty != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView45, btnParaDat0Str);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x14000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView47, usrBindingPsrValue1Text);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x18000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView49, usrBindingPsrValue2Text);
        }
        if ((dirtyFlags & 0x1000280004000L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            TextViewBindingAdapter.setText(this.minVel, padParaDat1Str);
        }
        if ((dirtyFlags & 0x20000200080000L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.modCCVal, modParaDat0Str);
        }
        if ((dirtyFlags & 0x600000001L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.modMaxVal, modParaDat2Str);
        }
        if ((dirtyFlags & 0x400200001000L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.modMinVal, modParaDat1Str);
        }
        // The octave and transpose spinners receive the offset positions from phase one: for
        // example, octave -1 at position 2 and transpose 0 at position 12.
        if ((dirtyFlags & 0x4000200010000L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.octive, keyParaOctavePosition);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10020L) != 0L) {
            TextViewBindingAdapter.setText(this.padMaxText, usrBindingPadMaxText);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10010L) != 0L) {
            TextViewBindingAdapter.setText(this.padMinText, usrBindingPadMinText);
        }
        long padNoteDirty = dirtyFlags & 0x20280000080L;
        if (padNoteDirty != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            TextViewBindingAdapter.setText(this.padNote, padParaDat0Str);
        }
        if (padNoteDirty != 0L || (dirtyFlags_1 & 0x1000aL) != 0L) {
            TextViewBindingAdapter.setText(this.padNoteStr, usrBindingPadNoteStrText);
        }
        if (usrBindingChanged != 0L || (dirtyFlags_1 & 0x10004L) != 0L) {
            TextViewBindingAdapter.setText(this.padNoteText, usrBindingPadNoteText);
        }
        // psrCCStr is refreshed on the same triggers as the int it is indexed by, plus a change of
        // the label list itself (0x2000).
        if (psrCCDirty != 0L || (dirtyFlags_1 & 0x12800L) != 0L) {
            TextViewBindingAdapter.setText(this.psrCCStr, usrBindingPsrCCStrText);
        }
        if ((dirtyFlags & 0x2280000008L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.psrMode, btnParaTypeInt);
        }
        if ((dirtyFlags & 0x4280000010L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            TextViewBindingAdapter.setText(this.psrValue1, btnParaDat1Str);
        }
        if ((dirtyFlags & 0x800280002000L) != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            TextViewBindingAdapter.setText(this.psrValue2, btnParaDat2Str);
        }
        if ((dirtyFlags & 0x4000000210000000L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.sustainCCVal, pedalParaDat0Str);
        }
        if ((dirtyFlags & 0x40200000100L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.sustainDownVal, pedalParaDat2Str);
        }
        if ((dirtyFlags & 0x10000200040000L) != 0L || invalidated != 0L) {
            TextViewBindingAdapter.setText(this.sustainUpVal, pedalParaDat1Str);
        }
        // sysExValue gets the listener-built text under the SysEx trigger set. Its own watcher,
        // source 37, sends edits back through setSysEx.
        if (sysExDirty != 0L || (dirtyFlags_1 & 0x10800L) != 0L) {
            TextViewBindingAdapter.setText(this.sysExValue, btnParaSysExStr);
        }
        if ((dirtyFlags & 0x2000000208000000L) != 0L || invalidated != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.transpose, keyParaTransposePosition);
        }
        if ((dirtyFlags & 0x8000280020000L) != 0L || (dirtyFlags_1 & 0x10002L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.type, padParaTypeInt);
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        MidikeyboardUsrFragment listener = mListener;
        UsrBinding usrBinding = mUsrBinding;
        Usr data = mData;
        // Without both a receiver and a model the edit is dropped, and the view keeps the typed
        // text.
        if (listener == null || data == null) {
            return;
        }
        if (sourceId >= 5 && sourceId <= 7) {
            // pad note, min and max value of the selected pad
            PadPara[] padParas = data.getPadPara();
            if (padParas != null && usrBinding != null) {
                // The selected pad is resolved from usrBinding at event time. An out-of-range
                // index gives null, and the edit is ignored.
                PadPara padPara = getFromArray(padParas, usrBinding.getPadIndex());
                if (padPara != null) {
                    AddrU8[] dat = padPara.getDat();
                    if (dat != null) {
                        // Offsets: 5 padNote writes dat[0], 6 minVel writes dat[1], and 7 maxVel
                        // writes dat[2]. If dat is shorter, setNum receives null as the target.
                        listener.setNum(callbackArg_0, getFromArray(dat, sourceId - 5), 0, 127);
                    }
                }
            }
        }
        else if (sourceId == 12) {
            // Sources 12 and 13 are keybedMinVel and keybedMaxVel. They write the key min and max
            // directly, with no selection involved.
            KeyPara keyPara = data.getKeyPara();
            if (keyPara != null) {
                listener.setNum(callbackArg_0, keyPara.getMin(), 0, 127);
            }
        }
        else if (sourceId == 13) {
            KeyPara keyPara = data.getKeyPara();
            if (keyPara != null) {
                listener.setNum(callbackArg_0, keyPara.getMax(), 0, 127);
            }
        }
        else if (sourceId >= 18 && sourceId <= 20) {
            // CC, min and max value of the selected knob
            EncoderPara[] encoderParas = data.getEncoderPara();
            if (encoderParas != null && usrBinding != null) {
                EncoderPara encoderPara = getFromArray(encoderParas, usrBinding.getKnobIndex());
                if (encoderPara != null) {
                    AddrU8[] dat = encoderPara.getDat();
                    if (dat != null) {
                        // Offsets: 18 mboundView24 writes dat[0], 19 knobMinVal writes dat[1], and
                        // 20 knobMaxVal writes dat[2], all of the knob chosen by knobIndex.
                        listener.setNum(callbackArg_0, getFromArray(dat, sourceId - 18), 0, 127);
                    }
                }
            }
        }
        else if (sourceId >= 22 && sourceId <= 24) {
            ModPara modPara = data.getModPara();
            if (modPara != null) {
                AddrU8[] dat = modPara.getDat();
                if (dat != null) {
                    // Offsets: 22 modCCVal writes dat[0], 23 modMinVal writes dat[1], and 24
                    // modMaxVal writes dat[2].
                    listener.setNum(callbackArg_0, getFromArray(dat, sourceId - 22), 0, 127);
                }
            }
        }
        else if (sourceId >= 28 && sourceId <= 30) {
            PedalPara pedalPara = data.getPedalPara();
            if (pedalPara != null) {
                AddrU8[] dat = pedalPara.getDat();
                if (dat != null) {
                    // Offsets: 28 sustainCCVal writes dat[0], 29 sustainUpVal writes dat[1], and
                    // 30 sustainDownVal writes dat[2].
                    listener.setNum(callbackArg_0, getFromArray(dat, sourceId - 28), 0, 127);
                }
            }
        }
        else if (sourceId >= 34 && sourceId <= 37) {
            // values and SysEx of the selected button
            BtnPara[] btnParas = data.getBtnPara();
            if (btnParas != null && usrBinding != null) {
                BtnPara btnPara = getFromArray(btnParas, usrBinding.getPsrIndex());
                if (btnPara != null) {
                    // Source 37 is the SysEx field, handled by setSysEx with the button's Sys
                    // object instead of a numeric value. Sources 34 to 36 (mboundView45, psrValue1
                    // and psrValue2) write dat[0] to dat[2] of the button chosen by psrIndex.
                    if (sourceId == 37) {
                        listener.setSysEx(callbackArg_0, btnPara.getSys());
                    } else {
                        AddrU8[] dat = btnPara.getDat();
                        if (dat != null) {
                            listener.setNum(callbackArg_0, getFromArray(dat, sourceId - 34), 0, 127);
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        MidikeyboardUsrFragment listener = mListener;
        if (listener == null) {
            return;
        }
        UsrBinding usrBinding = mUsrBinding;
        Usr data = mData;
        if (sourceId == 3) {
            listener.padTypeChange(callbackArg_2);
        }
        else if (sourceId == 15) {
            listener.knobTypeChange(callbackArg_2);
        }
        else if (sourceId == 31) {
            listener.psrChange(callbackArg_2);
        }
        else if (sourceId == 32) {
            listener.psrModeChange(callbackArg_2);
        }
        else if (data != null) {
            if (sourceId == 4) {
                PadPara[] padParas = data.getPadPara();
                if (padParas != null && usrBinding != null) {
                    PadPara padPara = getFromArray(padParas, usrBinding.getPadIndex());
                    if (padPara != null) {
                        // The row is written unchanged, so row n stands for value n, matching how
                        // executeBindings selects the row from the value.
                        listener.U8DataChange(callbackArg_2, padPara.getCh());
                    }
                }
            }
            else if (sourceId == 9) {
                KeyPara keyPara = data.getKeyPara();
                if (keyPara != null) {
                    listener.U8DataChange(callbackArg_2, keyPara.getCh());
                }
            }
            else if (sourceId == 10) {
                KeyPara keyPara = data.getKeyPara();
                if (keyPara != null) {
                    // Reverses the plus-3 offset used when showing the octave: row 2 writes -1 and
                    // row 0 writes -3.
                    listener.I8DataChange(callbackArg_2 - 3, keyPara.getOctave());
                }
            }
            else if (sourceId == 11) {
                KeyPara keyPara = data.getKeyPara();
                if (keyPara != null) {
                    // Reverses the plus-12 offset used when showing transpose: row 12 writes 0 and
                    // row 17 writes 5.
                    listener.I8DataChange(callbackArg_2 - 12, keyPara.getTranspose());
                }
            }
            else if (sourceId == 16 || sourceId == 17) {
                EncoderPara[] encoderParas = data.getEncoderPara();
                if (encoderParas != null && usrBinding != null) {
                    EncoderPara encoderPara = getFromArray(encoderParas, usrBinding.getKnobIndex());
                    if (encoderPara != null) {
                        // Source 16 is the curve spinner mboundView22 and 17 the channel spinner
                        // mboundView23, both for the knob chosen by knobIndex.
                        listener.U8DataChange(callbackArg_2, sourceId == 16 ? encoderPara.getCurve() : encoderPara.getCh());
                    }
                }
            }
            else if (sourceId == 21) {
                // Sources 21 (mboundView30), 25 (mboundView35), 26 (mboundView36), 27
                // (mboundView37) and 33 (mboundView43) each write the row straight into one value.
                ModPara modPara = data.getModPara();
                if (modPara != null) {
                    listener.U8DataChange(callbackArg_2, modPara.getCh());
                }
            }
            else if (sourceId == 25) {
                PitchPara pitchPara = data.getPitchPara();
                if (pitchPara != null) {
                    listener.U8DataChange(callbackArg_2, pitchPara.getCh());
                }
            }
            else if (sourceId == 26) {
                PedalPara pedalPara = data.getPedalPara();
                if (pedalPara != null) {
                    listener.U8DataChange(callbackArg_2, pedalPara.getType());
                }
            }
            else if (sourceId == 27) {
                PedalPara pedalPara = data.getPedalPara();
                if (pedalPara != null) {
                    listener.U8DataChange(callbackArg_2, pedalPara.getCh());
                }
            }
            else if (sourceId == 33) {
                BtnPara[] btnParas = data.getBtnPara();
                if (btnParas != null && usrBinding != null) {
                    BtnPara btnPara = getFromArray(btnParas, usrBinding.getPsrIndex());
                    if (btnPara != null) {
                        listener.U8DataChange(callbackArg_2, btnPara.getCh());
                    }
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        MidikeyboardUsrFragment listener = mListener;
        if (listener == null) {
            return;
        }
        if (sourceId == 2) {
            listener.padChange(callbackArg_1);
        }
        else if (sourceId == 14) {
            listener.knobChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        MidikeyboardUsrFragment listener = mListener;
        if (listener != null) {
            listener.itemSelectChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MidikeyboardUsrFragment listener = mListener;
        UsrBinding usrBinding = mUsrBinding;
        Usr data = mData;
        if (listener != null && data != null) {
            PadPara[] padParas = data.getPadPara();
            if (padParas != null && usrBinding != null) {
                PadPara padPara = getFromArray(padParas, usrBinding.getPadIndex());
                if (padPara != null) {
                    listener.showColorDialog(padPara.getColor());
                }
            }
        }
    }
}
