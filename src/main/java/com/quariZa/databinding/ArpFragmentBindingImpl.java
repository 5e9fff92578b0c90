/*
 * Keeps the arp_fragment views and an Arp object in step in both directions. A change to the Arp,
 * the listener or any of its eight AddrU8/AddrU16 fields sets bits in mDirtyFlags. executeBindings
 * later copies only the affected values into the spinners, switches and text fields. In the other
 * direction, eight callback objects each carry a source id from 1 to 8. They route user edits
 * through the three _internalCallback methods to the MidikeyboardArpFragment listener, along with
 * the matching Arp field. Apart from its initial value, every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements all three Listener interfaces, so the callback objects built in the constructor can
 * hand their events back to this binding.
 */
public class ArpFragmentBindingImpl extends ArpFragmentBinding implements com.quariZa.generated.callback.OnCheckedChangeListener1.Listener, com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets neither included layouts nor an extra id-to-index
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback136;
    /**
     * Each callback field is built once in the constructor with a source id: 132 is 1 mode, 133 is
     * 2 octive, 134 is 3 gate, 135 is 4 swing, 136 is 5 latch, 137 is 6 time, 138 is 7 sync and
     * 139 is 8 tempo.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback132;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback137;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback133;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback138;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback134;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback139;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback135;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 9 views from root into an array. Index 0 is the root LinearLayout, and
     * 1 to 8 are the input views that the private constructor unpacks.
     */
    public ArpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed Arp fields and matches registration slots 0 to 7. The
        // bindings indices map as 1 mode, 2 octive, 3 gate, 4 swing, 5 latch, 6 time, 7 sync and 8
        // tempo.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            );
        // Each tag is reset once mapBindings has used it to find its view; setRootTag then records
        // this binding on the root.
        this.gate.setTag(null);
        this.latch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mode.setTag(null);
        this.octive.setTag(null);
        this.swing.setTag(null);
        this.sync.setTag(null);
        this.tempo.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.quariZa.generated.callback.OnCheckedChangeListener1(this, 5);
        // Each callback holds this binding and a source id. The _internalCallback methods switch
        // on that id, so ids must stay unique across the three callback types.
        mCallback132 = new com.quariZa.generated.callback.OnItemSelected(this, 1);
        mCallback137 = new com.quariZa.generated.callback.OnItemSelected(this, 6);
        mCallback133 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        mCallback138 = new com.quariZa.generated.callback.OnCheckedChangeListener1(this, 7);
        mCallback134 = new com.quariZa.generated.callback.AfterTextChanged(this, 3);
        mCallback139 = new com.quariZa.generated.callback.AfterTextChanged(this, 8);
        mCallback135 = new com.quariZa.generated.callback.AfterTextChanged(this, 4);
        // Makes the first executeBindings pass fill every view and attach the listeners. It
        // replaces the initial -1 with the single 0x20000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. Nothing is lost,
                // because the outer mask and every view mask in executeBindings include 0x20000,
                // and the next pass redoes all of them.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass clears the flags, and
            // again after any setter or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 2 are the variable ids this class uses for listener and data, matching its
        // notifyPropertyChanged calls. Any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setListener((com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.midikeyboard.Arp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x100 marks a new listener. The outer mask 0x3feff in executeBindings excludes it,
            // so swapping listeners re-reads no data and touches no view. The callbacks read
            // mListener when each event arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Arp Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x200 marks a new Arp. Every per-field mask contains it, so one setData re-reads all
            // eight fields, re-registers their observers and refreshes every view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 swing, 1 time, 2 latch, 3 tempo,
        // 4 mode, 5 gate, 6 oct and 7 sync. Returning true asks ViewDataBinding to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSwing((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataTime((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 2 :
                return onChangeDataLatch((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 3 :
                return onChangeDataTempo((com.quariZa.entity.addrData.AddrU16) object, fieldId);
            case 4 :
                return onChangeDataMode((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 5 :
                return onChangeDataGate((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 6 :
                return onChangeDataOct((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 7 :
                return onChangeDataSync((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSwing(com.quariZa.entity.addrData.AddrU8 DataSwing, int fieldId) {
        // fieldId 0 is a change of all properties and sets 0x1; fieldId 2, a change of the
        // property with id 2, sets 0x400. Both bits lie inside the swing mask 0x20601, so either
        // one refreshes only the swing text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same scheme with bits 0x2 and 0x800, both inside the time mask 0x20a02.
     */
    private boolean onChangeDataTime(com.quariZa.entity.addrData.AddrU8 DataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x1000, both inside the latch mask 0x21204.
     */
    private boolean onChangeDataLatch(com.quariZa.entity.addrData.AddrU8 DataLatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the AddrU8 handlers, this handles only fieldId 0 and sets 0x8, which is part of the
     * tempo mask 0x20208.
     */
    private boolean onChangeDataTempo(com.quariZa.entity.addrData.AddrU16 DataTempo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x2000, both inside the mode mask 0x22210.
     */
    private boolean onChangeDataMode(com.quariZa.entity.addrData.AddrU8 DataMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x4000, both inside the gate mask 0x24220.
     */
    private boolean onChangeDataGate(com.quariZa.entity.addrData.AddrU8 DataGate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 and 0x8000, both inside the oct mask 0x28240.
     */
    private boolean onChangeDataOct(com.quariZa.entity.addrData.AddrU8 DataOct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x80 and 0x10000, both inside the sync mask 0x30280.
     */
    private boolean onChangeDataSync(com.quariZa.entity.addrData.AddrU8 DataSync, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment listener = mListener;
        // Values left at their defaults are never written, because each view update below is gated
        // by the same mask that computed its value.
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        java.lang.String dataSwingStr = null;
        java.lang.String dataTempoStr = null;
        java.lang.String dataGateStr = null;
        int dataTimeValue = 0;
        int dataModeValue = 0;
        int dataOctValue = 0;
        boolean dataLatchChecked = false;
        boolean dataSyncChecked = false;

        // 0x3feff is every bit up to 0x20000 except the listener bit 0x100, so a listener-only
        // change skips all reads. For example, setData sets 0x200, which is in every inner mask,
        // so all eight blocks run. A Gate property change sets only 0x4000, so only the 0x24220
        // block runs.
        if ((dirtyFlags & 0x3feffL) != 0) {
            if ((dirtyFlags & 0x20601L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataSwing = null;
                if (Data != null) {
                    // read data.Swing
                    DataSwing = Data.getSwing();
                }
                // Moves observer slot 0 onto whichever Swing object the current Arp holds, so
                // later changes on that object reach onChangeDataSwing.
                updateRegistration(0, DataSwing);
                // A missing Arp or Swing shows "0" rather than an empty field.
                dataSwingStr = java.lang.String.valueOf(DataSwing != null ? DataSwing.getData() : 0);
            }
            if ((dirtyFlags & 0x20a02L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataTime = null;
                if (Data != null) {
                    // read data.Time
                    DataTime = Data.getTime();
                }
                updateRegistration(1, DataTime);
                if (DataTime != null) {
                    // The Time value is used directly as the spinner position, so a value of 3
                    // selects the fourth item; with no Time object the position stays 0.
                    dataTimeValue = DataTime.getData();
                }
            }
            if ((dirtyFlags & 0x21204L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataLatch = null;
                if (Data != null) {
                    // read data.Latch
                    DataLatch = Data.getLatch();
                }
                updateRegistration(2, DataLatch);
                // Only a value of exactly 1 checks the switch; 0, 2 or a missing Latch leave it
                // unchecked.
                dataLatchChecked = (DataLatch != null ? DataLatch.getData() : 0) == 1;
            }
            if ((dirtyFlags & 0x20208L) != 0) {
                com.quariZa.entity.addrData.AddrU16 DataTempo = null;
                if (Data != null) {
                    // read data.Tempo
                    DataTempo = Data.getTempo();
                }
                updateRegistration(3, DataTempo);
                // Tempo is the one AddrU16 field and becomes text the same way, so 120 shows as
                // "120".
                dataTempoStr = java.lang.String.valueOf(DataTempo != null ? DataTempo.getData() : 0);
            }
            if ((dirtyFlags & 0x22210L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataMode = null;
                if (Data != null) {
                    // read data.Mode
                    DataMode = Data.getMode();
                }
                updateRegistration(4, DataMode);
                if (DataMode != null) {
                    dataModeValue = DataMode.getData();
                }
            }
            if ((dirtyFlags & 0x24220L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataGate = null;
                if (Data != null) {
                    // read data.Gate
                    DataGate = Data.getGate();
                }
                updateRegistration(5, DataGate);
                dataGateStr = java.lang.String.valueOf(DataGate != null ? DataGate.getData() : 0);
            }
            if ((dirtyFlags & 0x28240L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataOct = null;
                if (Data != null) {
                    // read data.Oct
                    DataOct = Data.getOct();
                }
                updateRegistration(6, DataOct);
                if (DataOct != null) {
                    // The Oct value selects the octive spinner position directly, as Time does for
                    // its spinner.
                    dataOctValue = DataOct.getData();
                }
            }
            if ((dirtyFlags & 0x30280L) != 0) {
                com.quariZa.entity.addrData.AddrU8 DataSync = null;
                if (Data != null) {
                    // read data.Sync
                    DataSync = Data.getSync();
                }
                updateRegistration(7, DataSync);
                dataSyncChecked = (DataSync != null ? DataSync.getData() : 0) == 1;
            }
        }
        // Gate text is written before the watchers below are attached. On the first pass its
        // initial value therefore does not reach the gate watcher, while swing and tempo, written
        // after their watchers, can.
        if ((dirtyFlags & 0x24220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gate, dataGateStr);
        }
        // 0x20000 is only set by invalidateAll, so the view listeners are attached once
        if ((dirtyFlags & 0x20000L) != 0) {
            // Each input view gets its one callback. The null arguments leave the before-text and
            // on-text hooks, the nothing-selected hook and the two-way inverse listeners unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback134, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.latch, mCallback136, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mode, mCallback132, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.octive, mCallback133, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swing, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback135, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sync, mCallback138, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback139, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.time, mCallback137, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x21204L) != 0) {
            // Latch uses the boolean worked out above, so a Latch value of 2 still shows as
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.latch, dataLatchChecked);
        }
        if ((dirtyFlags & 0x22210L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mode, dataModeValue);
        }
        if ((dirtyFlags & 0x28240L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.octive, dataOctValue);
        }
        if ((dirtyFlags & 0x20601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swing, dataSwingStr);
        }
        // Sync follows the same rule as latch: only the value 1 shows as checked.
        if ((dirtyFlags & 0x30280L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sync, dataSyncChecked);
        }
        if ((dirtyFlags & 0x20208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempo, dataTempoStr);
        }
        if ((dirtyFlags & 0x20a02L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.time, dataTimeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data
        com.quariZa.entity.midikeyboard.Arp Data = mData;

        // Source 5 is the latch switch and 7 the sync switch. The checked state becomes 1 or 0 and
        // is sent with the matching Arp field to U8DataChange. With no listener or no Arp the
        // event is dropped.
        switch(sourceId) {
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    boolean dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.U8DataChange((((callbackArg_1)?(1):(0))), Data.getLatch());
                    }
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    boolean dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.U8DataChange((((callbackArg_1)?(1):(0))), Data.getSync());
                    }
                }
                break;
            }
        }
    }
    /**
     * Spinner selections arrive here: source 1 is mode, 2 is octive (the Oct field) and 6 is time.
     * callbackArg_2 is the selected position and is passed on unchanged, so choosing the third
     * entry sends 2.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // data
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.U8DataChange(callbackArg_2, Data.getMode());
                    }
                }
                break;
            }
            case 2: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.U8DataChange(callbackArg_2, Data.getOct());
                    }
                }
                break;
            }
            case 6: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.U8DataChange(callbackArg_2, Data.getTime());
                    }
                }
                break;
            }
        }
    }
    /**
     * Text edits arrive as the Editable. Sources 3 (gate) and 4 (swing) go to setNum with the
     * pairs 0, 100 and 0, 75. Source 8 (tempo) goes to setU16Num with 0, 300, since Tempo is the
     * AddrU16 field.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardArpFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        // A null listener or Arp drops the edit; the typed text is not stored
                        // anywhere else.
                        listener.setNum(callbackArg_0, Data.getGate(), 0, 100);
                    }
                }
                break;
            }
            case 4: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.setNum(callbackArg_0, Data.getSwing(), 0, 75);
                    }
                }
                break;
            }
            case 8: {
                // listener
                listener = mListener;
                // data
                Data = mData;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {
                        listener.setU16Num(callbackArg_0, Data.getTempo(), 0, 300);
                    }
                }
                break;
            }
        }
    }
}
