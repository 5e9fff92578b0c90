/*
 * Connects a layout's five input controls to a Glob model and a MidikeyboardGlobFragment listener
 * through Android data binding. setData, setListener and changes reported by the five AddrU8
 * fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. User input comes back through
 * five callback objects whose source ids, 1 to 5, pick the Glob field handed to the listener. The
 * callback path reads mListener and mData once into locals and calls the listener only when both
 * are non-null.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlobFragmentBindingImpl extends GlobFragmentBinding implements com.quariZa.generated.callback.OnCheckedChangeListener1.Listener, com.quariZa.generated.callback.OnItemSelected.Listener, com.quariZa.generated.callback.AfterTextChanged.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra id-to-index
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback84;
    /**
     * The callbacks are built once in the constructor. Each carries the source id that the shared
     * _internalCallback methods switch on: 1 padCurve, 2 keyCurve, 3 gate, 4 padAfterTouch, 5
     * port.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback82;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback85;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback83;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback81;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates the six views, the root and five controls, in root via mapBindings and hands the
     * resulting array to the private constructor.
     */
    public GlobFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GlobFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five AddrU8 registration slots 0 to 4
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        // Resets the tag on each bound view once mapBindings has located it, then tags the root so
        // it can be matched back to this binding.
        this.gate.setTag(null);
        this.keyCurve.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.padAfterTouch.setTag(null);
        this.padCurve.setTag(null);
        this.port.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.quariZa.generated.callback.OnCheckedChangeListener1(this, 4);
        mCallback82 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        mCallback85 = new com.quariZa.generated.callback.OnItemSelected(this, 5);
        mCallback83 = new com.quariZa.generated.callback.AfterTextChanged(this, 3);
        mCallback81 = new com.quariZa.generated.callback.OnItemSelected(this, 1);
        // Schedules the first full bind; the callbacks must already exist here because that bind
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1000 instead of ORing into them; every view mask in
     * executeBindings includes 0x1000, and it is the only bit that makes executeBindings attach
     * the listeners. Bit layout: 0x1 to 0x10 mean padAft, inputMode, padCurve, pitchDet or
     * keyCurve reported a whole-object change, 0x20 a new listener, 0x40 a new Glob, and 0x80 to
     * 0x800 mean the data property of those same five fields changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a lone 0x20 from setListener, even though
     * executeBindings updates no view for that bit alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 9 and 2 select the listener and the data; any other id leaves state unchanged and
     * returns false. A wrong object type for a matching id fails on the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.midikeyboard.Glob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is outside every view mask, so this rebind changes no view. The callbacks pick up
     * the new listener anyway because they read mListener when an event fires.
     */
    @Override
    public void setListener(@Nullable com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in all five field masks, so a new Glob, or null, makes executeBindings re-read
     * every field, re-register their observers and refresh all five controls.
     */
    @Override
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Glob Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 padAft, 1 inputMode, 2 padCurve, 3
     * pitchDet, 4 keyCurve. Returning true marks a change that needs a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPadAft((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataInputMode((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 2 :
                return onChangeDataPadCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 3 :
                return onChangeDataPitchDet((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 4 :
                return onChangeDataKeyCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets this field's low bit. fieldId 2, the same
     * id setVariable uses for data, means its data property changed and sets the matching high
     * bit. Any other property is ignored. For example, a padAft data change sets 0x80, which
     * matches mask 0x10c1 and refreshes only padAfterTouch.
     */
    private boolean onChangeDataPadAft(com.quariZa.entity.addrData.AddrU8 DataPadAft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for inputMode with bits 0x2 and 0x100; both fall in mask 0x1142, which refreshes
     * only port.
     */
    private boolean onChangeDataInputMode(com.quariZa.entity.addrData.AddrU8 DataInputMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for padCurve with bits 0x4 and 0x200; both fall in mask 0x1244, which refreshes
     * only the padCurve spinner.
     */
    private boolean onChangeDataPadCurve(com.quariZa.entity.addrData.AddrU8 DataPadCurve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for pitchDet with bits 0x8 and 0x400; both fall in mask 0x1448, which rewrites
     * only the gate text.
     */
    private boolean onChangeDataPitchDet(com.quariZa.entity.addrData.AddrU8 DataPitchDet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
     * Same scheme for keyCurve with bits 0x10 and 0x800; both fall in mask 0x1850, which refreshes
     * only the keyCurve spinner.
     */
    private boolean onChangeDataKeyCurve(com.quariZa.entity.addrData.AddrU8 DataKeyCurve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
     * Copies and zeroes the flags under the lock, so a change arriving during the update sets
     * fresh bits and schedules another pass instead of being lost. The locals start at null, 0 or
     * false, and that is what a view receives when data or one of its fields is null: spinners go
     * to position 0, the switch is unchecked and gate shows "0".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPitchDetanonymousClassGlobdataPitchDet = null;
        int dataPadCurveanonymousClassGlobdataPadCurve = 0;
        int dataPitchDetgetData = 0;
        com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
        boolean dataPadAftgetDataInt1anonymousClassGlobdataPadAftIsTrue = false;
        com.quariZa.entity.midikeyboard.Glob data = mData;
        int dataPadAftgetData = 0;
        int dataKeyCurveanonymousClassGlobdataKeyCurve = 0;
        int dataInputModeanonymousClassGlobdataInputMode = 0;
        com.quariZa.entity.addrData.AddrU8 dataPadAft = null;
        com.quariZa.entity.addrData.AddrU8 dataKeyCurve = null;
        int dataPadCurvegetData = 0;
        com.quariZa.entity.addrData.AddrU8 dataPitchDet = null;
        com.quariZa.entity.addrData.AddrU8 dataInputMode = null;
        com.quariZa.entity.addrData.AddrU8 dataPadCurve = null;

        // 0x1fdf is every bit except 0x20, so a listener-only change skips all model reads.
        if ((dirtyFlags & 0x1fdfL) != 0) {
            // Mask 0x10c1 is full rebind 0x1000, data property 0x80, new Glob 0x40 and object
            // change 0x1; the other four field blocks follow the same pattern with their own bits.
            if ((dirtyFlags & 0x10c1L) != 0) {
                // read data.padAft
                dataPadAft = ((((data) != null) ? (data).getPadAft() : null));
                // Points slot 0 at the current padAft, or drops the observer when it is null, so
                // its later changes reach onFieldChange. This must run on every re-read because a
                // new Glob may hold a different AddrU8.
                updateRegistration(0, dataPadAft);

                // read (data.padAft).data
                dataPadAftgetData = ((((dataPadAft) != null) ? (dataPadAft).getData() : 0));
                // read ((data.padAft).data) == (1)
                dataPadAftgetDataInt1anonymousClassGlobdataPadAftIsTrue = (dataPadAftgetData == 1) ? true : false;
            }
            if ((dirtyFlags & 0x1142L) != 0) {
                // read data.inputMode
                dataInputMode = ((((data) != null) ? (data).getInputMode() : null));
                updateRegistration(1, dataInputMode);

                // read (data.inputMode).data
                dataInputModeanonymousClassGlobdataInputMode = ((((dataInputMode) != null) ? (dataInputMode).getData() : 0));
            }
            if ((dirtyFlags & 0x1244L) != 0) {
                // read data.padCurve
                dataPadCurve = ((((data) != null) ? (data).getPadCurve() : null));
                updateRegistration(2, dataPadCurve);

                // read (data.padCurve).data
                dataPadCurveanonymousClassGlobdataPadCurve = ((((dataPadCurve) != null) ? (dataPadCurve).getData() : 0));
            }
            // pitchDet is the only field shown as text; its number goes through String.valueOf, so
            // data 64 appears as "64" in gate.
            if ((dirtyFlags & 0x1448L) != 0) {
                // read data.pitchDet
                dataPitchDet = ((((data) != null) ? (data).getPitchDet() : null));
                updateRegistration(3, dataPitchDet);

                // read (data.pitchDet).data
                dataPitchDetgetData = ((((dataPitchDet) != null) ? (dataPitchDet).getData() : 0));
                // read String.valueOf((data.pitchDet).data)
                dataPitchDetanonymousClassGlobdataPitchDet = java.lang.String.valueOf(dataPitchDetgetData);
            }
            if ((dirtyFlags & 0x1850L) != 0) {
                // read data.keyCurve
                dataKeyCurve = ((((data) != null) ? (data).getKeyCurve() : null));
                updateRegistration(4, dataKeyCurve);

                // read (data.keyCurve).data
                dataKeyCurveanonymousClassGlobdataKeyCurve = ((((dataKeyCurve) != null) ? (dataKeyCurve).getData() : 0));
            }
        }
        // View writes come after all reads and reuse the same masks, so each view is touched only
        // when a bit that feeds it is set.
        if ((dirtyFlags & 0x1448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gate, dataPitchDetanonymousClassGlobdataPitchDet);
        }
        // Listeners are attached only on a full rebind; they never need reattaching because they
        // read mListener and mData when fired. On the first pass the setText above runs before the
        // text watcher is attached, so the initial text does not reach the listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback83, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.keyCurve, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback82, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.padAfterTouch, mCallback84, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.padCurve, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback81, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.port, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback85, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1850L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.keyCurve, dataKeyCurveanonymousClassGlobdataKeyCurve);
        }
        if ((dirtyFlags & 0x10c1L) != 0) {

            // padAfterTouch is checked only when padAft data equals exactly 1; 0, 2 or any other
            // value leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.padAfterTouch, dataPadAftgetDataInt1anonymousClassGlobdataPadAftIsTrue);
        }
        if ((dirtyFlags & 0x1244L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.padCurve, dataPadCurveanonymousClassGlobdataPadCurve);
        }
        if ((dirtyFlags & 0x1142L) != 0) {

            // The port spinner's position is taken from inputMode, not from a field named after
            // the view.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.port, dataInputModeanonymousClassGlobdataInputMode);
        }
    }
    // Listener Stub Implementations
    // callback impl #4
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener != null && data != null
        boolean listenerU8DataChangeJavaLangObjectNull = false;
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
        // data
        com.quariZa.entity.midikeyboard.Glob data = mData;
        // value passed to listener.U8DataChange()
        int listenerU8DataChangeCallbackArg_1anonymousClassPadAftInt1Int0 = 0;

        // listener != null && data != null
        listenerU8DataChangeJavaLangObjectNull = (listener) != (null) && (data) != (null);
        // callbackArg_1 ? 1 : 0
        listenerU8DataChangeCallbackArg_1anonymousClassPadAftInt1Int0 = ((callbackArg_1)?(1):(0));

        // The switch state is sent as 1 for checked and 0 for unchecked, the same encoding the
        // bind step reads back as true only for 1. Nothing is sent while listener or data is null.
        if (listenerU8DataChangeJavaLangObjectNull) {


            listener.U8DataChange(listenerU8DataChangeCallbackArg_1anonymousClassPadAftInt1Int0, data.getPadAft());
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // sourceId says which spinner fired: 2 keyCurve, 5 port, 1 padCurve. Each case passes the
        // selected position, callbackArg_2, and the matching Glob field to U8DataChange; an
        // unknown id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                boolean listenerU8DataChangeJavaLangObjectNull = false;
                // listener
                com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
                // data
                com.quariZa.entity.midikeyboard.Glob data = mData;
                // listener.U8DataChange(callbackArg_2,data.getKeyCurve())[data]
                com.quariZa.entity.addrData.AddrU8 listenerU8DataChangeCallbackArg_2DataGetKeyCurveData = null;



                // null data
                dataJavaLangObjectNull = (data) != (null);
                // null listener
                listenerJavaLangObjectNull = (listener) != (null);
                // (listener != null) && (data != null)
                listenerU8DataChangeJavaLangObjectNull = (listenerJavaLangObjectNull) && (dataJavaLangObjectNull);



                // The inner data check repeats the outer one, so the field passed is always
                // data.getKeyCurve(), which may itself be null.
                if (listenerU8DataChangeJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        listenerU8DataChangeCallbackArg_2DataGetKeyCurveData = data.getKeyCurve();
                    }


                    listener.U8DataChange(callbackArg_2, listenerU8DataChangeCallbackArg_2DataGetKeyCurveData);
                }
                break;
            }
            // Port selections are written to inputMode, matching the bind step that sets port's
            // position from inputMode.
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                boolean listenerU8DataChangeJavaLangObjectNull = false;
                // listener
                com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
                // data
                com.quariZa.entity.midikeyboard.Glob data = mData;
                // listener.U8DataChange(callbackArg_2,data.getInputMode())[data]
                com.quariZa.entity.addrData.AddrU8 listenerU8DataChangeCallbackArg_2DataGetInputModeData = null;



                // null data
                dataJavaLangObjectNull = (data) != (null);
                // null listener
                listenerJavaLangObjectNull = (listener) != (null);
                // (listener != null) && (data != null)
                listenerU8DataChangeJavaLangObjectNull = (listenerJavaLangObjectNull) && (dataJavaLangObjectNull);



                if (listenerU8DataChangeJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        listenerU8DataChangeCallbackArg_2DataGetInputModeData = data.getInputMode();
                    }


                    listener.U8DataChange(callbackArg_2, listenerU8DataChangeCallbackArg_2DataGetInputModeData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // listener != null && data != null
                boolean listenerU8DataChangeJavaLangObjectNull = false;
                // listener
                com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
                // data
                com.quariZa.entity.midikeyboard.Glob data = mData;
                // listener.U8DataChange(callbackArg_2,data.getPadCurve())[data]
                com.quariZa.entity.addrData.AddrU8 listenerU8DataChangeCallbackArg_2DataGetPadCurveData = null;



                // null data
                dataJavaLangObjectNull = (data) != (null);
                // (listener != null)
                listenerU8DataChangeJavaLangObjectNull = (listener) != (null);
                // (listener != null) && (data != null)
                listenerU8DataChangeJavaLangObjectNull = (listenerU8DataChangeJavaLangObjectNull) && (dataJavaLangObjectNull);



                if (listenerU8DataChangeJavaLangObjectNull) {
                    // data != null
                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        listenerU8DataChangeCallbackArg_2DataGetPadCurveData = data.getPadCurve();
                    }


                    listener.U8DataChange(callbackArg_2, listenerU8DataChangeCallbackArg_2DataGetPadCurveData);
                }
                break;
            }
        }
    }
    // callback impl #3
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && data != null
        boolean listenerSetNumJavaLangObjectNull = false;
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardGlobFragment listener = mListener;
        // data
        com.quariZa.entity.midikeyboard.Glob data = mData;



        // null data
        dataJavaLangObjectNull = (data) != (null);
        // null listener
        listenerJavaLangObjectNull = (listener) != (null);
        // (listener != null) && (data != null)
        listenerSetNumJavaLangObjectNull = (listenerJavaLangObjectNull) && (dataJavaLangObjectNull);



        // Passes the edited text, the pitchDet field and the bounds 0 and 255 to setNum; this
        // method does no parsing of the text itself.
        if (listenerSetNumJavaLangObjectNull) {



                listener.setNum(callbackArg_0, data.getPitchDet(), 0, 255);
        }
    }
}
