package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Shift to three spinners. type shows Major, keyCurve shows Scale and chord shows Chord,
 * and user selections go back to the listener fragment.
 */
public class Smk25miniScChFragmentBindingImpl extends Smk25miniScChFragmentBinding implements com.quariZa.generated.callback.OnItemSelected.Listener {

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
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback1;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback2;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback3;

    public Smk25miniScChFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 is the root layout, 1 is type, 2 is keyCurve and 3 is
        // chord. The casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Smk25miniScChFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local id 0 tracks Major, 1 Scale and 2 Chord, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        this.chord.setTag(null);
        this.keyCurve.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quariZa.generated.callback.OnItemSelected(this, 1);
        mCallback2 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        mCallback3 = new com.quariZa.generated.callback.OnItemSelected(this, 3);
        // Replaces the all-ones starting value with 0x100, so the first pass attaches listeners
        // and reads all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.midikeyboard.Shift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. The callbacks read mListener when they
            // fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Shift Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMajor((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataScale((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 2 :
                return onChangeDataChord((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMajor(com.quariZa.entity.addrData.AddrU8 DataMajor, int fieldId) {
        // Field id 0 means the whole object changed, and id 2 means only its data property
        // changed. Either bit causes a re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScale(com.quariZa.entity.addrData.AddrU8 DataScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataChord(com.quariZa.entity.addrData.AddrU8 DataChord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMajorVal = 0;
        int dataScaleVal = 0;
        int dataChordVal = 0;
        com.quariZa.entity.addrData.AddrU8 dataMajor = null;
        com.quariZa.entity.addrData.AddrU8 dataScale = null;
        com.quariZa.entity.addrData.AddrU8 dataChord = null;
        com.quariZa.entity.midikeyboard.Shift data = mData;

        // 0x1f7 is the union of the three value masks below. The listener bit 0x8 is left out.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x131 = 0x100 | 0x20 | 0x10 | 0x1: a full refresh, Major's data changed, a new
            // Shift, or Major replaced.
            if ((dirtyFlags & 0x131L) != 0) {

                    if (data != null) {
                        // read data.Major
                        dataMajor = data.getMajor();
                    }
                    updateRegistration(0, dataMajor);


                    if (dataMajor != null) {
                        // read data.Major.data
                        dataMajorVal = dataMajor.getData();
                    }
            }
            // 0x152 and 0x194 are the Scale and Chord counterparts of 0x131.
            if ((dirtyFlags & 0x152L) != 0) {

                    if (data != null) {
                        // read data.Scale
                        dataScale = data.getScale();
                    }
                    updateRegistration(1, dataScale);


                    if (dataScale != null) {
                        // read data.Scale.data
                        dataScaleVal = dataScale.getData();
                    }
            }
            if ((dirtyFlags & 0x194L) != 0) {

                    if (data != null) {
                        // read data.Chord
                        dataChord = data.getChord();
                    }
                    updateRegistration(2, dataChord);


                    if (dataChord != null) {
                        // read data.Chord.data
                        dataChordVal = dataChord.getData();
                    }
            }
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // The stored value is used directly as the item position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.chord, dataChordVal);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.chord, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback3, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.keyCurve, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.type, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x152L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.keyCurve, dataScaleVal);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.type, dataMajorVal);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Source ids are 1 type (Major), 2 keyCurve (Scale) and 3 chord (Chord). Listener and data
        // are read at event time, and the selection is dropped if either is null. callbackArg_2
        // is the selected position.
        switch(sourceId) {
            case 1: {
                com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment listener = mListener;
                com.quariZa.entity.midikeyboard.Shift data = mData;
                // listener.U8DataChange(index, Data.Major)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.U8DataChange(callbackArg_2, data.getMajor());
                }
                break;
            }
            case 2: {
                com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment listener = mListener;
                com.quariZa.entity.midikeyboard.Shift data = mData;
                // listener.U8DataChange(index, Data.Scale)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.U8DataChange(callbackArg_2, data.getScale());
                }
                break;
            }
            case 3: {
                com.quariZa.fragment.smk25Mini.Smk25MiniScChFragment listener = mListener;
                com.quariZa.entity.midikeyboard.Shift data = mData;
                // listener.U8DataChange(index, Data.Chord)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.U8DataChange(callbackArg_2, data.getChord());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
