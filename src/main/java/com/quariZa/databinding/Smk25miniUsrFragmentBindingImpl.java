/*
 * Keeps the widgets of one settings screen in step with an Smk25MiniUsr, an Smk25MiniGlob and a
 * UsrBinding of label texts, and passes user edits to an Smk25MiniUsrFragment. Setters store a
 * variable, set a bit in two shared dirty-flag words and request a rebind. executeBindings then
 * takes and clears those bits, reads only the values they cover, registers each nested AddrU8 or
 * AddrI8 in a numbered slot, and writes spinner positions and texts. Changes inside a registered
 * object come back through onFieldChange as more bits. Widget events reach the _internalCallback
 * methods by source id, and only a full rebind attaches them.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.BtnPara;
import com.quariZa.entity.midikeyboard.EncoderPara;
import com.quariZa.entity.midikeyboard.PedalPara;
import com.quariZa.entity.midikeyboard.Sys;
import com.quariZa.entity.midikeyboard.UsrBinding;
import com.quariZa.entity.smk25Mini.Smk25MiniGlob;
import com.quariZa.entity.smk25Mini.Smk25MiniKeyPara;
import com.quariZa.entity.smk25Mini.Smk25MiniMod;
import com.quariZa.entity.smk25Mini.Smk25MiniPitch;
import com.quariZa.entity.smk25Mini.Smk25MiniUsr;
import com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment;

public class Smk25miniUsrFragmentBindingImpl extends Smk25miniUsrFragmentBinding implements com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.AfterTextChanged.Listener, com.quariZa.generated.callback.OnCheckedChangeListener.Listener, com.quariZa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views placed after the layout's own binding slots. Slots 0 to 41 hold views with
     * binding expressions and these fifteen containers fill 42 to 56, so mapBindings needs 57
     * slots in all. The constructor hands them to the superclass as LinearLayouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keybed, 42);
        sViewsWithIds.put(R.id.knobs, 43);
        sViewsWithIds.put(R.id.knobCCLayout, 44);
        sViewsWithIds.put(R.id.mps, 45);
        sViewsWithIds.put(R.id.pedalType, 46);
        sViewsWithIds.put(R.id.pedalCh, 47);
        sViewsWithIds.put(R.id.pedalCC, 48);
        sViewsWithIds.put(R.id.pedalUp, 49);
        sViewsWithIds.put(R.id.pedalDown, 50);
        sViewsWithIds.put(R.id.ppr, 51);
        sViewsWithIds.put(R.id.psrChannelLayout, 52);
        sViewsWithIds.put(R.id.psrCCLayout, 53);
        sViewsWithIds.put(R.id.psrValue1Layout, 54);
        sViewsWithIds.put(R.id.psrValue2Layout, 55);
        sViewsWithIds.put(R.id.sysExLayout, 56);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two bit words tell executeBindings what to refresh. In mDirtyFlags, bit n (0 to 29) marks a
     * whole-object change of registered slot n, bit 30 the UsrBinding, bit 31 the listener, bit 32
     * globData and bit 33 data. Bit 34+n marks property 2 of slot n, which fills all 64 bits. This
     * second word holds the single UsrBinding properties in 0x1 to 0x80 and a full rebind in
     * 0x100. Both all-ones start values are overwritten by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Encoder channel spinner. Its position is encoderPara's ch value, refreshed by slot 4 (bits 4
     * and 38), a new data or a full rebind.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView10;
    /**
     * Edit field for encoder dat[0]. Its text is refreshed by slot 3 (bits 3 and 37), data or a
     * full rebind. UsrBinding changes reread dat[0] but do not rewrite this text.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Mod channel spinner, positioned from modPara's ch (slot 22, bits 22 and 56).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView17;
    /**
     * Label with the mod CC name, which is the entry of getModCCStr at index mod dat[0]. It is
     * also refreshed when usrBinding or its property 10 changes.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Pitch channel spinner, positioned from pitchPara's ch (slot 28, bits 28 and 62).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView23;
    /**
     * Button with no bound value; its only binding is the click handler that calls
     * setSustainPedalMode.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * Pedal type spinner, positioned from pedalPara's type (slot 24, bits 24 and 58).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView27;
    /**
     * Pedal channel spinner, positioned from pedalPara's ch (slot 29, bits 29 and 63).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView28;
    /**
     * Channel spinner of the button part, positioned from btnPara's ch (slot 14, bits 14 and 48).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView33;
    /**
     * Label filled from usrBinding.getPsrCCText, refreshed on bit 30 or second-word bit 0x10.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Edit field for btnPara dat[0] (slot 26, bits 26 and 60); the same number picks the name
     * shown in psrCCStr.
     */
    @NonNull
    private final android.widget.EditText mboundView35;
    /**
     * Label filled from getPsrValue1Text, refreshed on bit 30 or second-word bit 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Label filled from getPsrValue2Text, refreshed on bit 30 or second-word bit 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Encoder curve spinner, positioned from encoderPara's curve (slot 7, bits 7 and 41).
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatSpinner mboundView9;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback70;
    /**
     * Source 24: pedal channel spinner mboundView28; its handler writes the position to
     * pedalPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback71;
    /**
     * Source 2: keybedChannel spinner; its handler writes the position to keyPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback49;
    /**
     * Source 33: text watcher of sysExValue; passes the edited text to setSysEx with btnPara's
     * Sys.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback80;
    /**
     * Source 12: text watcher of knobMinVal; stores encoder dat[1] through setNum.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback59;
    /**
     * Source 1: typeRadio change listener, forwarding the group to itemSelectChange.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback48;
    /**
     * Source 22: port spinner; passes the position with globData's input mode to pedalPortChange.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback69;
    /**
     * Source 10: encoder channel spinner mboundView10, writing encoderPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback57;
    /**
     * Source 11: watcher of mboundView11, storing encoder dat[0].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback58;
    /**
     * Source 20: pitchSpeed spinner, writing pitchPara's speed.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback67;
    /**
     * Source 32: watcher of psrValue2, storing btnPara dat[2].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback79;
    /**
     * Source 8: knobType spinner; only the position goes to knobTypeChange.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback55;
    /**
     * Source 9: encoder curve spinner mboundView9, writing encoderPara's curve.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback56;
    /**
     * Source 21: click listener of mboundView25.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Source 18: watcher of modMaxVal, storing mod dat[2].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback65;
    /**
     * Source 30: watcher of mboundView35, storing btnPara dat[0].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback77;
    /**
     * Source 5: transpose spinner; its handler subtracts 12 from the position before storing it.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback52;
    /**
     * Source 17: watcher of modMinVal, storing mod dat[1].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback64;
    /**
     * Source 31: watcher of psrValue1, storing btnPara dat[1].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback78;
    /**
     * Source 7: watcher of keybedMaxVel, storing keyPara's max.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback54;
    /**
     * Source 19: pitch channel spinner mboundView23, writing pitchPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback66;
    /**
     * Source 6: watcher of keybedMinVel, storing keyPara's min.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback53;
    /**
     * Source 27: watcher of sustainDownVal, storing pedal dat[2].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback74;
    /**
     * Source 3: keyCurve spinner; writes globData's key curve through GlobU8DataChange.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback50;
    /**
     * Source 15: modSpeed spinner, writing modPara's speed.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback62;
    /**
     * Source 29: channel spinner of the button part, mboundView33, writing btnPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback76;
    /**
     * Source 16: watcher of modCCVal, storing mod dat[0].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback63;
    /**
     * Source 28: psrMode spinner; only the position goes to psrModeChange.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback75;
    /**
     * Source 4: octive spinner; its handler subtracts 3 from the position before storing it.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback51;
    /**
     * Source 25: watcher of sustainCCVal, storing pedal dat[0].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback72;
    /**
     * Source 13: watcher of knobMaxVal, storing encoder dat[2].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback60;
    /**
     * Source 14: mod channel spinner mboundView17, writing modPara's ch.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback61;
    /**
     * Source 26: watcher of sustainUpVal, storing pedal dat[1].
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback73;

    /**
     * Walks the inflated tree once and fills a 57-slot array. Views the layout tagged for binding
     * land at their tag index (0 to 41), and the ids in sViewsWithIds land at 42 to 56. The
     * private constructor then reads typed views out of that array.
     */
    public Smk25miniUsrFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private Smk25miniUsrFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of observable slots, matching local field ids 0 to 30 in onFieldChange.
        // The casts depend on the layout: if a view there changes type, the matching cast throws
        // ClassCastException here.
        super(bindingComponent, root, 31
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[40]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.EditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Each bound view loses the tag mapBindings used to locate it; the typed field is kept
        // instead.
        this.keyCurve.setTag(null);
        this.keybedChannel.setTag(null);
        this.keybedMaxVel.setTag(null);
        this.keybedMinVel.setTag(null);
        this.knobCCStr.setTag(null);
        this.knobMaxText.setTag(null);
        this.knobMaxVal.setTag(null);
        this.knobMinText.setTag(null);
        this.knobMinVal.setTag(null);
        this.knobType.setTag(null);
        // Bound views without an id are held only in these private fields; slot 0 is the root
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatSpinner) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatSpinner) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatSpinner) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatSpinner) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatSpinner) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatSpinner) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.EditText) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatSpinner) bindings[9];
        this.mboundView9.setTag(null);
        this.modCCVal.setTag(null);
        this.modMaxVal.setTag(null);
        this.modMinVal.setTag(null);
        this.modSpeed.setTag(null);
        this.octive.setTag(null);
        this.pitchSpeed.setTag(null);
        this.port.setTag(null);
        this.psrCCStr.setTag(null);
        this.psrMode.setTag(null);
        this.psrValue1.setTag(null);
        this.psrValue2.setTag(null);
        this.sustainCCVal.setTag(null);
        this.sustainDownVal.setTag(null);
        this.sustainUpVal.setTag(null);
        this.sysExValue.setTag(null);
        this.transpose.setTag(null);
        this.typeRadio.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.quariZa.generated.callback.OnItemSelected(this, 23);
        // Each callback carries a source id and forwards its event, with that id, to the
        // _internalCallback method of its kind. The ids run from 1 to 33 and equal the field's
        // number minus 47, so mCallback48 is 1 and mCallback80 is 33. Building them does not
        // attach them; the full rebind scheduled just below does that.
        mCallback71 = new com.quariZa.generated.callback.OnItemSelected(this, 24);
        mCallback49 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        mCallback80 = new com.quariZa.generated.callback.AfterTextChanged(this, 33);
        mCallback59 = new com.quariZa.generated.callback.AfterTextChanged(this, 12);
        mCallback48 = new com.quariZa.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback69 = new com.quariZa.generated.callback.OnItemSelected(this, 22);
        mCallback57 = new com.quariZa.generated.callback.OnItemSelected(this, 10);
        mCallback58 = new com.quariZa.generated.callback.AfterTextChanged(this, 11);
        mCallback67 = new com.quariZa.generated.callback.OnItemSelected(this, 20);
        mCallback79 = new com.quariZa.generated.callback.AfterTextChanged(this, 32);
        mCallback55 = new com.quariZa.generated.callback.OnItemSelected(this, 8);
        mCallback56 = new com.quariZa.generated.callback.OnItemSelected(this, 9);
        mCallback68 = new com.quariZa.generated.callback.OnClickListener(this, 21);
        mCallback65 = new com.quariZa.generated.callback.AfterTextChanged(this, 18);
        mCallback77 = new com.quariZa.generated.callback.AfterTextChanged(this, 30);
        mCallback52 = new com.quariZa.generated.callback.OnItemSelected(this, 5);
        mCallback64 = new com.quariZa.generated.callback.AfterTextChanged(this, 17);
        mCallback78 = new com.quariZa.generated.callback.AfterTextChanged(this, 31);
        mCallback54 = new com.quariZa.generated.callback.AfterTextChanged(this, 7);
        mCallback66 = new com.quariZa.generated.callback.OnItemSelected(this, 19);
        mCallback53 = new com.quariZa.generated.callback.AfterTextChanged(this, 6);
        mCallback74 = new com.quariZa.generated.callback.AfterTextChanged(this, 27);
        mCallback50 = new com.quariZa.generated.callback.OnItemSelected(this, 3);
        mCallback62 = new com.quariZa.generated.callback.OnItemSelected(this, 15);
        mCallback76 = new com.quariZa.generated.callback.OnItemSelected(this, 29);
        mCallback63 = new com.quariZa.generated.callback.AfterTextChanged(this, 16);
        mCallback75 = new com.quariZa.generated.callback.OnItemSelected(this, 28);
        mCallback51 = new com.quariZa.generated.callback.OnItemSelected(this, 4);
        mCallback72 = new com.quariZa.generated.callback.AfterTextChanged(this, 25);
        mCallback60 = new com.quariZa.generated.callback.AfterTextChanged(this, 13);
        mCallback61 = new com.quariZa.generated.callback.OnItemSelected(this, 14);
        mCallback73 = new com.quariZa.generated.callback.AfterTextChanged(this, 26);
        // Has to come after the callbacks exist, because the full rebind it schedules attaches
        // them. It also replaces the all-ones start values of both words.
        invalidateAll();
    }

    /**
     * Clearing the first word loses nothing, because every guard in executeBindings also passes
     * when second-word bit 0x100 is set. A full rebind therefore rereads every value, re-registers
     * slots 0 to 29 and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0L;
                mDirtyFlags_1 = 0x100L;
        }
        // Only schedules executeBindings; the views change when that pass runs.
        requestRebind();
    }

    /**
     * True while either word holds a bit that no pass has taken yet. It locks the same monitor as
     * the setters and change handlers, so a bit set concurrently is seen.
     */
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

    /**
     * Dispatches by variable id: 9 is the fragment listener, 3 globData, 2 data and 21 usrBinding.
     * Any other id returns false so the caller knows this layout has no such variable. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setListener((com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment) variable);
            }
            else if (3 == variableId) {
                setGlobData((com.quariZa.entity.smk25Mini.Smk25MiniGlob) variable);
            }
            else if (2 == variableId) {
                setData((com.quariZa.entity.smk25Mini.Smk25MiniUsr) variable);
            }
            else if (21 == variableId) {
                setUsrBinding((com.quariZa.entity.midikeyboard.UsrBinding) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The fragment itself is not observed; its bit 31 only makes the next pass ask it for the
     * SysEx text again. The callbacks read mListener when an event fires, so a new listener works
     * without reattaching anything.
     */
    public void setListener(@Nullable com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 32 sits in the guards of both global values. A new Smk25MiniGlob therefore rereads the
     * input mode and key curve and moves slots 10 and 12 onto its fields. With null, both spinners
     * return to position 0.
     */
    public void setGlobData(@Nullable com.quariZa.entity.smk25Mini.Smk25MiniGlob GlobData) {
        this.mGlobData = GlobData;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 33 is in the guard of every per-user value and of the SysEx text, so a new model rereads
     * them all. It also moves slots 0 to 29, other than 10 and 12, onto the new model's fields.
     * With null, those slots are cleared, number fields show 0 and spinners go to position 0.
     */
    public void setData(@Nullable com.quariZa.entity.smk25Mini.Smk25MiniUsr Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one registers the object, as slot 30, so UsrBinding's own
     * notifications reach onChangeUsrBinding. Bit 30 then refreshes every label text and the three
     * CC-name lookups. It also rereads the three dat[0] values those lookups index with.
     */
    public void setUsrBinding(@Nullable com.quariZa.entity.midikeyboard.UsrBinding UsrBinding) {
        updateRegistration(30, UsrBinding);
        this.mUsrBinding = UsrBinding;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable reports a change; localFieldId is the
     * slot given to updateRegistration and fieldId is the property id. The casts follow what is
     * registered in each slot: AddrI8 in 18 and 25, UsrBinding in 30 and AddrU8 in the rest. A
     * true result makes the library schedule a rebind; an unknown slot returns false and nothing
     * happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataModParaSpeed((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 2 :
                return onChangeDataKeyParaMax((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 3 :
                return onChangeDataEncoderParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 4 :
                return onChangeDataEncoderParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 5 :
                return onChangeDataEncoderParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 6 :
                return onChangeDataBtnParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 7 :
                return onChangeDataEncoderParaCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 8 :
                return onChangeDataPedalParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 9 :
                return onChangeDataKeyParaMin((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 10 :
                return onChangeGlobDataInputMode((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 11 :
                return onChangeDataKeyParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 12 :
                return onChangeGlobDataKeyCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 13 :
                return onChangeDataModParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 14 :
                return onChangeDataBtnParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 15 :
                return onChangeDataEncoderParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 16 :
                return onChangeDataBtnParaDat2((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 17 :
                return onChangeDataEncoderParaType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 18 :
                return onChangeDataKeyParaOctave((com.quariZa.entity.addrData.AddrI8) object, fieldId);
            case 19 :
                return onChangeDataPedalParaDat1((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 20 :
                return onChangeDataModParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 21 :
                return onChangeDataBtnParaType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 22 :
                return onChangeDataModParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 23 :
                return onChangeDataPitchParaSpeed((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 24 :
                return onChangeDataPedalParaType((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 25 :
                return onChangeDataKeyParaTranspose((com.quariZa.entity.addrData.AddrI8) object, fieldId);
            case 26 :
                return onChangeDataBtnParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 27 :
                return onChangeDataPedalParaDat0((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 28 :
                return onChangeDataPitchParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 29 :
                return onChangeDataPedalParaCh((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 30 :
                return onChangeUsrBinding((com.quariZa.entity.midikeyboard.UsrBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Shared pattern of the handlers for slots 0 to 29: property 0, a whole-object notice, sets
     * bit n, and property 2 sets bit 34+n. For slot 0 that is 0x1 and 0x400000000. Both are in the
     * modMaxVal guard 0x600000001 together with data's bit 33, so either one rewrites that field.
     * Any other property id returns false.
     */
    private boolean onChangeDataModParaDat2(com.quariZa.entity.addrData.AddrU8 DataModParaDat2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModParaSpeed(com.quariZa.entity.addrData.AddrU8 DataModParaSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 example: 0x4 and 0x1000000000 (bit 36) combine with data's 0x200000000 into guard
     * 0x1200000004. That guard rereads keyPara's max and rewrites keybedMaxVel.
     */
    private boolean onChangeDataKeyParaMax(com.quariZa.entity.addrData.AddrU8 DataKeyParaMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 also feeds the knob CC-name label. Its bits 0x8 and 0x2000000000 appear in guard
     * 0x2240000008, which rereads dat[0] and then looks the name up in getKnobCCStr.
     */
    private boolean onChangeDataEncoderParaDat0(com.quariZa.entity.addrData.AddrU8 DataEncoderParaDat0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncoderParaCh(com.quariZa.entity.addrData.AddrU8 DataEncoderParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncoderParaDat1(com.quariZa.entity.addrData.AddrU8 DataEncoderParaDat1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtnParaDat1(com.quariZa.entity.addrData.AddrU8 DataBtnParaDat1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncoderParaCurve(com.quariZa.entity.addrData.AddrU8 DataEncoderParaCurve, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPedalParaDat2(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataKeyParaMin(com.quariZa.entity.addrData.AddrU8 DataKeyParaMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds globData's input mode. Its bits 0x400 and 0x100000000000 (bit 44) lie only in
     * the global block's mask, so the port spinner moves without the per-user block being entered.
     */
    private boolean onChangeGlobDataInputMode(com.quariZa.entity.addrData.AddrU8 GlobDataInputMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataKeyParaCh(com.quariZa.entity.addrData.AddrU8 DataKeyParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds globData's key curve; its bits 0x1000 and 0x400000000000 (bit 46) refresh only
     * the keyCurve spinner.
     */
    private boolean onChangeGlobDataKeyCurve(com.quariZa.entity.addrData.AddrU8 GlobDataKeyCurve, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModParaDat1(com.quariZa.entity.addrData.AddrU8 DataModParaDat1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtnParaCh(com.quariZa.entity.addrData.AddrU8 DataBtnParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncoderParaDat2(com.quariZa.entity.addrData.AddrU8 DataEncoderParaDat2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtnParaDat2(com.quariZa.entity.addrData.AddrU8 DataBtnParaDat2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncoderParaType(com.quariZa.entity.addrData.AddrU8 DataEncoderParaType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds an AddrI8, the signed octave. Its bits 0x40000 and 0x10000000000000 (bit 52)
     * lead to the +3 offset computed in executeBindings.
     */
    private boolean onChangeDataKeyParaOctave(com.quariZa.entity.addrData.AddrI8 DataKeyParaOctave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPedalParaDat1(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 (mod dat[0]) sets bits 0x100000 and 0x40000000000000 (bit 54). Both reach modCCVal
     * and the mboundView20 name label.
     */
    private boolean onChangeDataModParaDat0(com.quariZa.entity.addrData.AddrU8 DataModParaDat0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBtnParaType(com.quariZa.entity.addrData.AddrU8 DataBtnParaType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModParaCh(com.quariZa.entity.addrData.AddrU8 DataModParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPitchParaSpeed(com.quariZa.entity.addrData.AddrU8 DataPitchParaSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPedalParaType(com.quariZa.entity.addrData.AddrU8 DataPedalParaType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is the second AddrI8, the signed transpose, with bits 0x2000000 and
     * 0x800000000000000 (bit 59) feeding the +12 offset.
     */
    private boolean onChangeDataKeyParaTranspose(com.quariZa.entity.addrData.AddrI8 DataKeyParaTranspose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 (btnPara dat[0]) drives two widgets, mboundView35's text and the psrCCStr name. Its
     * bits 0x4000000 and 0x1000000000000000 (bit 60) are in both guards.
     */
    private boolean onChangeDataBtnParaDat0(com.quariZa.entity.addrData.AddrU8 DataBtnParaDat0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPedalParaDat0(com.quariZa.entity.addrData.AddrU8 DataPedalParaDat0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPitchParaCh(com.quariZa.entity.addrData.AddrU8 DataPitchParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 takes bit 63 (0x8000000000000000) for property 2, after which mDirtyFlags has no
     * free bit; onChangeUsrBinding therefore uses the second word for single properties.
     */
    private boolean onChangeDataPedalParaCh(com.quariZa.entity.addrData.AddrU8 DataPedalParaCh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 0 shares bit 30 with setUsrBinding. Single properties set second-word bits: 5 gives
     * 0x1 (getKnobCCStr list), 8 gives 0x2 (getKnobMinText) and 7 gives 0x4 (getKnobMaxText). 10
     * gives 0x8 (getModCCStr), 17 gives 0x10 (getPsrCCText) and 16 gives 0x20 (getPsrCCStr). 19
     * gives 0x40 (getPsrValue1Text) and 20 gives 0x80 (getPsrValue2Text). Other ids return false.
     */
    private boolean onChangeUsrBinding(com.quariZa.entity.midikeyboard.UsrBinding UsrBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears both words under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost. It then computes only the values whose
     * guards match. Each widget is written under the same guard that computed its value, so a
     * skipped value's default is never written over the widget.
     */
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
        // The variables are read after the lock is released; a setter running meanwhile sets its
        // bit again and requests another pass.
        Smk25MiniUsrFragment listener = mListener;
        Smk25MiniGlob globData = mGlobData;
        Smk25MiniUsr data = mData;
        UsrBinding usrBinding = mUsrBinding;
        // bit 0x100 of the second word requests a full rebind
        boolean rebindAll = (dirtyFlags_1 & 0x100L) != 0;
        // listener or Data changed: the SysEx text is read again
        boolean sysExDirty = (dirtyFlags & 0x280000000L) != 0;
        // Bit 30 comes from both setUsrBinding and a whole-object notice from the registered
        // UsrBinding; on its own it rereads every label text.
        boolean usrBindingDirty = (dirtyFlags & 0x40000000L) != 0;

        // Defaults for missing input: an index stays 0, so a spinner goes to position 0 when its
        // model part or field is null. Label texts stay null, which clears the view.
        int inputModeIndex = 0;
        int keyCurveIndex = 0;
        String keyParaMinText = null;
        String keyParaMaxText = null;
        int keyParaChIndex = 0;
        int octaveIndex = 0;
        int transposeIndex = 0;
        int pitchChIndex = 0;
        int pitchSpeedIndex = 0;
        String sysExText = null;
        String btnDat0Text = null;
        String btnDat1Text = null;
        String btnDat2Text = null;
        int btnDat0Value = 0;
        int btnChIndex = 0;
        int btnTypeIndex = 0;
        String encoderDat0Text = null;
        String encoderDat1Text = null;
        String encoderDat2Text = null;
        int encoderDat0Value = 0;
        int encoderChIndex = 0;
        int encoderCurveIndex = 0;
        int encoderTypeIndex = 0;
        String pedalDat0Text = null;
        String pedalDat1Text = null;
        String pedalDat2Text = null;
        int pedalTypeIndex = 0;
        int pedalChIndex = 0;
        String modDat0Text = null;
        String modDat1Text = null;
        String modDat2Text = null;
        int modDat0Value = 0;
        int modChIndex = 0;
        int modSpeedIndex = 0;
        String knobCCText = null;
        String psrCCText = null;
        String modCCText = null;
        String knobMinText = null;
        String knobMaxText = null;
        String psrCCLabel = null;
        String psrValue1Text = null;
        String psrValue2Text = null;

        // Global block, reading globData only. Its mask covers bits 10, 12, 32, 44 and 46 (slots
        // 10 and 12 and globData), and a full rebind also enters it.
        if ((dirtyFlags & 0x500100001400L) != 0 || rebindAll) {
            if ((dirtyFlags & 0x100100000400L) != 0 || rebindAll) {
                AddrU8 inputMode = globData != null ? globData.getInputMode() : null;
                // Moves slot 10 onto the current input-mode object and drops the previous one. If
                // globData is null, the slot is left empty and no further notices come from it.
                updateRegistration(10, inputMode);
                if (inputMode != null) {
                    // The stored number is used directly as the spinner position, so 2 selects the
                    // third entry.
                    inputModeIndex = inputMode.getData();
                }
            }
            if ((dirtyFlags & 0x400100001000L) != 0 || rebindAll) {
                AddrU8 globKeyCurve = globData != null ? globData.getKeyCurve() : null;
                // Slot 12 is handled the same way for the key curve, whose number becomes the
                // keyCurve spinner position.
                updateRegistration(12, globKeyCurve);
                if (globKeyCurve != null) {
                    keyCurveIndex = globKeyCurve.getData();
                }
            }
        }

        // Per-user block. It is entered for any first-word bit outside the global ones, or for
        // second-word bits 0x1, 0x8 and 0x20, because the CC-name lookups those bits refresh index
        // with dat[0] values read in here. Bit 0x100 is a full rebind.
        if ((dirtyFlags & ~0x500100001400L) != 0 || (dirtyFlags_1 & 0x129L) != 0) {
            // Key part, covering slots 2, 9, 11, 18 and 25 plus data's bit 33.
            if ((dirtyFlags & 0x810281202040a04L) != 0 || rebindAll) {
                Smk25MiniKeyPara keyPara = data != null ? data.getKeyPara() : null;
                if ((dirtyFlags & 0x1200000004L) != 0 || rebindAll) {
                    AddrU8 max = keyPara != null ? keyPara.getMax() : null;
                    updateRegistration(2, max);
                    // The value becomes decimal text, so a stored 100 shows "100"; a missing
                    // keyPara or field shows "0".
                    keyParaMaxText = String.valueOf(max != null ? max.getData() : 0);
                }
                if ((dirtyFlags & 0x80200000200L) != 0 || rebindAll) {
                    AddrU8 min = keyPara != null ? keyPara.getMin() : null;
                    // Slot 9, the minimum, follows the same rules as the maximum above.
                    updateRegistration(9, min);
                    keyParaMinText = String.valueOf(min != null ? min.getData() : 0);
                }
                if ((dirtyFlags & 0x200200000800L) != 0 || rebindAll) {
                    AddrU8 ch = keyPara != null ? keyPara.getCh() : null;
                    // Slot 11: the channel number is used as the keybedChannel spinner position as
                    // is.
                    updateRegistration(11, ch);
                    if (ch != null) {
                        keyParaChIndex = ch.getData();
                    }
                }
                // Worked numbers for the +3 offset: octave -3 gives position 0, 0 gives 3 and 2
                // gives 5. A missing octave selects position 3, and source 4's handler subtracts 3
                // on the way back.
                if ((dirtyFlags & 0x10000200040000L) != 0 || rebindAll) {
                    AddrI8 octave = keyPara != null ? keyPara.getOctave() : null;
                    updateRegistration(18, octave);
                    // spinner position 0 stands for octave -3
                    octaveIndex = (octave != null ? octave.getData() : 0) + 3;
                }
                // Offset 12 for transpose: -12 gives position 0, 0 gives 12 and 5 gives 17. A
                // missing value selects 12, and source 5's handler subtracts 12 on the way back.
                if ((dirtyFlags & 0x800000202000000L) != 0 || rebindAll) {
                    AddrI8 keyTranspose = keyPara != null ? keyPara.getTranspose() : null;
                    updateRegistration(25, keyTranspose);
                    // spinner position 0 stands for transpose -12
                    transposeIndex = (keyTranspose != null ? keyTranspose.getData() : (byte) 0) + 12;
                }
            }
            // Pitch part: slot 23 is speed and slot 28 is channel, both used unchanged as spinner
            // positions.
            if ((dirtyFlags & 0x4200000210800000L) != 0 || rebindAll) {
                Smk25MiniPitch pitchPara = data != null ? data.getPitchPara() : null;
                // Slot 23: pitch speed, the position of pitchSpeed.
                if ((dirtyFlags & 0x200000200800000L) != 0 || rebindAll) {
                    AddrU8 speed = pitchPara != null ? pitchPara.getSpeed() : null;
                    updateRegistration(23, speed);
                    if (speed != null) {
                        pitchSpeedIndex = speed.getData();
                    }
                }
                // Slot 28: pitch channel, the position of mboundView23.
                if ((dirtyFlags & 0x4000000210000000L) != 0 || rebindAll) {
                    AddrU8 ch = pitchPara != null ? pitchPara.getCh() : null;
                    updateRegistration(28, ch);
                    if (ch != null) {
                        pitchChIndex = ch.getData();
                    }
                }
            }
            // Button part, also entered on bit 31 (listener) and bit 30 (usrBinding). The SysEx
            // text comes from the listener, and the getPsrCCStr name needs dat[0].
            if ((dirtyFlags & 0x10850102c4214040L) != 0 || (dirtyFlags_1 & 0x120L) != 0) {
                BtnPara btnPara = data != null ? data.getBtnPara() : null;
                if ((dirtyFlags & 0x1004010244010040L) != 0 || (dirtyFlags_1 & 0x120L) != 0) {
                    // One dat array feeds three slots: 26 for dat[0], 6 for dat[1] and 16 for
                    // dat[2].
                    AddrU8[] dat = btnPara != null ? btnPara.getDat() : null;
                    if ((dirtyFlags & 0x10200000040L) != 0 || rebindAll) {
                        // getFromArray returns null for an index past the end rather than
                        // throwing, so a dat array shorter than two entries shows "0" here.
                        AddrU8 dat1 = dat != null ? getFromArray(dat, 1) : null;
                        updateRegistration(6, dat1);
                        btnDat1Text = String.valueOf(dat1 != null ? dat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x4000200010000L) != 0 || rebindAll) {
                        AddrU8 dat2 = dat != null ? getFromArray(dat, 2) : null;
                        updateRegistration(16, dat2);
                        btnDat2Text = String.valueOf(dat2 != null ? dat2.getData() : 0);
                    }
                    // dat[0] is read whenever its own slot, data, usrBinding, the getPsrCCStr list
                    // (0x20) or a full rebind fires, because the CC-name lookup indexes with it.
                    // Its text is rebuilt only under the narrower guard below.
                    if ((dirtyFlags & 0x1000000244000000L) != 0 || (dirtyFlags_1 & 0x120L) != 0) {
                        AddrU8 dat0 = dat != null ? getFromArray(dat, 0) : null;
                        updateRegistration(26, dat0);
                        if (dat0 != null) {
                            btnDat0Value = dat0.getData();
                        }
                        // The narrower guard leaves out bit 30 and 0x20, so a UsrBinding change
                        // does not rewrite the text of mboundView35.
                        if ((dirtyFlags & 0x1000000204000000L) != 0 || rebindAll) {
                            btnDat0Text = String.valueOf(btnDat0Value);
                        }
                    }
                }
                if ((dirtyFlags & 0x1000200004000L) != 0 || rebindAll) {
                    AddrU8 ch = btnPara != null ? btnPara.getCh() : null;
                    // Slot 14: channel of the button part, shown in mboundView33.
                    updateRegistration(14, ch);
                    if (ch != null) {
                        btnChIndex = ch.getData();
                    }
                }
                // With a listener, the text is whatever getSysEx returns for btnPara's Sys;
                // getSysEx receives null when btnPara is missing. Without a listener, the text
                // stays null and the SysEx field is cleared. The Sys object is not registered, so
                // only the listener, data or a full rebind rereads it.
                if (sysExDirty || rebindAll) {
                    Sys sys = btnPara != null ? btnPara.getSys() : null;
                    if (listener != null) {
                        sysExText = listener.getSysEx(sys);
                    }
                }
                // Slot 21: type of the button part, shown as the psrMode position. Its handler
                // sends only the position to psrModeChange.
                if ((dirtyFlags & 0x80000200200000L) != 0 || rebindAll) {
                    AddrU8 type = btnPara != null ? btnPara.getType() : null;
                    updateRegistration(21, type);
                    if (type != null) {
                        btnTypeIndex = type.getData();
                    }
                }
            }
            // Encoder part: slots 3, 4, 5, 7, 15 and 17, plus bit 30 and second-word 0x1 for the
            // knob CC name.
            if ((dirtyFlags & 0xa02e2400280b8L) != 0 || (dirtyFlags_1 & 0x101L) != 0) {
                EncoderPara encoderPara = data != null ? data.getEncoderPara() : null;
                // Slot 4: encoder channel, the position of mboundView10.
                if ((dirtyFlags & 0x4200000010L) != 0 || rebindAll) {
                    AddrU8 ch = encoderPara != null ? encoderPara.getCh() : null;
                    updateRegistration(4, ch);
                    if (ch != null) {
                        encoderChIndex = ch.getData();
                    }
                }
                // Slot 7: encoder curve, the position of mboundView9.
                if ((dirtyFlags & 0x20200000080L) != 0 || rebindAll) {
                    AddrU8 curve = encoderPara != null ? encoderPara.getCurve() : null;
                    updateRegistration(7, curve);
                    if (curve != null) {
                        encoderCurveIndex = curve.getData();
                    }
                }
                if ((dirtyFlags & 0x200a240008028L) != 0 || (dirtyFlags_1 & 0x101L) != 0) {
                    AddrU8[] dat = encoderPara != null ? encoderPara.getDat() : null;
                    // As in the button part, dat[0] is also read for usrBinding (bit 30) and its
                    // getKnobCCStr list (0x1), since knobCCStr indexes with it. The text for
                    // mboundView11 keeps the narrower guard.
                    if ((dirtyFlags & 0x2240000008L) != 0 || (dirtyFlags_1 & 0x101L) != 0) {
                        AddrU8 dat0 = dat != null ? getFromArray(dat, 0) : null;
                        updateRegistration(3, dat0);
                        if (dat0 != null) {
                            encoderDat0Value = dat0.getData();
                        }
                        if ((dirtyFlags & 0x2200000008L) != 0 || rebindAll) {
                            encoderDat0Text = String.valueOf(encoderDat0Value);
                        }
                    }
                    // Slot 5, dat[1], is shown in knobMinVal, and slot 15, dat[2], is shown in
                    // knobMaxVal.
                    if ((dirtyFlags & 0x8200000020L) != 0 || rebindAll) {
                        AddrU8 dat1 = dat != null ? getFromArray(dat, 1) : null;
                        updateRegistration(5, dat1);
                        encoderDat1Text = String.valueOf(dat1 != null ? dat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x2000200008000L) != 0 || rebindAll) {
                        AddrU8 dat2 = dat != null ? getFromArray(dat, 2) : null;
                        updateRegistration(15, dat2);
                        encoderDat2Text = String.valueOf(dat2 != null ? dat2.getData() : 0);
                    }
                }
                // Slot 17: encoder type, the position of knobType. Its handler only reports the
                // position to knobTypeChange.
                if ((dirtyFlags & 0x8000200020000L) != 0 || rebindAll) {
                    AddrU8 type = encoderPara != null ? encoderPara.getType() : null;
                    updateRegistration(17, type);
                    if (type != null) {
                        encoderTypeIndex = type.getData();
                    }
                }
            }
            // Pedal part: slots 8, 19, 24, 27 and 29. No CC-name lookup depends on it, so
            // usrBinding bits do not enter this block.
            if ((dirtyFlags & 0xa420040229080100L) != 0 || rebindAll) {
                PedalPara pedalPara = data != null ? data.getPedalPara() : null;
                // Slot 24: pedal type, the position of mboundView27. Its handler, source 23,
                // writes the position back to the same AddrU8.
                if ((dirtyFlags & 0x400000201000000L) != 0 || rebindAll) {
                    AddrU8 type = pedalPara != null ? pedalPara.getType() : null;
                    updateRegistration(24, type);
                    if (type != null) {
                        pedalTypeIndex = type.getData();
                    }
                }
                if ((dirtyFlags & 0x2020040208080100L) != 0 || rebindAll) {
                    AddrU8[] dat = pedalPara != null ? pedalPara.getDat() : null;
                    // Slot 8 (dat[2]) shows in sustainDownVal, slot 19 (dat[1]) in sustainUpVal
                    // and slot 27 (dat[0]) in sustainCCVal.
                    if ((dirtyFlags & 0x40200000100L) != 0 || rebindAll) {
                        AddrU8 dat2 = dat != null ? getFromArray(dat, 2) : null;
                        updateRegistration(8, dat2);
                        pedalDat2Text = String.valueOf(dat2 != null ? dat2.getData() : 0);
                    }
                    if ((dirtyFlags & 0x20000200080000L) != 0 || rebindAll) {
                        AddrU8 dat1 = dat != null ? getFromArray(dat, 1) : null;
                        updateRegistration(19, dat1);
                        pedalDat1Text = String.valueOf(dat1 != null ? dat1.getData() : 0);
                    }
                    if ((dirtyFlags & 0x2000000208000000L) != 0 || rebindAll) {
                        AddrU8 dat0 = dat != null ? getFromArray(dat, 0) : null;
                        updateRegistration(27, dat0);
                        pedalDat0Text = String.valueOf(dat0 != null ? dat0.getData() : 0);
                    }
                }
                // Slot 29: pedal channel, the position of mboundView28.
                if ((dirtyFlags & 0x8000000220000000L) != 0 || rebindAll) {
                    AddrU8 ch = pedalPara != null ? pedalPara.getCh() : null;
                    updateRegistration(29, ch);
                    if (ch != null) {
                        pedalChIndex = ch.getData();
                    }
                }
            }
            // Mod part: slots 0, 1, 13, 20 and 22, plus bit 30 and second-word 0x8 for the mod CC
            // name.
            if ((dirtyFlags & 0x140800e40502003L) != 0 || (dirtyFlags_1 & 0x108L) != 0) {
                Smk25MiniMod modPara = data != null ? data.getModPara() : null;
                // Slot 1: mod speed, the position of modSpeed.
                if ((dirtyFlags & 0xa00000002L) != 0 || rebindAll) {
                    AddrU8 speed = modPara != null ? modPara.getSpeed() : null;
                    updateRegistration(1, speed);
                    if (speed != null) {
                        modSpeedIndex = speed.getData();
                    }
                }
                if ((dirtyFlags & 0x40800640102001L) != 0 || (dirtyFlags_1 & 0x108L) != 0) {
                    AddrU8[] dat = modPara != null ? modPara.getDat() : null;
                    // Slot 0 (dat[2]) fills modMaxVal and slot 13 (dat[1]) fills modMinVal.
                    if ((dirtyFlags & 0x600000001L) != 0 || rebindAll) {
                        AddrU8 dat2 = dat != null ? getFromArray(dat, 2) : null;
                        updateRegistration(0, dat2);
                        modDat2Text = String.valueOf(dat2 != null ? dat2.getData() : 0);
                    }
                    if ((dirtyFlags & 0x800200002000L) != 0 || rebindAll) {
                        AddrU8 dat1 = dat != null ? getFromArray(dat, 1) : null;
                        updateRegistration(13, dat1);
                        modDat1Text = String.valueOf(dat1 != null ? dat1.getData() : 0);
                    }
                    // dat[0] (slot 20) is also read for usrBinding and its getModCCStr list, since
                    // mboundView20 indexes with it. The text of modCCVal keeps the narrower guard.
                    if ((dirtyFlags & 0x40000240100000L) != 0 || (dirtyFlags_1 & 0x108L) != 0) {
                        AddrU8 dat0 = dat != null ? getFromArray(dat, 0) : null;
                        updateRegistration(20, dat0);
                        if (dat0 != null) {
                            modDat0Value = dat0.getData();
                        }
                        if ((dirtyFlags & 0x40000200100000L) != 0 || rebindAll) {
                            modDat0Text = String.valueOf(modDat0Value);
                        }
                    }
                }
                // Slot 22: mod channel, the position of mboundView17.
                if ((dirtyFlags & 0x100000200400000L) != 0 || rebindAll) {
                    AddrU8 ch = modPara != null ? modPara.getCh() : null;
                    updateRegistration(22, ch);
                    if (ch != null) {
                        modChIndex = ch.getData();
                    }
                }
            }
        }

        // Label block, entered on bit 30, any second-word bit, or the three dat[0] slots with
        // data. It uses the dat[0] values filled above, so it has to follow those blocks.
        if ((dirtyFlags & 0x1040002244100008L) != 0 || (dirtyFlags_1 & 0x1ffL) != 0) {
            // Each label is read when usrBinding was replaced or its own property bit fired. With
            // no usrBinding, the label stays null and is cleared.
            if ((usrBindingDirty || (dirtyFlags_1 & 0x102L) != 0) && usrBinding != null) {
                knobMinText = usrBinding.getKnobMinText();
            }
            if ((usrBindingDirty || (dirtyFlags_1 & 0x104L) != 0) && usrBinding != null) {
                knobMaxText = usrBinding.getKnobMaxText();
            }
            if ((usrBindingDirty || (dirtyFlags_1 & 0x110L) != 0) && usrBinding != null) {
                psrCCLabel = usrBinding.getPsrCCText();
            }
            if ((usrBindingDirty || (dirtyFlags_1 & 0x140L) != 0) && usrBinding != null) {
                psrValue1Text = usrBinding.getPsrValue1Text();
            }
            if ((dirtyFlags & 0x2240000008L) != 0 || (dirtyFlags_1 & 0x101L) != 0) {
                // Index lookup: dat[0] = 7 shows the eighth name of getKnobCCStr. A value past the
                // end gives null instead of an exception, and a missing list leaves the text null.
                String[] knobCCNames = usrBinding != null ? usrBinding.getKnobCCStr() : null;
                if (knobCCNames != null) {
                    knobCCText = getFromArray(knobCCNames, encoderDat0Value);
                }
            }
            if ((dirtyFlags & 0x1000000244000000L) != 0 || (dirtyFlags_1 & 0x120L) != 0) {
                // Same lookup for the button part, using btnDat0Value as the index into
                // getPsrCCStr.
                String[] psrCCNames = usrBinding != null ? usrBinding.getPsrCCStr() : null;
                if (psrCCNames != null) {
                    psrCCText = getFromArray(psrCCNames, btnDat0Value);
                }
            }
            if ((dirtyFlags & 0x40000240100000L) != 0 || (dirtyFlags_1 & 0x108L) != 0) {
                // Same lookup for the mod part, using modDat0Value as the index into getModCCStr.
                String[] modCCNames = usrBinding != null ? usrBinding.getModCCStr() : null;
                if (modCCNames != null) {
                    modCCText = getFromArray(modCCNames, modDat0Value);
                }
            }
            if ((usrBindingDirty || (dirtyFlags_1 & 0x180L) != 0) && usrBinding != null) {
                psrValue2Text = usrBinding.getPsrValue2Text();
            }
        }

        // The keyCurve position is the only value written before the listener block, so on a full
        // rebind its listener is attached only after the position is set.
        if ((dirtyFlags & 0x400100001000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.keyCurve, keyCurveIndex);
        }
        // Attached only on a full rebind. The handlers read mListener, mData and mGlobData when an
        // event fires, so later setter calls need no reattaching. An EditText whose text is
        // changed by the writes below runs its watcher, which hands the value just shown back to
        // setNum or setSysEx.
        if (rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.keyCurve, mCallback50, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.keybedChannel, mCallback49, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keybedMaxVel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback54, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keybedMinVel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback53, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.knobMaxVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback60, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.knobMinVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback59, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.knobType, mCallback55, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView10, mCallback57, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback58, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView17, mCallback61, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView23, mCallback66, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // The button has no bound value, only this click handler.
            this.mboundView25.setOnClickListener(mCallback68);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView27, mCallback70, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView28, mCallback71, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView33, mCallback76, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView35, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback77, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView9, mCallback56, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modCCVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback63, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modMaxVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback65, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modMinVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback64, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.modSpeed, mCallback62, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.octive, mCallback51, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.pitchSpeed, mCallback67, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.port, mCallback69, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.psrMode, mCallback75, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.psrValue1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback78, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.psrValue2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback79, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sustainCCVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback72, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sustainDownVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback74, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sustainUpVal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback73, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sysExValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback80, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.transpose, mCallback52, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            // The radio group has no bound checked state; only this listener is set.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.typeRadio, (android.widget.RadioGroup.OnCheckedChangeListener)mCallback48, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x200200000800L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.keybedChannel, keyParaChIndex);
        }
        if ((dirtyFlags & 0x1200000004L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keybedMaxVel, keyParaMaxText);
        }
        if ((dirtyFlags & 0x80200000200L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keybedMinVel, keyParaMinText);
        }
        // Rewritten when dat[0], its name list, usrBinding or data changes. The text is null when
        // the list or the entry is missing.
        if ((dirtyFlags & 0x2240000008L) != 0 || (dirtyFlags_1 & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knobCCStr, knobCCText);
        }
        if (usrBindingDirty || (dirtyFlags_1 & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knobMaxText, knobMaxText);
        }
        if ((dirtyFlags & 0x2000200008000L) != 0 || rebindAll) {
            // knobMaxVal shows encoder dat[2], and its watcher stores back into dat[2], so display
            // and edit use the same element.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knobMaxVal, encoderDat2Text);
        }
        if (usrBindingDirty || (dirtyFlags_1 & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knobMinText, knobMinText);
        }
        if ((dirtyFlags & 0x8200000020L) != 0 || rebindAll) {
            // knobMinVal pairs with encoder dat[1] in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knobMinVal, encoderDat1Text);
        }
        if ((dirtyFlags & 0x8000200020000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.knobType, encoderTypeIndex);
        }
        if ((dirtyFlags & 0x4200000010L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView10, encoderChIndex);
        }
        if ((dirtyFlags & 0x2200000008L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, encoderDat0Text);
        }
        if ((dirtyFlags & 0x100000200400000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView17, modChIndex);
        }
        if ((dirtyFlags & 0x40000240100000L) != 0 || (dirtyFlags_1 & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modCCText);
        }
        if ((dirtyFlags & 0x4000000210000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView23, pitchChIndex);
        }
        if ((dirtyFlags & 0x400000201000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView27, pedalTypeIndex);
        }
        if ((dirtyFlags & 0x8000000220000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView28, pedalChIndex);
        }
        if ((dirtyFlags & 0x1000200004000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView33, btnChIndex);
        }
        if (usrBindingDirty || (dirtyFlags_1 & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, psrCCLabel);
        }
        // mboundView35 shows btnPara dat[0], the same number that picks the psrCCStr name.
        if ((dirtyFlags & 0x1000000204000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, btnDat0Text);
        }
        if (usrBindingDirty || (dirtyFlags_1 & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, psrValue1Text);
        }
        if (usrBindingDirty || (dirtyFlags_1 & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, psrValue2Text);
        }
        if ((dirtyFlags & 0x20200000080L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView9, encoderCurveIndex);
        }
        if ((dirtyFlags & 0x40000200100000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modCCVal, modDat0Text);
        }
        if ((dirtyFlags & 0x600000001L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modMaxVal, modDat2Text);
        }
        if ((dirtyFlags & 0x800200002000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modMinVal, modDat1Text);
        }
        if ((dirtyFlags & 0xa00000002L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.modSpeed, modSpeedIndex);
        }
        if ((dirtyFlags & 0x10000200040000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.octive, octaveIndex);
        }
        if ((dirtyFlags & 0x200000200800000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.pitchSpeed, pitchSpeedIndex);
        }
        // The port spinner shows globData's input mode; edits return through pedalPortChange, not
        // U8DataChange.
        if ((dirtyFlags & 0x100100000400L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.port, inputModeIndex);
        }
        // psrCCStr shows the getPsrCCStr entry at btnPara dat[0].
        if ((dirtyFlags & 0x1000000244000000L) != 0 || (dirtyFlags_1 & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psrCCStr, psrCCText);
        }
        if ((dirtyFlags & 0x80000200200000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.psrMode, btnTypeIndex);
        }
        // psrValue1 and psrValue2 show btnPara dat[1] and dat[2]; their labels come from
        // getPsrValue1Text and getPsrValue2Text.
        if ((dirtyFlags & 0x10200000040L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psrValue1, btnDat1Text);
        }
        if ((dirtyFlags & 0x4000200010000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psrValue2, btnDat2Text);
        }
        // The three pedal fields map dat[0] to sustainCCVal, dat[2] to sustainDownVal and dat[1]
        // to sustainUpVal. This matches their watchers, sources 25, 27 and 26.
        if ((dirtyFlags & 0x2000000208000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sustainCCVal, pedalDat0Text);
        }
        if ((dirtyFlags & 0x40200000100L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sustainDownVal, pedalDat2Text);
        }
        if ((dirtyFlags & 0x20000200080000L) != 0 || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sustainUpVal, pedalDat1Text);
        }
        // Rewritten only on a listener change, a data change or a full rebind.
        if (sysExDirty || rebindAll) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysExValue, sysExText);
        }
        // transposeIndex is the stored transpose plus 12.
        if ((dirtyFlags & 0x800000202000000L) != 0 || rebindAll) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.transpose, transposeIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        Smk25MiniUsrFragment listener = mListener;
        // callbackArg_2 is the selected position. The models are read here, when the event fires,
        // and each case returns silently if the listener or the model part it needs is missing.
        // Cases 8 and 28 need only the listener, and cases 3 and 22 need globData instead of data.
        Smk25MiniGlob globData = mGlobData;
        Smk25MiniUsr data = mData;

        switch(sourceId) {
            case 2: {
                if (listener != null && data != null) {
                    Smk25MiniKeyPara keyPara = data.getKeyPara();
                    if (keyPara != null) {
                        // The position goes straight into U8DataChange with the target AddrU8, the
                        // inverse of the write in executeBindings. For example, keybedChannel at
                        // position 4 passes 4 with keyPara's ch.
                        listener.U8DataChange(callbackArg_2, keyPara.getCh());
                    }
                }
                break;
            }
            case 3: {
                // Global fields use their own fragment methods: GlobU8DataChange here for the key
                // curve, and pedalPortChange in case 22 for the input mode.
                if (listener != null && globData != null) {
                    listener.GlobU8DataChange(callbackArg_2, globData.getKeyCurve());
                }
                break;
            }
            case 4: {
                if (listener != null && data != null) {
                    Smk25MiniKeyPara keyPara = data.getKeyPara();
                    if (keyPara != null) {
                        // Reverses the +3 offset: position 0 sends -3, 3 sends 0 and 6 sends 3.
                        listener.I8DataChange(callbackArg_2 - 3, keyPara.getOctave());
                    }
                }
                break;
            }
            case 5: {
                if (listener != null && data != null) {
                    Smk25MiniKeyPara keyPara = data.getKeyPara();
                    if (keyPara != null) {
                        // Reverses the +12 offset: position 0 sends -12, 12 sends 0 and 17 sends
                        // 5.
                        listener.I8DataChange(callbackArg_2 - 12, keyPara.getTranspose());
                    }
                }
                break;
            }
            case 8: {
                if (listener != null) {
                    // The knob type spinner shows encoderPara's type, but only the position is
                    // passed here; no AddrU8 goes along.
                    listener.knobTypeChange(callbackArg_2);
                }
                break;
            }
            case 9: {
                if (listener != null && data != null) {
                    EncoderPara encoderPara = data.getEncoderPara();
                    if (encoderPara != null) {
                        listener.U8DataChange(callbackArg_2, encoderPara.getCurve());
                    }
                }
                break;
            }
            case 10: {
                if (listener != null && data != null) {
                    EncoderPara encoderPara = data.getEncoderPara();
                    if (encoderPara != null) {
                        listener.U8DataChange(callbackArg_2, encoderPara.getCh());
                    }
                }
                break;
            }
            case 14: {
                if (listener != null && data != null) {
                    Smk25MiniMod modPara = data.getModPara();
                    if (modPara != null) {
                        listener.U8DataChange(callbackArg_2, modPara.getCh());
                    }
                }
                break;
            }
            case 15: {
                if (listener != null && data != null) {
                    Smk25MiniMod modPara = data.getModPara();
                    if (modPara != null) {
                        listener.U8DataChange(callbackArg_2, modPara.getSpeed());
                    }
                }
                break;
            }
            case 19: {
                if (listener != null && data != null) {
                    Smk25MiniPitch pitchPara = data.getPitchPara();
                    if (pitchPara != null) {
                        listener.U8DataChange(callbackArg_2, pitchPara.getCh());
                    }
                }
                break;
            }
            case 20: {
                if (listener != null && data != null) {
                    Smk25MiniPitch pitchPara = data.getPitchPara();
                    if (pitchPara != null) {
                        listener.U8DataChange(callbackArg_2, pitchPara.getSpeed());
                    }
                }
                break;
            }
            case 22: {
                if (listener != null && globData != null) {
                    // pedalPortChange gets the position together with globData's input mode.
                    listener.pedalPortChange(callbackArg_2, globData.getInputMode());
                }
                break;
            }
            case 23: {
                if (listener != null && data != null) {
                    PedalPara pedalPara = data.getPedalPara();
                    if (pedalPara != null) {
                        listener.U8DataChange(callbackArg_2, pedalPara.getType());
                    }
                }
                break;
            }
            case 24: {
                if (listener != null && data != null) {
                    PedalPara pedalPara = data.getPedalPara();
                    if (pedalPara != null) {
                        listener.U8DataChange(callbackArg_2, pedalPara.getCh());
                    }
                }
                break;
            }
            case 28: {
                if (listener != null) {
                    // As in case 8, the psrMode position is passed without the btnPara type it
                    // displays.
                    listener.psrModeChange(callbackArg_2);
                }
                break;
            }
            case 29: {
                if (listener != null && data != null) {
                    BtnPara btnPara = data.getBtnPara();
                    if (btnPara != null) {
                        listener.U8DataChange(callbackArg_2, btnPara.getCh());
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        Smk25MiniUsrFragment listener = mListener;
        Smk25MiniUsr data = mData;
        // Text edits need both the listener and data. Without either, the typed text is not
        // stored, including SysEx (case 33), and nothing is reported.
        if (listener == null || data == null) {
            return;
        }

        switch(sourceId) {
            case 6: {
                Smk25MiniKeyPara keyPara = data.getKeyPara();
                if (keyPara != null) {
                    // Each numeric field goes to setNum with the Editable as typed, the target
                    // AddrU8 and the bounds 0 and 127.
                    listener.setNum(callbackArg_0, keyPara.getMin(), 0, 127);
                }
                break;
            }
            case 7: {
                Smk25MiniKeyPara keyPara = data.getKeyPara();
                if (keyPara != null) {
                    listener.setNum(callbackArg_0, keyPara.getMax(), 0, 127);
                }
                break;
            }
            case 11: {
                EncoderPara encoderPara = data.getEncoderPara();
                if (encoderPara != null) {
                    AddrU8[] dat = encoderPara.getDat();
                    if (dat != null) {
                        // getFromArray returns null if dat is shorter than the index needs, and
                        // that null is passed on to setNum.
                        listener.setNum(callbackArg_0, getFromArray(dat, 0), 0, 127);
                    }
                }
                break;
            }
            case 12: {
                EncoderPara encoderPara = data.getEncoderPara();
                if (encoderPara != null) {
                    AddrU8[] dat = encoderPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 1), 0, 127);
                    }
                }
                break;
            }
            case 13: {
                EncoderPara encoderPara = data.getEncoderPara();
                if (encoderPara != null) {
                    AddrU8[] dat = encoderPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 2), 0, 127);
                    }
                }
                break;
            }
            case 16: {
                Smk25MiniMod modPara = data.getModPara();
                if (modPara != null) {
                    AddrU8[] dat = modPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 0), 0, 127);
                    }
                }
                break;
            }
            case 17: {
                Smk25MiniMod modPara = data.getModPara();
                if (modPara != null) {
                    AddrU8[] dat = modPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 1), 0, 127);
                    }
                }
                break;
            }
            case 18: {
                Smk25MiniMod modPara = data.getModPara();
                if (modPara != null) {
                    AddrU8[] dat = modPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 2), 0, 127);
                    }
                }
                break;
            }
            case 25: {
                PedalPara pedalPara = data.getPedalPara();
                if (pedalPara != null) {
                    AddrU8[] dat = pedalPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 0), 0, 127);
                    }
                }
                break;
            }
            case 26: {
                PedalPara pedalPara = data.getPedalPara();
                if (pedalPara != null) {
                    AddrU8[] dat = pedalPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 1), 0, 127);
                    }
                }
                break;
            }
            case 27: {
                PedalPara pedalPara = data.getPedalPara();
                if (pedalPara != null) {
                    AddrU8[] dat = pedalPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 2), 0, 127);
                    }
                }
                break;
            }
            case 30: {
                BtnPara btnPara = data.getBtnPara();
                if (btnPara != null) {
                    AddrU8[] dat = btnPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 0), 0, 127);
                    }
                }
                break;
            }
            case 31: {
                BtnPara btnPara = data.getBtnPara();
                if (btnPara != null) {
                    AddrU8[] dat = btnPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 1), 0, 127);
                    }
                }
                break;
            }
            case 32: {
                BtnPara btnPara = data.getBtnPara();
                if (btnPara != null) {
                    AddrU8[] dat = btnPara.getDat();
                    if (dat != null) {
                        listener.setNum(callbackArg_0, getFromArray(dat, 2), 0, 127);
                    }
                }
                break;
            }
            case 33: {
                BtnPara btnPara = data.getBtnPara();
                if (btnPara != null) {
                    // SysEx text goes to setSysEx with btnPara's Sys and no range.
                    listener.setSysEx(callbackArg_0, btnPara.getSys());
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    /**
     * Radio changes pass only the group to itemSelectChange; sourceId and the checked id in
     * callbackArg_1 are not used.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment listener = mListener;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);


        if(listenerJavaLangObjectNull) {
            // listener.itemSelectChange(group)
            listener.itemSelectChange(callbackArg_0);
        }
    }
    /**
     * The button click calls setSustainPedalMode with no argument; the view and sourceId are not
     * used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.quariZa.fragment.smk25Mini.Smk25MiniUsrFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);


        if(listenerJavaLangObjectNull) {
            // listener.setSustainPedalMode()
            listener.setSustainPedalMode();
        }
    }

}
