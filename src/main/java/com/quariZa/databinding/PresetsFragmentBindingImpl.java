/*
 * Keeps the preset label text and the SeekBar progress in step with data.preset, and routes the
 * save button, the reset button and SeekBar progress changes to the listener. Setters and changes
 * reported by observed fields only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The bits are
 * 0x1 and 0x8 for changes from the observed preset, 0x2 for the listener, 0x4 for data and 0x10
 * for a full refresh. Clicks and progress changes arrive through callback objects that carry a
 * source id and call the _internalCallback methods.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;

public class PresetsFragmentBindingImpl extends PresetsFragmentBinding implements com.quariZa.generated.callback.OnClickListener.Listener, com.quariZa.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps usrFragment's id to slot 5 of the bindings array; the constructor reads its views
        // from slots 0 to 5 of that array.
        sViewsWithIds.put(R.id.usrFragment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView presetLabel;
    @NonNull
    private final android.widget.Button saveButton;
    @NonNull
    private final android.widget.Button resetButton;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public PresetsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PresetsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; data.preset is registered as local field
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.preset.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.presetLabel = (android.widget.TextView) bindings[1];
        this.presetLabel.setTag(null);
        this.saveButton = (android.widget.Button) bindings[3];
        this.saveButton.setTag(null);
        this.resetButton = (android.widget.Button) bindings[4];
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.quariZa.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quariZa.generated.callback.OnProgressChanged(this, 1);
        mCallback5 = new com.quariZa.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 falls inside the 0x1d mask, so this bit alone
                // causes a full refresh of label, progress and listeners.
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
        // Variable ids 9 and 2 match the ids that setListener and setData pass to
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (9 == variableId) {
            setListener((com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.midikeyboard.Glob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a new listener updates no view;
            // the callbacks read mListener at event time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.quariZa.entity.midikeyboard.Glob Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is inside the 0x1d mask, so the next pass rereads data.preset and refreshes the
            // label and the progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPreset((com.quariZa.entity.addrData.AddrU8) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole preset object as changed (0x1); field id 2, the same id used for
     * the data variable, sets 0x8. Either bit triggers the label and progress update; any other id
     * is ignored and returns false.
     */
    private boolean onChangeDataPreset(com.quariZa.entity.addrData.AddrU8 DataPreset, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change made during this pass set fresh bits,
        // which the next pass then handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment listener = mListener;
        int dataPresetProgress = 0;
        java.lang.String dataPresetProgressJavaLangObjectNullInt1StringValueOf = null;
        com.quariZa.entity.midikeyboard.Glob data = mData;
        com.quariZa.entity.addrData.AddrU8 dataPreset = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                if (data != null) {
                    // read data.preset
                    dataPreset = data.getPreset();
                }
                // Registering even when dataPreset is null moves observation to the current
                // preset, so changes from an earlier preset object no longer reach onFieldChange.
                updateRegistration(0, dataPreset);


                if (dataPreset != null) {
                    // read data.preset.data
                    dataPresetProgress = dataPreset.getData();
                }


                // read String.valueOf(data.preset.data + 1)
                dataPresetProgressJavaLangObjectNullInt1StringValueOf = java.lang.String.valueOf(dataPresetProgress + 1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presetLabel, dataPresetProgressJavaLangObjectNullInt1StringValueOf);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.preset, dataPresetProgress);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.saveButton.setOnClickListener(mCallback5);
            this.resetButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.preset, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 belongs to mCallback5, which executeBindings sets on saveButton.
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment listener = mListener;



                // mListener is copied to a local first, so the null check and the call use the
                // same reference even if setListener runs in between.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.saveConfig();
                }
                break;
            }
            // Source id 3 belongs to mCallback6, which is set on resetButton.
            case 3: {
                // localize variables for thread safety
                // listener
                com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.resetConfig();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback4 is the only progress callback; callbackArg_1 is
     * the new progress value.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.quariZa.fragment.midikeyboard.MidikeyboardPresetsFragment listener = mListener;
        // data.preset
        com.quariZa.entity.addrData.AddrU8 dataPreset = null;
        // data
        com.quariZa.entity.midikeyboard.Glob data = mData;
        // listener != null & data != null
        boolean listenerJavaLangObjectNullDataJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        dataJavaLangObjectNull = (data) != (null);
        listenerJavaLangObjectNullDataJavaLangObjectNull = listenerJavaLangObjectNull && dataJavaLangObjectNull;
        // Nothing happens unless both a listener and data are set; data.preset is read at event
        // time, not taken from the last bind.
        if (listenerJavaLangObjectNullDataJavaLangObjectNull) {




                // read data.preset
                dataPreset = data.getPreset();


            listener.changeConfig(callbackArg_1, dataPreset);
        }
    }
}
