/*
 * Binds a layout holding two spinners to a Smk25MiniGlob model and a Smk25MiniGlobFragment
 * listener. The setters and the observed field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears those bits, re-reads only the model paths whose bits are
 * set, and moves each spinner's selection to the stored value. A selection in either spinner comes
 * back through _internalCallbackOnItemSelected, which passes the new position and the matching
 * AddrU8 to the listener. Bit 0x40 marks a full refresh and is the only case that attaches the
 * selection callbacks.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated OnItemSelected listener so that one object receives both spinners'
 * selections, told apart by the source id each callback was created with.
 */
public class Smk25MiniGlobFragmentBindingImpl extends Smk25MiniGlobFragmentBinding implements com.quariZa.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views looked up only by
        // id, so all three views come from the tagged positions that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 2. It is attached to the port spinner and reports changes to InputMode.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback47;
    /**
     * Source id 1. It is attached to the keyCurve spinner and reports changes to KeyCurve.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback46;

    public Smk25MiniGlobFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root LinearLayout, and indexes 1
        // and 2 are the two spinners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Smk25MiniGlobFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for data.InputMode and slot 1 for
        // data.KeyCurve, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.keyCurve.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.port.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.quariZa.generated.callback.OnItemSelected(this, 2);
        mCallback46 = new com.quariZa.generated.callback.OnItemSelected(this, 1);
        // Runs after the callbacks are created, because the first executeBindings pass (bit 0x40)
        // attaches them to the spinners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone matches every mask tested in
                // executeBindings, so the pass re-reads both values and re-attaches both
                // callbacks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x4, even though no
            // binding step tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 2 are the variable ids for listener and data. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (9 == variableId) {
            setListener((com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.smk25Mini.Smk25MiniGlob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No executeBindings mask includes bit 0x4. The callbacks read mListener at selection
            // time, so a new listener takes effect without updating any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quariZa.entity.smk25Mini.Smk25MiniGlob Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in both the 0x59 and 0x6a masks, so a new model re-reads and re-registers
            // both AddrU8 fields and updates both spinners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the library
        // that the change matters, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataInputMode((com.quariZa.entity.addrData.AddrU8) object, fieldId);
            case 1 :
                return onChangeDataKeyCurve((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputMode(com.quariZa.entity.addrData.AddrU8 DataInputMode, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties, and 2 is the same id that
        // setVariable uses for data. Any other property id on AddrU8 returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataKeyCurve(com.quariZa.entity.addrData.AddrU8 DataKeyCurve, int fieldId) {
        // Uses the same mapping as InputMode, but with bits 0x2 and 0x20, so only the keyCurve
        // path runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataInputModeVal = 0;
        int dataKeyCurveVal = 0;
        com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment listener = mListener;
        com.quariZa.entity.addrData.AddrU8 dataInputMode = null;
        com.quariZa.entity.smk25Mini.Smk25MiniGlob data = mData;
        com.quariZa.entity.addrData.AddrU8 dataKeyCurve = null;

        // 0x7b covers every bit except the listener bit 0x4, meaning every reason to re-read a
        // model value.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x59 is 0x40 | 0x10 | 0x8 | 0x1. For example, when only InputMode's data property
            // changes, the flags are 0x10: they match here but not 0x6a, so only the port spinner
            // is updated.
            if ((dirtyFlags & 0x59L) != 0) {

                    if (data != null) {
                        // read data.InputMode
                        dataInputMode = data.getInputMode();
                    }
                    // Runs even with null, so the observer follows the current InputMode object
                    // and stops watching one that was replaced.
                    updateRegistration(0, dataInputMode);


                    // If the model or its InputMode is null, the value stays 0 and the spinner is
                    // set to position 0.
                    if (dataInputMode != null) {
                        // read data.InputMode.data
                        dataInputModeVal = dataInputMode.getData();
                    }
            }
            // 0x6a is 0x40 | 0x20 | 0x8 | 0x2, the KeyCurve counterpart of 0x59.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (data != null) {
                        // read data.KeyCurve
                        dataKeyCurve = data.getKeyCurve();
                    }
                    updateRegistration(1, dataKeyCurve);


                    if (dataKeyCurve != null) {
                        // read data.KeyCurve.data
                        dataKeyCurveVal = dataKeyCurve.getData();
                    }
            }
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // keyCurve shows KeyCurve's value, and port below shows InputMode's value. The
            // callbacks use the same pairing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.keyCurve, dataKeyCurveVal);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callbacks are fixed objects, so they are attached only on a full refresh. With
            // no nothing-selected handler and no inverse listener, a selection reaches the model
            // only through the listener call.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.keyCurve, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback46, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.port, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mCallback47, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.port, dataInputModeVal);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // sourceId tells which spinner fired, and callbackArg_2 is the selected position that is
        // passed on as the new value.
        switch(sourceId) {
            case 1: {
                // Listener and model are read when the event arrives, and the call is skipped
                // while either one is null.
                com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment listener = mListener;
                com.quariZa.entity.smk25Mini.Smk25MiniGlob data = mData;
                // listener.U8DataChange(index, Data.KeyCurve)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.U8DataChange(callbackArg_2, data.getKeyCurve());
                }
                break;
            }
            case 2: {
                com.quariZa.fragment.smk25Mini.Smk25MiniGlobFragment listener = mListener;
                com.quariZa.entity.smk25Mini.Smk25MiniGlob data = mData;
                // listener.U8DataChange(index, Data.InputMode)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                if (listenerJavaLangObjectNull) {




                    // Selections in the port spinner are forwarded with the model's InputMode.
                    listener.U8DataChange(callbackArg_2, data.getInputMode());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
