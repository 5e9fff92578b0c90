/*
 * Implements the presets binding. It shows the stored preset as a one-based label and as SeekBar
 * progress, and forwards the two button clicks and the SeekBar moves to a Smk25IIPresetsFragment.
 * The setters and the changes on the observed Preset field set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits, re-registers the observer on the current Preset and
 * updates the views. Bit 0x10 marks a full refresh and is the only case that attaches the
 * listeners.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;

/**
 * One object receives both click and progress events. Each callback carries a source id that the
 * two dispatch methods switch on.
 */
public class Smk25iiPresetsBindingImpl extends Smk25iiPresetsBinding implements com.quariZa.generated.callback.OnClickListener.Listener, com.quariZa.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // usrFragment has no binding expression, so mapBindings finds it by id and stores it at
        // index 5. Indexes 0 to 4 come from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usrFragment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Source id 3, attached to mboundView4, calls resetConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, for progress changes on the preset SeekBar, calls changeConfig.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback1;
    /**
     * Source id 2, attached to mboundView3, calls saveConfig.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public Smk25iiPresetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Smk25iiPresetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds data.Preset.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.preset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quariZa.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.quariZa.generated.callback.OnProgressChanged(this, 1);
        mCallback2 = new com.quariZa.generated.callback.OnClickListener(this, 2);
        // Runs last, so the callbacks already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both the 0x1d and 0x10 tests, so the first pass fills the
                // views and attaches all three listeners.
                mDirtyFlags = 0x10L;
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
            setListener((com.quariZa.fragment.smk25II.Smk25IIPresetsFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.midikeyboard.Glob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.quariZa.fragment.smk25II.Smk25IIPresetsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No executeBindings mask includes bit 0x2. The callbacks read mListener when an event
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Glob Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in 0x1d, so a new model refreshes both the label and the progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Preset registered in executeBindings.
                return onChangeDataPreset((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPreset(com.quariZa.entity.addrData.AddrU8 DataPreset, int fieldId) {
        // fieldId 0 (all properties) sets 0x1, and fieldId 2 (the data property) sets 0x8. Both
        // bits are in 0x1d, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPresetValJavaLangStringDataPresetVal1 = null;
        int dataPresetVal = 0;
        com.quariZa.fragment.smk25II.Smk25IIPresetsFragment listener = mListener;
        com.quariZa.entity.addrData.AddrU8 dataPreset = null;
        com.quariZa.entity.midikeyboard.Glob data = mData;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. When only the listener changed (0x2), the views are left
        // alone.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (data != null) {
                        // read data.Preset
                        dataPreset = data.getPreset();
                    }
                    // Runs even with null, so the observer always tracks the current Preset
                    // object.
                    updateRegistration(0, dataPreset);


                    // With no model or no Preset the value stays 0. The label shows value + 1: a
                    // stored 0 reads "1" and a stored 4 reads "5".
                    if (dataPreset != null) {
                        // read data.Preset.data
                        dataPresetVal = dataPreset.getData();
                    }


                    // read (data.Preset.data) + (1)
                    dataPresetValJavaLangStringDataPresetVal1 = java.lang.String.valueOf((dataPresetVal) + (1));
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPresetValJavaLangStringDataPresetVal1);
            // The SeekBar gets the raw zero-based value, so progress 4 sits beside the label "5".
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.preset, dataPresetVal);
        }
        // On the first pass this runs after setProgress above, so the initial progress is set
        // before this binding's change listener is attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.preset, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is not used; the source id alone picks the action.
        switch(sourceId) {
            case 2: {
                com.quariZa.fragment.smk25II.Smk25IIPresetsFragment listener = mListener;
                // listener.saveConfig()
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Skipped while no listener is set, so clicks before setListener do nothing.
                if (listenerJavaLangObjectNull) {


                    listener.saveConfig();
                }
                break;
            }
            case 3: {
                com.quariZa.fragment.smk25II.Smk25IIPresetsFragment listener = mListener;
                // listener.resetConfig()
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Same null check as saveConfig, for the reset button.
                if (listenerJavaLangObjectNull) {


                    listener.resetConfig();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        switch(sourceId) {
            case 1: {
                com.quariZa.fragment.smk25II.Smk25IIPresetsFragment listener = mListener;
                com.quariZa.entity.midikeyboard.Glob data = mData;
                // listener.changeConfig(progress, Data.Preset)
                boolean listenerJavaLangObjectNull = false;
                // listener != null && data != null
                listenerJavaLangObjectNull = (listener) != (null) && (data) != (null);
                // callbackArg_1 is the new progress. It is passed with the model's Preset and is
                // skipped while the listener or the model is null.
                if (listenerJavaLangObjectNull) {




                    listener.changeConfig(callbackArg_1, data.getPreset());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
