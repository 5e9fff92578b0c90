/*
 * All state changes go into one 64-bit dirty word. Setters and change notices only set bits and
 * request a rebind, and executeBindings takes and clears the word, then refreshes only the rows
 * whose own bits or broader flags are set. Each refreshed row also calls updateRegistration, so
 * the change observer follows whichever leaf object the row now shows. View events return through
 * the _internalCallback methods keyed by source id. These read the current variables and look up
 * the selected pad or knob again at event time, and the listener objects themselves are attached
 * once, on the first full pass.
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
import com.quariZa.entity.midikeyboard.EncoderPara;
import com.quariZa.entity.midikeyboard.KeyPara;
import com.quariZa.entity.midikeyboard.ModPara;
import com.quariZa.entity.midikeyboard.PedalPara;
import com.quariZa.entity.midikeyboard.PitchPara;
import com.quariZa.entity.smk25II.Smk25IIPadPara;
import com.quariZa.entity.smk25II.Smk25IIUsr;
import com.quariZa.entity.smk25II.Smk25IIUsrBinding;
import com.quariZa.fragment.smk25II.Smk25IIUsrFragment;

/**
 * Binding for the SMK25II user screen. Values are pushed from data (Smk25IIUsr) and usrBinding
 * (Smk25IIUsrBinding) into the views, and edits are routed back through listener. The pad rows
 * follow usrBinding.padIndex and the knob rows usrBinding.knobIndex. Only the AddrU8 and AddrI8
 * leaf values and the Smk25IIUsrBinding object are registered for change notices; the pad SysEx
 * text is rebuilt only when the listener, data or the selected pad changes.
 */
