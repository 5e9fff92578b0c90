/*
 * Keeps the arpeggiator views and an Arp object in step in both directions. From model to view,
 * eight AddrU8 or AddrU16 fields of Arp are watched as observables. Their change notices set bits
 * in mDirtyFlags, and executeBindings reads those bits to refresh only the affected EditText,
 * SwitchCompat or spinner. From view to model, eight callback objects, each tagged with a source
 * id, send spinner selections, switch toggles and text edits into three _internalCallback methods.
 * These pass the new value and the matching Arp field to the listener.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.BR;

/**
 * Implementing all three callback interfaces lets this one object receive every widget event; the
 * source id each callback carries tells the dispatch methods below which view fired.
 */
public class Smk25miniArpFragmentBindingImpl extends Smk25miniArpFragmentBinding implements com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.OnCheckedChangeListener1.Listener, com.quariZa.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The eight final callback fields are created once in the constructor and attached to their
     * widgets only on a full invalidation. Their numeric suffixes do not match their source ids,
     * so check the constructor to see which id each one carries.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback39;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback43;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback45;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback40;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback38;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback41;
    // dirty flag
    private  long mDirtyFlags = -1L;

    static {
        // Both tables are null because the layout has no included layouts and no views bound only
        // by id, so mapBindings finds all nine views from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Smk25miniArpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the nine tagged views into an Object array before the private constructor runs,
        // because the super call needs them as arguments. Slot 0 holds the root LinearLayout and
        // slots 1 to 8 hold the inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Smk25miniArpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, one per watched Arp field, which appear as local
        // ids 0 to 7 in onFieldChange. Array slots follow the layout tags, not the parameter
        // order: for example, slot 1 is the mode spinner but is passed third, after gate and
        // latch.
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
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free.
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
        // Stores this binding on the root view so that a later bind or getBinding on that root
        // finds it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        // Each callback gets a source id that comes back as sourceId in the _internalCallback
        // methods: 1 mode, 2 octive, 3 gate, 4 swing, 5 latch, 6 time, 7 sync, 8 tempo. If an id
        // here changes without the matching case below, that widget's events reach no listener.
        mCallback43 = new com.quariZa.generated.callback.OnItemSelected(this, 6);
        mCallback42 = new com.quariZa.generated.callback.OnCheckedChangeListener1(this, 5);
        mCallback44 = new com.quariZa.generated.callback.OnCheckedChangeListener1(this, 7);
        mCallback45 = new com.quariZa.generated.callback.AfterTextChanged(this, 8);
        mCallback40 = new com.quariZa.generated.callback.AfterTextChanged(this, 3);
        mCallback38 = new com.quariZa.generated.callback.OnItemSelected(this, 1);
        mCallback41 = new com.quariZa.generated.callback.AfterTextChanged(this, 4);
        // Runs last, after the views and callbacks exist, so the first executeBindings pass can
        // attach listeners and write initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 17, but every branch mask in executeBindings includes 0x20000.
                // This one bit therefore forces every value to be recomputed, and it is the only
                // bit that attaches the widget listeners. Assigning instead of OR-ing loses
                // nothing, because flag 17 already covers the work of every other bit.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one for a listener change that updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was ignored. A value of the wrong type for listener or data fails on the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quariZa.entity.midikeyboard.Arp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so a new listener changes no view. It still
            // takes effect, because every callback reads mListener at the moment an event fires.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Arp Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x200 is in all eight field masks. A new Arp therefore refreshes every view and
            // re-registers all eight observed fields, which drops the watches on the old object's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot it was registered under in executeBindings, the first
        // argument of updateRegistration, so these case numbers must match those calls; for
        // example, gate is slot 5 and oct is slot 6. An unknown slot returns false, which requests
        // no rebind.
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
        // BR._all means the whole field object reported a change and sets the low field bit;
        // BR.data means only its value changed and sets the matching higher bit, 0x400 for swing.
        // Both return true so a rebind is requested, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTime(com.quariZa.entity.addrData.AddrU8 DataTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLatch(com.quariZa.entity.addrData.AddrU8 DataLatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTempo(com.quariZa.entity.addrData.AddrU16 DataTempo, int fieldId) {
        // Tempo recognises only BR._all, and the flag mapping has no tempo.data bit. Any other
        // notice from the AddrU16 therefore returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMode(com.quariZa.entity.addrData.AddrU8 DataMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGate(com.quariZa.entity.addrData.AddrU8 DataGate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOct(com.quariZa.entity.addrData.AddrU8 DataOct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSync(com.quariZa.entity.addrData.AddrU8 DataSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and schedules another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when Data or one of its fields is null: text
        // "0", spinner position 0 and switches unchecked.
        java.lang.String dataSwingDataJavaLangStringCon = null;
        com.quariZa.entity.addrData.AddrU8 dataSwing = null;
        int dataSwingData = 0;
        int dataTimeData = 0;
        com.quariZa.entity.addrData.AddrU8 dataLatch = null;
        int dataLatchData = 0;
        boolean dataLatchDataInt1 = false;
        java.lang.String dataTempo = null;
        com.quariZa.entity.addrData.AddrU16 dataTempo1 = null;
        int dataTempoData = 0;
        com.quariZa.entity.addrData.AddrU8 dataMode = null;
        com.quariZa.entity.addrData.AddrU8 dataTime = null;
        com.quariZa.entity.addrData.AddrU8 dataSync = null;
        int dataSyncData = 0;
        boolean dataSyncDataInt1 = false;
        int dataModeData = 0;
        int dataOctData = 0;
        java.lang.String dataGateDataJavaLangStringCon = null;
        com.quariZa.entity.addrData.AddrU8 dataGate = null;
        com.quariZa.entity.addrData.AddrU8 dataOct = null;
        int dataGateData = 0;
        com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment Listener = mListener;
        com.quariZa.entity.midikeyboard.Arp Data = mData;

        // 0x3feff is every defined bit except 0x100, so a change of listener alone skips all reads
        // of Data.
        if ((dirtyFlags & 0x3feffL) != 0) {


            // 0x20601 combines flag 17, the data bit 0x200, swing.data 0x400 and swing 0x1. Swing
            // is reread when everything is invalidated, when the Arp is replaced, when the swing
            // object is notified whole, or when its value changes. Each block below follows the
            // same pattern with its own two bits.
            if ((dirtyFlags & 0x20601L) != 0) {

                    if (Data != null) {
                        // read Data.swing
                        dataSwing = Data.getSwing();
                    }
                    // Registering even when dataSwing is null keeps slot 0 in step with the
                    // current Arp, because a null drops the watch on whatever swing object was
                    // observed before.
                    updateRegistration(0, dataSwing);


                    // The value becomes text through String.valueOf, so a swing data of 42 shows
                    // as "42".
                    if (dataSwing != null) {
                        // read Data.swing.data
                        dataSwingData = dataSwing.getData();
                    }


                    // read String.valueOf(Data.swing.data)
                    dataSwingDataJavaLangStringCon = java.lang.String.valueOf(dataSwingData);
            }

                if ((dirtyFlags & 0x20a02L) != 0) {

                        if (Data != null) {
                            // read Data.time
                            dataTime = Data.getTime();
                        }
                        updateRegistration(1, dataTime);


                        if (dataTime != null) {
                            // read Data.time.data
                            dataTimeData = dataTime.getData();
                        }
                }

                // The switch is on only when latch data equals 1: a value of 1 checks it, while 0,
                // 2 or a null latch leave it unchecked.
                if ((dirtyFlags & 0x21204L) != 0) {

                        if (Data != null) {
                            // read Data.latch
                            dataLatch = Data.getLatch();
                        }
                        updateRegistration(2, dataLatch);


                        if (dataLatch != null) {
                            // read Data.latch.data
                            dataLatchData = dataLatch.getData();
                        }


                        // read (Data.latch.data) == (1)
                        dataLatchDataInt1 = (dataLatchData) == (1);
                }

                // Unlike the other seven fields, tempo's mask has no data bit, because
                // onChangeDataTempo sets only 0x8.
                if ((dirtyFlags & 0x20208L) != 0) {

                        if (Data != null) {
                            // read Data.tempo
                            dataTempo1 = Data.getTempo();
                        }
                        updateRegistration(3, dataTempo1);


                        // The AddrU16 value is read as an int, so a tempo of 120 becomes the text
                        // "120".
                        if (dataTempo1 != null) {
                            // read Data.tempo.data
                            dataTempoData = dataTempo1.getData();
                        }


                        // read String.valueOf(Data.tempo.data)
                        dataTempo = java.lang.String.valueOf(dataTempoData);
                }

                // The mode value is used directly as the spinner position, so data 0 selects the
                // first entry.
                if ((dirtyFlags & 0x22210L) != 0) {

                        if (Data != null) {
                            // read Data.mode
                            dataMode = Data.getMode();
                        }
                        updateRegistration(4, dataMode);


                        if (dataMode != null) {
                            // read Data.mode.data
                            dataModeData = dataMode.getData();
                        }
                }

                if ((dirtyFlags & 0x28240L) != 0) {

                        if (Data != null) {
                            // read Data.oct
                            dataOct = Data.getOct();
                        }
                        // Oct is registered in slot 6 even though it is read before gate, which
                        // uses slot 5; what must match onFieldChange is the slot number, not the
                        // reading order.
                        updateRegistration(6, dataOct);


                        if (dataOct != null) {
                            // read Data.oct.data
                            dataOctData = dataOct.getData();
                        }
                }

                if ((dirtyFlags & 0x24220L) != 0) {

                        if (Data != null) {
                            // read Data.gate
                            dataGate = Data.getGate();
                        }
                        updateRegistration(5, dataGate);


                        if (dataGate != null) {
                            // read Data.gate.data
                            dataGateData = dataGate.getData();
                        }


                        // read String.valueOf(Data.gate.data)
                        dataGateDataJavaLangStringCon = java.lang.String.valueOf(dataGateData);
                }

                // Sync is tested against 1 in the same way as latch, which turns its int into the
                // checked state.
                if ((dirtyFlags & 0x30280L) != 0) {

                        if (Data != null) {
                            // read Data.sync
                            dataSync = Data.getSync();
                        }
                        updateRegistration(7, dataSync);


                        if (dataSync != null) {
                            // read Data.sync.data
                            dataSyncData = dataSync.getData();
                        }


                        // read (Data.sync.data) == (1)
                        dataSyncDataInt1 = (dataSyncData) == (1);
                }
        }
        // Each setter below reuses the mask of its read block, so a view is written only when its
        // own value was recomputed in this pass. On the first pass this setText runs before
        // mCallback40 is attached, so the initial gate text does not reach the listener through
        // the watcher.
        if ((dirtyFlags & 0x24220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gate, dataGateDataJavaLangStringCon);
        }
        // Widgets get their listeners only when flag 17 is set, which in this code happens through
        // invalidateAll; the callbacks are final, so attaching them once is enough. Null is passed
        // for every other hook, so only after-text, checked-change and item-selected events are
        // reported.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback40, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.latch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback42, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected modeOnItemSelected = mCallback38;
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mode, modeOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected octOnItemSelected = mCallback39;
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.octive, octOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.swing, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback41, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sync, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback44, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback45, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected timeOnItemSelected = mCallback43;
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.time, timeOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        // CompoundButtonBindingAdapter leaves the switch alone when it already matches. A real
        // change still fires mCallback42 and so reports the value back to the listener.
        if ((dirtyFlags & 0x21204L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.latch, dataLatchDataInt1);
        }
        if ((dirtyFlags & 0x22210L) != 0) {

            // Positions come straight from the int data, and the adapter sets the selection only
            // when it differs from the current one.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mode, dataModeData);
        }
        if ((dirtyFlags & 0x28240L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.octive, dataOctData);
        }
        if ((dirtyFlags & 0x20601L) != 0) {

            // TextViewBindingAdapter.setText skips text that equals what the field already shows,
            // so a rebind after the user's own edit neither rewrites the field nor moves the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swing, dataSwingDataJavaLangStringCon);
        }
        if ((dirtyFlags & 0x30280L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sync, dataSyncDataInt1);
        }
        if ((dirtyFlags & 0x20208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempo, dataTempo);
        }
        if ((dirtyFlags & 0x20a02L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.time, dataTimeData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // Data
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        // Listener
        com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment Listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        // mData and mListener were copied into locals, so a setter running during this call cannot
        // swap them between the null check and the use. Every case needs both a non-null listener
        // and a non-null Data; if either is missing, the selection is dropped and not retried. The
        // value reported is callbackArg_2, the selected position, paired with the Arp field that
        // spinner edits.
        switch(sourceId) {
            case 2: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    boolean dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.oct
                        com.quariZa.entity.addrData.AddrU8 dataOct = Data.getOct();

                        // Listener.U8DataChange(callbackArg_2, Data.oct)
                        Listener.U8DataChange(callbackArg_2, dataOct);
                    }
                }
                break;
            }
            // Source id 6 is the time spinner, so a selection at position 3 calls U8DataChange(3,
            // Data.time).
            case 6: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    boolean dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.time
                        com.quariZa.entity.addrData.AddrU8 dataTime = Data.getTime();

                        // Listener.U8DataChange(callbackArg_2, Data.time)
                        Listener.U8DataChange(callbackArg_2, dataTime);
                    }
                }
                break;
            }
            case 1: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    boolean dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.mode
                        com.quariZa.entity.addrData.AddrU8 dataMode = Data.getMode();

                        // Listener.U8DataChange(callbackArg_2, Data.mode)
                        Listener.U8DataChange(callbackArg_2, dataMode);
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Listener
        com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment Listener = mListener;
        // Data
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        // The checked state is sent as 1 or 0, the same encoding executeBindings reads back by
        // comparing data with 1, so a toggle and the next rebind agree.
        switch(sourceId) {
            case 5: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.latch
                        com.quariZa.entity.addrData.AddrU8 dataLatch = Data.getLatch();



                        // Listener.U8DataChange(callbackArg_1 ? 1 : 0, Data.latch)
                        Listener.U8DataChange(callbackArg_1 ? 1 : 0, dataLatch);
                    }
                }
                break;
            }
            // Id 7 is the sync switch; as with latch, both the listener and Data must be set.
            case 7: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.sync
                        com.quariZa.entity.addrData.AddrU8 dataSync = Data.getSync();



                        // Listener.U8DataChange(callbackArg_1 ? 1 : 0, Data.sync)
                        Listener.U8DataChange(callbackArg_1 ? 1 : 0, dataSync);
                    }
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // Listener
        com.quariZa.fragment.smk25Mini.Smk25MiniArpFragment Listener = mListener;
        // Data
        com.quariZa.entity.midikeyboard.Arp Data = mData;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        // The raw Editable goes to the listener with a lower and an upper number. Tempo gets 0 and
        // 300 through setU16Num for its AddrU16, while gate (0, 100) and swing (0, 75) use setNum
        // for AddrU8. What happens to those numbers is up to the listener.
        switch(sourceId) {
            case 8: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.tempo
                        com.quariZa.entity.addrData.AddrU16 dataTempo = Data.getTempo();

                        // Listener.setU16Num(callbackArg_0, Data.tempo, 0, 300)
                        Listener.setU16Num(callbackArg_0, dataTempo, 0, 300);
                    }
                }
                break;
            }
            case 3: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.gate
                        com.quariZa.entity.addrData.AddrU8 dataGate = Data.getGate();

                        // Listener.setNum(callbackArg_0, Data.gate, 0, 100)
                        Listener.setNum(callbackArg_0, dataGate, 0, 100);
                    }
                }
                break;
            }
            // Id 4 belongs to swing. executeBindings writes swing's text after attaching
            // mCallback41, so a rebind that changes that text also arrives here.
            case 4: {
                // Listener != null
                listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Data != null
                    dataJavaLangObjectNull = (Data) != (null);
                    if (dataJavaLangObjectNull) {


                        // Data.swing
                        com.quariZa.entity.addrData.AddrU8 dataSwing = Data.getSwing();

                        // Listener.setNum(callbackArg_0, Data.swing, 0, 75)
                        Listener.setNum(callbackArg_0, dataSwing, 0, 75);
                    }
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data.swing
//   flag 1 (0x2L): data.time
//   flag 2 (0x4L): data.latch
//   flag 3 (0x8L): data.tempo
//   flag 4 (0x10L): data.mode
//   flag 5 (0x20L): data.gate
//   flag 6 (0x40L): data.oct
//   flag 7 (0x80L): data.sync
//   flag 8 (0x100L): listener
//   flag 9 (0x200L): data
//   flag 10 (0x400L): data.swing.data
//   flag 11 (0x800L): data.time.data
//   flag 12 (0x1000L): data.latch.data
//   flag 13 (0x2000L): data.mode.data
//   flag 14 (0x4000L): data.gate.data
//   flag 15 (0x8000L): data.oct.data
//   flag 16 (0x10000L): data.sync.data
//   flag 17 (0x20000L): null
