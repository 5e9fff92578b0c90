/*
 * Connects a layout with a LinearLayout root, two buttons and a FrameLayout container to a presets
 * fragment listener, so that the first button calls saveConfig and the second calls resetConfig.
 * The constructor maps the inflated tree into a four-slot array and keeps the root and both
 * buttons. It creates two click callbacks with source ids 1 and 2, then marks the binding dirty so
 * that the first executeBindings pass attaches them. Listener changes need no rewiring, because
 * _internalCallbackOnClick reads mListener at click time. The dirty flags are read and written
 * only inside synchronized blocks.
 */
package com.quariZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;

public class Smk25miniPresetsFragmentBindingImpl extends Smk25miniPresetsFragmentBinding implements com.quariZa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // usrFragment is the only view kept by id rather than by binding tag, so it lands in slot
        // 3 and goes to the base class as the FrameLayout container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usrFragment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public Smk25miniPresetsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slots 0 to 2 for the tagged root and buttons, and slot 3
        // for the view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Smk25miniPresetsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their binding tags; those tags are cleared once
        // they have been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quariZa.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.quariZa.generated.callback.OnClickListener(this, 1);
        // This must follow the callback creation, because the rebind it requests attaches
        // mCallback4 and mCallback5 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so the pending set becomes exactly flag
                // 0x4, the one executeBindings checks before wiring the buttons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that this binding does not hold that
        // variable; only ids 9 and 2 are accepted.
        if (9 == variableId) {
            setListener((com.quariZa.fragment.smk25Mini.Smk25MiniPresetsFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.quariZa.entity.smk25Mini.Smk25MiniGlob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.quariZa.fragment.smk25Mini.Smk25MiniPresetsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 starts a rebind, but executeBindings acts only on 0x4, so the views are
            // left unchanged and the new listener is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setData(@Nullable com.quariZa.entity.smk25Mini.Smk25MiniGlob Data) {
        // This sets no dirty bit and requests no rebind, because no step in executeBindings reads
        // mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter running in
            // between has its bits kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quariZa.fragment.smk25Mini.Smk25MiniPresetsFragment mListener = this.mListener;
        // This is true after invalidateAll, which only the constructor calls here, so the click
        // listeners are set once when the binding is created.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener != null
        boolean Listenerjava_lang_Objectnull = false;
        // Listener
        com.quariZa.fragment.smk25Mini.Smk25MiniPresetsFragment mListener = this.mListener;



        // Unknown source ids do nothing, and a null listener makes either click a no-op instead of
        // throwing.
        switch(sourceId) {
            case 1: {
                // Listener.saveConfig()
                Listenerjava_lang_Objectnull = (mListener) != (null);
                if (Listenerjava_lang_Objectnull) {


                    mListener.saveConfig();
                }
                break;
            }
            case 2: {
                // Listener.resetConfig()
                Listenerjava_lang_Objectnull = (mListener) != (null);
                if (Listenerjava_lang_Objectnull) {


                    mListener.resetConfig();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 2 (0x4L): null
    flag mapping end*/
}