public class Smk25iiUsrFBindingImpl extends Smk25iiUsrFBinding implements com.quariZa.generated.callback.AfterTextChanged.Listener, com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.OnProgressChanged.Listener, com.quariZa.generated.callback.OnCheckedChangeListener.Listener, com.quariZa.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression get slots 43 to 54, after the 43 tagged views in
        // slots 0 to 42.
        sViewsWithIds.put(R.id.padBtn, 43);
        sViewsWithIds.put(R.id.pads, 44);
        sViewsWithIds.put(R.id.channelLayout, 45);
        sViewsWithIds.put(R.id.padNoteLayout, 46);
        sViewsWithIds.put(R.id.minValueLayout, 47);
        sViewsWithIds.put(R.id.maxValueLayout, 48);
        sViewsWithIds.put(R.id.keybed, 49);
        sViewsWithIds.put(R.id.knobs, 50);
        sViewsWithIds.put(R.id.knobCCLayout, 51);
        sViewsWithIds.put(R.id.mps, 52);
        sViewsWithIds.put(R.id.sysExLayout, 53);
        sViewsWithIds.put(R.id.ledText, 54);
    }
    /**
     * Bits 0 to 26 mean that the observed leaf value with that local field id changed, as a whole
     * object or in its data property: 0 to 5 pad type, ch, dat[0..2] and led; 6 to 10 key ch,
     * octave, transpose, min and max; 11 to 16 knob type, curve, ch and dat[0..2]; 17 to 20 mod ch
     * and dat[0..2]; 21 pitch ch; 22 to 26 pedal type, ch and dat[0..2]. Bit 27 is the
     * Smk25IIUsrBinding object, bit 28 listener, bit 29 data. Bits 30 to 39 are the
     * Smk25IIUsrBinding properties padIndex, padNoteText, padNoteStr, padMinText, padMaxText,
     * knobIndex, knobCCStr, knobMinText, knobMaxText and modCCStr. Bit 40 (0x10000000000) means
     * invalidate everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields hold tagged views the base class gives no field for, named by slot
     * number. mboundView19 shows the one-based knob number and mboundView2 the one-based pad
     * number.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView22 and mboundView23 are the knob curve and knob channel spinners, and mboundView24
     * is the edit field for the knob's dat[0].
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    /**
     * mboundView30 is the mod channel spinner, and mboundView32 shows the label picked from
     * modCCStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * mboundView35 is the pitch channel spinner, and mboundView36 and mboundView37 are the pedal
     * type and pedal channel spinners.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView37;
    // listeners; each callback's source id is the number of the binding tag of its view
    @Nullable
    private final RadioGroup.OnCheckedChangeListener mCallback1;
    /**
     * Slots with no callback field here, such as 2 and 19, hold views that the binding only writes
     * to.
     */
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback3;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback4;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback5;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback7;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback10;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback14;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback15;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback16;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback17;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback18;
    @Nullable
    private final SeekBarBindingAdapter.OnProgressChanged mCallback20;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback21;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback22;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback23;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback24;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback27;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback29;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback30;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback31;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback33;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback34;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback35;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback36;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback37;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback38;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback39;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback40;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback41;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback42;

    /**
     * The 55 slots cover tagged views 0 to 42 and id-only views 43 to 54.
     */
    public Smk25iiUsrFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 55-entry array, by binding tag and by
        // sViewsWithIds. The private constructor then casts each slot, so every slot number used
        // in a cast has to match the layout's tags and ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the views in its own field order, not in slot order: the spinner
     * in slot 5 is passed first and the RadioGroup in slot 1 last.
     */
    private Smk25iiUsrFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 observable local fields: the 27 leaves and the Smk25IIUsrBinding (id 27).
        super(bindingComponent, root, 28
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.SeekBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[39]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.EditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        // mapBindings located the views through these tags. They are cleared once each view is
        // held in a field.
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
        this.ledVel.setTag(null);
        this.maxVel.setTag(null);
        // The root and the mboundView views have no base-class field, so they are cast and stored
        // here.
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
        this.selectColorBtn.setTag(null);
        this.sustainCCVal.setTag(null);
        this.sustainDownVal.setTag(null);
        this.sustainUpVal.setTag(null);
        this.sysExValue.setTag(null);
        this.transpose.setTag(null);
        this.type.setTag(null);
        this.typeRadio.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quariZa.generated.callback.OnCheckedChangeListener(this, 1);
        // Each callback object carries only its source id and hands events to this binding's
        // matching _internalCallback method, where that id chooses the action.
        mCallback3 = new com.quariZa.generated.callback.OnProgressChanged(this, 3);
        mCallback4 = new com.quariZa.generated.callback.OnItemSelected(this, 4);
        mCallback5 = new com.quariZa.generated.callback.OnItemSelected(this, 5);
        mCallback7 = new com.quariZa.generated.callback.AfterTextChanged(this, 7);
        mCallback10 = new com.quariZa.generated.callback.AfterTextChanged(this, 10);
        mCallback12 = new com.quariZa.generated.callback.AfterTextChanged(this, 12);
        mCallback13 = new com.quariZa.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.quariZa.generated.callback.OnItemSelected(this, 14);
        mCallback15 = new com.quariZa.generated.callback.OnItemSelected(this, 15);
        mCallback16 = new com.quariZa.generated.callback.OnItemSelected(this, 16);
        mCallback17 = new com.quariZa.generated.callback.AfterTextChanged(this, 17);
        mCallback18 = new com.quariZa.generated.callback.AfterTextChanged(this, 18);
        mCallback20 = new com.quariZa.generated.callback.OnProgressChanged(this, 20);
        mCallback21 = new com.quariZa.generated.callback.OnItemSelected(this, 21);
        mCallback22 = new com.quariZa.generated.callback.OnItemSelected(this, 22);
        mCallback23 = new com.quariZa.generated.callback.OnItemSelected(this, 23);
        mCallback24 = new com.quariZa.generated.callback.AfterTextChanged(this, 24);
        mCallback27 = new com.quariZa.generated.callback.AfterTextChanged(this, 27);
        mCallback29 = new com.quariZa.generated.callback.AfterTextChanged(this, 29);
        mCallback30 = new com.quariZa.generated.callback.OnItemSelected(this, 30);
        mCallback31 = new com.quariZa.generated.callback.AfterTextChanged(this, 31);
        mCallback33 = new com.quariZa.generated.callback.AfterTextChanged(this, 33);
        mCallback34 = new com.quariZa.generated.callback.AfterTextChanged(this, 34);
        mCallback35 = new com.quariZa.generated.callback.OnItemSelected(this, 35);
        mCallback36 = new com.quariZa.generated.callback.OnItemSelected(this, 36);
        mCallback37 = new com.quariZa.generated.callback.OnItemSelected(this, 37);
        mCallback38 = new com.quariZa.generated.callback.AfterTextChanged(this, 38);
        mCallback39 = new com.quariZa.generated.callback.AfterTextChanged(this, 39);
        mCallback40 = new com.quariZa.generated.callback.AfterTextChanged(this, 40);
        mCallback41 = new com.quariZa.generated.callback.AfterTextChanged(this, 41);
        mCallback42 = new com.quariZa.generated.callback.AfterTextChanged(this, 42);
        // Schedules the first full bind. Until it runs, no listener is attached to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 40 is left set, replacing any pending bits. executeBindings treats bit
                // 40 as covering every row and also attaches the listeners on it.
                mDirtyFlags = 0x10000000000L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a setter, a leaf change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((Smk25IIUsrFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((Smk25IIUsr) variable);
        }
        else if (BR.usrBinding == variableId) {
            setUsrBinding((Smk25IIUsrBinding) variable);
        }
        else {
            // An id this layout does not declare returns false, which tells the caller that the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not observed for changes. Its bit 28 only rebuilds the SysEx text, because
     * that text comes from listener.getSysEx.
     */
    @Override
    public void setListener(@Nullable Smk25IIUsrFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // notifyPropertyChanged tells observers of the binding itself about the new variable; the
        // views are updated only when the requested rebind runs.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Data is not observed as a whole. Bit 29 makes every row re-read its part of data and
     * register on the new leaf objects.
     */
    @Override
    public void setData(@Nullable Smk25IIUsr Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Field 27 is registered before the field is assigned, which also drops the observer on any
     * previous Smk25IIUsrBinding.
     */
    @Override
    public void setUsrBinding(@Nullable Smk25IIUsrBinding UsrBinding) {
        updateRegistration(27, UsrBinding);
        this.mUsrBinding = UsrBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.usrBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 27) {
            return onChangeUsrBinding((Smk25IIUsrBinding) object, fieldId);
        }
        // Fields 0 to 26 are the AddrU8 and AddrI8 leaves. A whole-object notice or a change of
        // their data property sets the bit equal to the field id; any other property is ignored.
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized(this) {
                    // Example: a data change on the knob curve leaf (field 12) sets 1L << 12 =
                    // 0x1000, which is the bit the knob curve row tests.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports the change as handled, so the base class requests a rebind.
            return true;
        }
        return false;
    }
    /**
     * Each Smk25IIUsrBinding property that a view shows has its own bit. An index property
     * (padIndex, knobIndex) also makes executeBindings pick a different array element and move the
     * leaf registrations onto it.
     */
    private boolean onChangeUsrBinding(Smk25IIUsrBinding UsrBinding, int fieldId) {
        long bit;
        if (fieldId == BR._all) {
            // A whole-object notice reuses bit 27, the same bit setUsrBinding sets, so every row
            // that reads usrBinding refreshes.
            bit = 0x8000000L;
        }
        else if (fieldId == BR.padIndex) {
            bit = 0x40000000L;
        }
        else if (fieldId == BR.padNoteText) {
            bit = 0x80000000L;
        }
        else if (fieldId == BR.padNoteStr) {
            bit = 0x100000000L;
        }
        else if (fieldId == BR.padMinText) {
            bit = 0x200000000L;
        }
        else if (fieldId == BR.padMaxText) {
            bit = 0x400000000L;
        }
        else if (fieldId == BR.knobIndex) {
            bit = 0x800000000L;
        }
        else if (fieldId == BR.knobCCStr) {
            bit = 0x1000000000L;
        }
        else if (fieldId == BR.knobMinText) {
            bit = 0x2000000000L;
        }
        else if (fieldId == BR.knobMaxText) {
            bit = 0x4000000000L;
        }
        else if (fieldId == BR.modCCStr) {
            bit = 0x8000000000L;
        }
        else {
            // A property that no view reads is ignored and causes no rebind.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every row in this pass uses the same objects.
        Smk25IIUsrFragment listener = mListener;
        Smk25IIUsr data = mData;
        Smk25IIUsrBinding usrBinding = mUsrBinding;
        // data replaced or invalidate: every value is read again from data
        boolean dataDirty = (dirtyFlags & 0x10020000000L) != 0L;
        // usrBinding replaced or invalidate: every text and index is read again from usrBinding
        boolean usrBindingDirty = (dirtyFlags & 0x10008000000L) != 0L;
        // the selected pad or knob changed: every value of that element is read again
        boolean padDirty = dataDirty || usrBindingDirty || (dirtyFlags & 0x40000000L) != 0L;
        // Like padDirty, knobDirty also covers replacement of data or usrBinding. Example: a
        // knobIndex notice sets bit 35 (0x800000000), so the knob rows re-read and re-register on
        // the new knob while the pad and keybed rows are skipped.
        boolean knobDirty = dataDirty || usrBindingDirty || (dirtyFlags & 0x800000000L) != 0L;
        // Without a usrBinding both indexes fall back to 0, so the first pad and the first knob
        // are shown.
        int padIndex = usrBinding != null ? usrBinding.getPadIndex() : 0;
        int knobIndex = usrBinding != null ? usrBinding.getKnobIndex() : 0;
        // A padIndex or knobIndex outside the array gives a null element. Its texts then show "0",
        // and its spinners go to position 0.
        Smk25IIPadPara padPara = data != null ? getFromArray(data.getPadPara(), padIndex) : null;
        EncoderPara encoderPara = data != null ? getFromArray(data.getEncoderPara(), knobIndex) : null;
        KeyPara keyPara = data != null ? data.getKeyPara() : null;
        ModPara modPara = data != null ? data.getModPara() : null;
        PitchPara pitchPara = data != null ? data.getPitchPara() : null;
        PedalPara pedalPara = data != null ? data.getPedalPara() : null;
        // Each dat array is fetched once here. Its elements 0, 1 and 2 feed three separate rows
        // below, each with its own field id.
        AddrU8[] padParaDat = padPara != null ? padPara.getDat() : null;
        AddrU8[] encoderParaDat = encoderPara != null ? encoderPara.getDat() : null;
        AddrU8[] modParaDat = modPara != null ? modPara.getDat() : null;
        AddrU8[] pedalParaDat = pedalPara != null ? pedalPara.getDat() : null;

        // Listener objects are attached only on a full invalidate. They read mListener, mData and
        // mUsrBinding when they fire, so replacing any variable later needs no reattaching.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // No inverse-binding listener is passed here or in the calls below, so edits reach
            // data only through the callbacks to listener.
            RadioGroupBindingAdapter.setListeners(this.typeRadio, mCallback1, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.padSeekbar, null, null, mCallback3, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.type, mCallback4, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.channel, mCallback5, null, null);
            TextViewBindingAdapter.setTextWatcher(this.padNote, null, null, mCallback7, null);
            TextViewBindingAdapter.setTextWatcher(this.minVel, null, null, mCallback10, null);
            TextViewBindingAdapter.setTextWatcher(this.maxVel, null, null, mCallback12, null);
            // The color button gets a plain click listener, callback 13, which opens the color
            // dialog for the selected pad.
            this.selectColorBtn.setOnClickListener(mCallback13);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.keybedChannel, mCallback14, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.octive, mCallback15, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.transpose, mCallback16, null, null);
            TextViewBindingAdapter.setTextWatcher(this.keybedMinVel, null, null, mCallback17, null);
            TextViewBindingAdapter.setTextWatcher(this.keybedMaxVel, null, null, mCallback18, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.knobSeekbar, null, null, mCallback20, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.knobType, mCallback21, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView22, mCallback22, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView23, mCallback23, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, mCallback24, null);
            TextViewBindingAdapter.setTextWatcher(this.knobMinVal, null, null, mCallback27, null);
            TextViewBindingAdapter.setTextWatcher(this.knobMaxVal, null, null, mCallback29, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView30, mCallback30, null, null);
            TextViewBindingAdapter.setTextWatcher(this.modCCVal, null, null, mCallback31, null);
            TextViewBindingAdapter.setTextWatcher(this.modMinVal, null, null, mCallback33, null);
            TextViewBindingAdapter.setTextWatcher(this.modMaxVal, null, null, mCallback34, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView35, mCallback35, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView36, mCallback36, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView37, mCallback37, null, null);
            TextViewBindingAdapter.setTextWatcher(this.sustainCCVal, null, null, mCallback38, null);
            TextViewBindingAdapter.setTextWatcher(this.sustainUpVal, null, null, mCallback39, null);
            TextViewBindingAdapter.setTextWatcher(this.sustainDownVal, null, null, mCallback40, null);
            TextViewBindingAdapter.setTextWatcher(this.ledVel, null, null, mCallback41, null);
            // The watchers and item listeners are attached before the rows below write into their
            // views in the same pass, so that first write is also reported to the callbacks. When
            // listener and data are set, those callbacks pass the shown values back to listener.
            TextViewBindingAdapter.setTextWatcher(this.sysExValue, null, null, mCallback42, null);
        }
        // pad rows: the selected pad's values, relabelled by usrBinding
        if (padDirty) {
            // The pad number is shown one-based: padIndex 0 reads "1".
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(padIndex + 1));
            // The seek bar shows the zero-based padIndex, and dragging it reports its progress
            // through callback 3.
            SeekBarBindingAdapter.setProgress(this.padSeekbar, padIndex);
        }
        if (padDirty || (dirtyFlags & 0x1L) != 0L) {
            AddrU8 padParaType = padPara != null ? padPara.getType() : null;
            // updateRegistration moves field 0's observer onto the current pad's type leaf, and
            // passing null drops the observer. Without this step, edits made to a newly selected
            // pad would not refresh the row.
            updateRegistration(0, padParaType);
            // The stored value is used directly as the spinner position, and a missing leaf
            // selects position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.type, padParaType != null ? padParaType.getData() : 0);
        }
        if (padDirty || (dirtyFlags & 0x2L) != 0L) {
            AddrU8 padParaCh = padPara != null ? padPara.getCh() : null;
            updateRegistration(1, padParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.channel, padParaCh != null ? padParaCh.getData() : 0);
        }
        // 0x100000004 joins bit 2 (the pad's dat[0] leaf) with bit 32 (padNoteStr), because both
        // the number and its label depend on them.
        if (padDirty || (dirtyFlags & 0x100000004L) != 0L) {
            AddrU8 padParaDat0 = padParaDat != null ? getFromArray(padParaDat, 0) : null;
            updateRegistration(2, padParaDat0);
            // Example: dat[0] = 60 puts "60" in padNote and padNoteStr[60] in the label view.
            int padParaDat0Int = padParaDat0 != null ? padParaDat0.getData() : 0;
            TextViewBindingAdapter.setText(this.padNote, String.valueOf(padParaDat0Int));
            // The pad's dat[0] value picks the label from padNoteStr. A value past the array end
            // gives null text.
            String[] usrBindingPadNoteStr = usrBinding != null ? usrBinding.getPadNoteStr() : null;
            TextViewBindingAdapter.setText(this.padNoteStr, usrBindingPadNoteStr != null ? getFromArray(usrBindingPadNoteStr, padParaDat0Int) : null);
        }
        if (padDirty || (dirtyFlags & 0x8L) != 0L) {
            AddrU8 padParaDat1 = padParaDat != null ? getFromArray(padParaDat, 1) : null;
            updateRegistration(3, padParaDat1);
            TextViewBindingAdapter.setText(this.minVel, String.valueOf(padParaDat1 != null ? padParaDat1.getData() : 0));
        }
        if (padDirty || (dirtyFlags & 0x10L) != 0L) {
            AddrU8 padParaDat2 = padParaDat != null ? getFromArray(padParaDat, 2) : null;
            updateRegistration(4, padParaDat2);
            TextViewBindingAdapter.setText(this.maxVel, String.valueOf(padParaDat2 != null ? padParaDat2.getData() : 0));
        }
        if (padDirty || (dirtyFlags & 0x20L) != 0L) {
            AddrU8 padParaLed = padPara != null ? padPara.getLed() : null;
            updateRegistration(5, padParaLed);
            // The LED value is shown as a plain number. Its edit path, callback 41, accepts 0 to
            // 255 instead of 0 to 127.
            TextViewBindingAdapter.setText(this.ledVel, String.valueOf(padParaLed != null ? padParaLed.getData() : 0));
        }
        // Rewritten only when the listener, data, usrBinding or padIndex changes. The Sys object
        // itself is never registered, so changes inside it do not refresh the text.
        if (padDirty || (dirtyFlags & 0x10000000L) != 0L) {
            TextViewBindingAdapter.setText(this.sysExValue, listener != null && padPara != null ? listener.getSysEx(padPara.getSys()) : null);
        }
        // The pad labels come only from usrBinding, so replacing data leaves them unchanged; only
        // usrBindingDirty or their own bit rewrites them.
        if (usrBindingDirty || (dirtyFlags & 0x80000000L) != 0L) {
            TextViewBindingAdapter.setText(this.padNoteText, usrBinding != null ? usrBinding.getPadNoteText() : null);
        }
        if (usrBindingDirty || (dirtyFlags & 0x200000000L) != 0L) {
            TextViewBindingAdapter.setText(this.padMinText, usrBinding != null ? usrBinding.getPadMinText() : null);
        }
        if (usrBindingDirty || (dirtyFlags & 0x400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.padMaxText, usrBinding != null ? usrBinding.getPadMaxText() : null);
        }
        // keybed rows
        if (dataDirty || (dirtyFlags & 0x40L) != 0L) {
            AddrU8 keyParaCh = keyPara != null ? keyPara.getCh() : null;
            updateRegistration(6, keyParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.keybedChannel, keyParaCh != null ? keyParaCh.getData() : 0);
        }
        if (dataDirty || (dirtyFlags & 0x80L) != 0L) {
            AddrI8 keyParaOctave = keyPara != null ? keyPara.getOctave() : null;
            // Example: a stored octave of 1 selects spinner position 4, and choosing position 4
            // writes 1 back through callback 15.
            updateRegistration(7, keyParaOctave);
            // spinner position 0 stands for octave -3
            AdapterViewBindingAdapter.setSelectedItemPosition(this.octive, (keyParaOctave != null ? keyParaOctave.getData() : 0) + 3);
        }
        if (dataDirty || (dirtyFlags & 0x100L) != 0L) {
            AddrI8 keyParaTranspose = keyPara != null ? keyPara.getTranspose() : null;
            // Example: a stored transpose of 5 selects position 17, and callback 16 subtracts 12
            // to write 5 back.
            updateRegistration(8, keyParaTranspose);
            // spinner position 0 stands for transpose -12
            AdapterViewBindingAdapter.setSelectedItemPosition(this.transpose, (keyParaTranspose != null ? keyParaTranspose.getData() : 0) + 12);
        }
        if (dataDirty || (dirtyFlags & 0x200L) != 0L) {
            AddrU8 keyParaMin = keyPara != null ? keyPara.getMin() : null;
            updateRegistration(9, keyParaMin);
            TextViewBindingAdapter.setText(this.keybedMinVel, String.valueOf(keyParaMin != null ? keyParaMin.getData() : 0));
        }
        if (dataDirty || (dirtyFlags & 0x400L) != 0L) {
            AddrU8 keyParaMax = keyPara != null ? keyPara.getMax() : null;
            updateRegistration(10, keyParaMax);
            TextViewBindingAdapter.setText(this.keybedMaxVel, String.valueOf(keyParaMax != null ? keyParaMax.getData() : 0));
        }
        // knob rows: the selected knob's values, relabelled by usrBinding
        if (knobDirty) {
            // The knob number is shown one-based: knobIndex 0 reads "1".
            TextViewBindingAdapter.setText(this.mboundView19, String.valueOf(knobIndex + 1));
            // As with the pads, the knob seek bar shows the zero-based index and reports drags
            // through callback 20.
            SeekBarBindingAdapter.setProgress(this.knobSeekbar, knobIndex);
        }
        if (knobDirty || (dirtyFlags & 0x800L) != 0L) {
            AddrU8 encoderParaType = encoderPara != null ? encoderPara.getType() : null;
            updateRegistration(11, encoderParaType);
            // Fields 11 to 16 belong to the selected knob, so a knobIndex change moves all six
            // registrations onto the new EncoderPara.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.knobType, encoderParaType != null ? encoderParaType.getData() : 0);
        }
        if (knobDirty || (dirtyFlags & 0x1000L) != 0L) {
            AddrU8 encoderParaCurve = encoderPara != null ? encoderPara.getCurve() : null;
            updateRegistration(12, encoderParaCurve);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView22, encoderParaCurve != null ? encoderParaCurve.getData() : 0);
        }
        if (knobDirty || (dirtyFlags & 0x2000L) != 0L) {
            AddrU8 encoderParaCh = encoderPara != null ? encoderPara.getCh() : null;
            updateRegistration(13, encoderParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView23, encoderParaCh != null ? encoderParaCh.getData() : 0);
        }
        // 0x1000004000 joins bit 14 (the knob's dat[0] leaf) with bit 36 (knobCCStr).
        if (knobDirty || (dirtyFlags & 0x1000004000L) != 0L) {
            AddrU8 encoderParaDat0 = encoderParaDat != null ? getFromArray(encoderParaDat, 0) : null;
            updateRegistration(14, encoderParaDat0);
            int encoderParaDat0Int = encoderParaDat0 != null ? encoderParaDat0.getData() : 0;
            TextViewBindingAdapter.setText(this.mboundView24, String.valueOf(encoderParaDat0Int));
            // The CC value of the selected knob picks its label. For example, dat[0] = 7 shows
            // knobCCStr[7].
            String[] usrBindingKnobCCStr = usrBinding != null ? usrBinding.getKnobCCStr() : null;
            TextViewBindingAdapter.setText(this.knobCCStr, usrBindingKnobCCStr != null ? getFromArray(usrBindingKnobCCStr, encoderParaDat0Int) : null);
        }
        // Fields 15 and 16 are the knob's dat[1] and dat[2], shown in the min and max fields and
        // written back by callbacks 27 and 29.
        if (knobDirty || (dirtyFlags & 0x8000L) != 0L) {
            AddrU8 encoderParaDat1 = encoderParaDat != null ? getFromArray(encoderParaDat, 1) : null;
            updateRegistration(15, encoderParaDat1);
            TextViewBindingAdapter.setText(this.knobMinVal, String.valueOf(encoderParaDat1 != null ? encoderParaDat1.getData() : 0));
        }
        if (knobDirty || (dirtyFlags & 0x10000L) != 0L) {
            AddrU8 encoderParaDat2 = encoderParaDat != null ? getFromArray(encoderParaDat, 2) : null;
            updateRegistration(16, encoderParaDat2);
            TextViewBindingAdapter.setText(this.knobMaxVal, String.valueOf(encoderParaDat2 != null ? encoderParaDat2.getData() : 0));
        }
        // The knob min and max labels, like the pad labels, come only from usrBinding.
        if (usrBindingDirty || (dirtyFlags & 0x2000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMinText, usrBinding != null ? usrBinding.getKnobMinText() : null);
        }
        if (usrBindingDirty || (dirtyFlags & 0x4000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.knobMaxText, usrBinding != null ? usrBinding.getKnobMaxText() : null);
        }
        // mod, pitch and sustain pedal rows
        if (dataDirty || (dirtyFlags & 0x20000L) != 0L) {
            AddrU8 modParaCh = modPara != null ? modPara.getCh() : null;
            updateRegistration(17, modParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView30, modParaCh != null ? modParaCh.getData() : 0);
        }
        // Unlike the other mod rows, this row also runs on usrBindingDirty, because its label
        // comes from modCCStr. 0x8000040000 joins bit 39 (modCCStr) with bit 18 (mod dat[0]).
        if (dataDirty || usrBindingDirty || (dirtyFlags & 0x8000040000L) != 0L) {
            AddrU8 modParaDat0 = modParaDat != null ? getFromArray(modParaDat, 0) : null;
            updateRegistration(18, modParaDat0);
            int modParaDat0Int = modParaDat0 != null ? modParaDat0.getData() : 0;
            TextViewBindingAdapter.setText(this.modCCVal, String.valueOf(modParaDat0Int));
            // The mod dat[0] value picks the label from modCCStr.
            String[] usrBindingModCCStr = usrBinding != null ? usrBinding.getModCCStr() : null;
            // As with the pad and knob labels, a mod dat[0] value past the end of modCCStr gives
            // null text.
            TextViewBindingAdapter.setText(this.mboundView32, usrBindingModCCStr != null ? getFromArray(usrBindingModCCStr, modParaDat0Int) : null);
        }
        // Mod dat[1] and dat[2] use fields 19 and 20 and bits 0x80000 and 0x100000.
        if (dataDirty || (dirtyFlags & 0x80000L) != 0L) {
            AddrU8 modParaDat1 = modParaDat != null ? getFromArray(modParaDat, 1) : null;
            updateRegistration(19, modParaDat1);
            TextViewBindingAdapter.setText(this.modMinVal, String.valueOf(modParaDat1 != null ? modParaDat1.getData() : 0));
        }
        if (dataDirty || (dirtyFlags & 0x100000L) != 0L) {
            AddrU8 modParaDat2 = modParaDat != null ? getFromArray(modParaDat, 2) : null;
            updateRegistration(20, modParaDat2);
            TextViewBindingAdapter.setText(this.modMaxVal, String.valueOf(modParaDat2 != null ? modParaDat2.getData() : 0));
        }
        if (dataDirty || (dirtyFlags & 0x200000L) != 0L) {
            // Pitch has a single channel row, using field 21 and bit 0x200000.
            AddrU8 pitchParaCh = pitchPara != null ? pitchPara.getCh() : null;
            updateRegistration(21, pitchParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView35, pitchParaCh != null ? pitchParaCh.getData() : 0);
        }
        if (dataDirty || (dirtyFlags & 0x400000L) != 0L) {
            // Each pedal row owns one field and its matching bit: type is field 22 (0x400000),
            // channel 23, and dat[0] to dat[2] are 24 to 26. For example, sustainUpVal uses field
            // 25 and bit 0x2000000.
            AddrU8 pedalParaType = pedalPara != null ? pedalPara.getType() : null;
            updateRegistration(22, pedalParaType);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView36, pedalParaType != null ? pedalParaType.getData() : 0);
        }
        if (dataDirty || (dirtyFlags & 0x800000L) != 0L) {
            AddrU8 pedalParaCh = pedalPara != null ? pedalPara.getCh() : null;
            updateRegistration(23, pedalParaCh);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView37, pedalParaCh != null ? pedalParaCh.getData() : 0);
        }
        if (dataDirty || (dirtyFlags & 0x1000000L) != 0L) {
            AddrU8 pedalParaDat0 = pedalParaDat != null ? getFromArray(pedalParaDat, 0) : null;
            updateRegistration(24, pedalParaDat0);
            TextViewBindingAdapter.setText(this.sustainCCVal, String.valueOf(pedalParaDat0 != null ? pedalParaDat0.getData() : 0));
        }
        if (dataDirty || (dirtyFlags & 0x2000000L) != 0L) {
            AddrU8 pedalParaDat1 = pedalParaDat != null ? getFromArray(pedalParaDat, 1) : null;
            updateRegistration(25, pedalParaDat1);
            TextViewBindingAdapter.setText(this.sustainUpVal, String.valueOf(pedalParaDat1 != null ? pedalParaDat1.getData() : 0));
        }
        if (dataDirty || (dirtyFlags & 0x4000000L) != 0L) {
            AddrU8 pedalParaDat2 = pedalParaDat != null ? getFromArray(pedalParaDat, 2) : null;
            updateRegistration(26, pedalParaDat2);
            TextViewBindingAdapter.setText(this.sustainDownVal, String.valueOf(pedalParaDat2 != null ? pedalParaDat2.getData() : 0));
        }
    }

    /**
     * The pad that the pad rows show, looked up at event time by the current padIndex.
     */
    @Nullable
    private Smk25IIPadPara selectedPad(@Nullable Smk25IIUsr data, @Nullable Smk25IIUsrBinding usrBinding) {
        // Returns null when either variable is missing or the index is outside the pad array, and
        // every caller then skips its write.
        return data != null && usrBinding != null ? getFromArray(data.getPadPara(), usrBinding.getPadIndex()) : null;
    }
    /**
     * The knob that the knob rows show, looked up at event time by the current knobIndex.
     */
    @Nullable
    private EncoderPara selectedKnob(@Nullable Smk25IIUsr data, @Nullable Smk25IIUsrBinding usrBinding) {
        // A null result here makes the knob callbacks skip their writes.
        return data != null && usrBinding != null ? getFromArray(data.getEncoderPara(), usrBinding.getKnobIndex()) : null;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        Smk25IIUsrFragment listener = mListener;
        Smk25IIUsr data = mData;
        // Without both a listener and data nothing is written, and the typed text just stays in
        // the field.
        if (listener == null || data == null) {
            return;
        }
        Smk25IIPadPara padPara = selectedPad(data, mUsrBinding);
        EncoderPara encoderPara = selectedKnob(data, mUsrBinding);
        switch (sourceId) {
            // padNote, minVel and maxVel write dat[0], dat[1] and dat[2] of the selected pad
            case 7:
            case 10:
            case 12:
                if (padPara != null) {
                    // Example: source id 10 (minVel) selects dat[1], and setNum receives the
                    // edited text, that leaf and the bounds 0 and 127.
                    listener.setNum(callbackArg_0, getFromArray(padPara.getDat(), sourceId == 7 ? 0 : sourceId == 10 ? 1 : 2), 0, 127);
                }
                break;
            case 41:
                if (padPara != null) {
                    // The LED value is the only text field passed the wider bounds 0 and 255.
                    listener.setNum(callbackArg_0, padPara.getLed(), 0, 255);
                }
                break;
            case 42:
                // The SysEx text goes to setSysEx instead of setNum and gets no 0 to 127 bound.
                if (padPara != null) {
                    listener.setSysEx(callbackArg_0, padPara.getSys());
                }
                break;
            case 17:
            case 18:
                if (data.getKeyPara() != null) {
                    // Id 17 is the keybed minimum field and id 18 the keybed maximum, both written
                    // into KeyPara and bounded 0 to 127.
                    listener.setNum(callbackArg_0, sourceId == 17 ? data.getKeyPara().getMin() : data.getKeyPara().getMax(), 0, 127);
                }
                break;
            // mboundView24, knobMinVal and knobMaxVal write dat[0], dat[1] and dat[2] of the
            // selected knob
            case 24:
            case 27:
            case 29:
                if (encoderPara != null) {
                    // Id 24 selects dat[0], id 27 dat[1] and id 29 dat[2] of the knob that
                    // knobIndex currently picks.
                    listener.setNum(callbackArg_0, getFromArray(encoderPara.getDat(), sourceId == 24 ? 0 : sourceId == 27 ? 1 : 2), 0, 127);
                }
                break;
            // modCCVal, modMinVal and modMaxVal write mod dat[0], dat[1] and dat[2]
            case 31:
            case 33:
            case 34:
                if (data.getModPara() != null) {
                    // Id 31 maps to index 0, and ids 33 and 34 map to 1 and 2 by subtracting 32.
                    // For example, modMaxVal (34) gives 34 - 32 = 2.
                    listener.setNum(callbackArg_0, getFromArray(data.getModPara().getDat(), sourceId == 31 ? 0 : sourceId - 32), 0, 127);
                }
                break;
            // sustainCCVal, sustainUpVal and sustainDownVal write pedal dat[0], dat[1] and dat[2]
            case 38:
            case 39:
            case 40:
                if (data.getPedalPara() != null) {
                    // Subtracting 38 gives indexes 0, 1 and 2 for ids 38, 39 and 40.
                    listener.setNum(callbackArg_0, getFromArray(data.getPedalPara().getDat(), sourceId - 38), 0, 127);
                }
                break;
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        Smk25IIUsrFragment listener = mListener;
        // With no listener set, every selection is dropped.
        if (listener == null) {
            return;
        }
        Smk25IIUsr data = mData;
        // Pad type and knob type reach the listener even when data is null. The remaining ids
        // write into data and need it.
        if (sourceId == 4) {
            // Ids 4 and 21 pass only the spinner position to the listener, with no leaf object.
            listener.padTypeChange(callbackArg_2);
        }
        else if (sourceId == 21) {
            listener.knobTypeChange(callbackArg_2);
        }
        else if (data != null) {
            Smk25IIPadPara padPara = selectedPad(data, mUsrBinding);
            EncoderPara encoderPara = selectedKnob(data, mUsrBinding);
            KeyPara keyPara = data.getKeyPara();
            switch (sourceId) {
                case 5:
                    if (padPara != null) {
                        // The spinner position is written back unchanged as the channel value.
                        // This mirrors executeBindings, which uses the stored value directly as
                        // the position.
                        listener.U8DataChange(callbackArg_2, padPara.getCh());
                    }
                    break;
                case 14:
                    if (keyPara != null) {
                        // The keybed channel uses the same direct position-to-value mapping as the
                        // pad channel.
                        listener.U8DataChange(callbackArg_2, keyPara.getCh());
                    }
                    break;
                case 15:
                    // This is the inverse of the +3 in executeBindings: position 0 stores -3.
                    if (keyPara != null) {
                        listener.I8DataChange(callbackArg_2 - 3, keyPara.getOctave());
                    }
                    break;
                case 16:
                    // This is the inverse of the +12 in executeBindings: position 0 stores -12.
                    if (keyPara != null) {
                        listener.I8DataChange(callbackArg_2 - 12, keyPara.getTranspose());
                    }
                    break;
                case 22:
                case 23:
                    // Id 22 is the curve spinner (mboundView22), and id 23 is the channel spinner
                    // (mboundView23).
                    if (encoderPara != null) {
                        listener.U8DataChange(callbackArg_2, sourceId == 22 ? encoderPara.getCurve() : encoderPara.getCh());
                    }
                    break;
                case 30:
                    if (data.getModPara() != null) {
                        // The mod channel is written straight from the position, with no offset.
                        listener.U8DataChange(callbackArg_2, data.getModPara().getCh());
                    }
                    break;
                case 35:
                    if (data.getPitchPara() != null) {
                        // The pitch channel is written the same way, with no offset.
                        listener.U8DataChange(callbackArg_2, data.getPitchPara().getCh());
                    }
                    break;
                case 36:
                case 37:
                    if (data.getPedalPara() != null) {
                        // Id 36 writes the pedal type and id 37 the pedal channel, both from the
                        // unchanged position.
                        listener.U8DataChange(callbackArg_2, sourceId == 36 ? data.getPedalPara().getType() : data.getPedalPara().getCh());
                    }
                    break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        Smk25IIUsrFragment listener = mListener;
        if (listener == null) {
            return;
        }
        if (sourceId == 3) {
            // The progress is passed unchanged. executeBindings sets this same seek bar from
            // padIndex, so the progress is the zero-based pad index.
            listener.padChange(callbackArg_1);
        }
        else if (sourceId == 20) {
            // The knob seek bar works the same way, with progress equal to the zero-based
            // knobIndex.
            listener.knobChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        Smk25IIUsrFragment listener = mListener;
        if (listener != null) {
            // The RadioGroup itself is passed, not the checked id in callbackArg_1.
            listener.itemSelectChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Smk25IIUsrFragment listener = mListener;
        // The dialog uses the pad picked at click time. With no data, no usrBinding or an index
        // outside the pad array, the click does nothing.
        Smk25IIPadPara padPara = selectedPad(mData, mUsrBinding);
        if (listener != null && padPara != null) {
            listener.showColorDialog(padPara.getColor());
        }
    }
}
