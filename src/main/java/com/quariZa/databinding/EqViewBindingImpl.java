/*
 * Concrete binding for eq_view that resolves the root and every id-bearing view from one inflated
 * tree. The public constructor asks the library to walk the tree and fill a 20-slot array: slot 0
 * holds the root, and slots 1 to 19 are assigned by the id table in the static block. The private
 * constructor then casts each slot to its field type and passes it to the superclass. The layout
 * declares no variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.quariZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quariZa.R;

public class EqViewBindingImpl extends EqViewBinding {

    /**
     * No included layouts, so the library has nothing to bind inside includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.eqPic maps to 1,
        // so bindings[1] becomes eqPic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eqPic, 1);
        sViewsWithIds.put(R.id.enable_tv, 2);
        sViewsWithIds.put(R.id.enable_switch, 3);
        sViewsWithIds.put(R.id.reset_but, 4);
        sViewsWithIds.put(R.id.peak_spinner, 5);
        sViewsWithIds.put(R.id.hz_minus, 6);
        sViewsWithIds.put(R.id.hz_text, 7);
        sViewsWithIds.put(R.id.hz, 8);
        sViewsWithIds.put(R.id.hz_add, 9);
        sViewsWithIds.put(R.id.db_container, 10);
        sViewsWithIds.put(R.id.db_minus, 11);
        sViewsWithIds.put(R.id.db_text, 12);
        sViewsWithIds.put(R.id.db, 13);
        sViewsWithIds.put(R.id.db_add, 14);
        sViewsWithIds.put(R.id.q_container, 15);
        sViewsWithIds.put(R.id.q_minus, 16);
        sViewsWithIds.put(R.id.q_text, 17);
        sViewsWithIds.put(R.id.q, 18);
        sViewsWithIds.put(R.id.q_add, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EqViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus the 19 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EqViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Arguments follow the superclass order, not index order: db
        // comes first and is taken from slot 13, as the table assigns.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quariZa.customControl.EQPic) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any non-zero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id and value are not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view property is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
