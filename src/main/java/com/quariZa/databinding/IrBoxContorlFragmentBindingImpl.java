/*
 * Binds the IR box control fragment layout to typed view references. A static table gives each
 * view ID a slot number, the public constructor has the library's mapBindings fill a 19-slot array
 * from the root view, and the private constructor passes those slots to the superclass fields. The
 * layout has no variables or expressions, so a binding pass only tracks and clears a dirty-flag
 * word, which is read and written under the instance lock.
 */
package com.quariZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quariZa.R;

public class IrBoxContorlFragmentBindingImpl extends IrBoxContorlFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array. Indexes 1 to 18 are used. Index 0 has
     * no entry here and is what the constructor passes on as main.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.syn_but, 1);
        sViewsWithIds.put(R.id.save_but, 2);
        sViewsWithIds.put(R.id.effect_spinner, 3);
        sViewsWithIds.put(R.id.type_radio, 4);
        sViewsWithIds.put(R.id.ir_radio, 5);
        sViewsWithIds.put(R.id.eq_radio, 6);
        sViewsWithIds.put(R.id.ir_edit, 7);
        sViewsWithIds.put(R.id.switch_ir, 8);
        sViewsWithIds.put(R.id.ir_container, 9);
        sViewsWithIds.put(R.id.ir_vol_text, 10);
        sViewsWithIds.put(R.id.vol_minus, 11);
        sViewsWithIds.put(R.id.irVolumeSeek, 12);
        sViewsWithIds.put(R.id.vol_add, 13);
        sViewsWithIds.put(R.id.open_file_but, 14);
        sViewsWithIds.put(R.id.ir_rv, 15);
        sViewsWithIds.put(R.id.edit_eq_view, 16);
        sViewsWithIds.put(R.id.switch_eq, 17);
        sViewsWithIds.put(R.id.eq_view, 18);
    }

    public IrBoxContorlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: one slot for each table index from 1 to 18, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IrBoxContorlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, and there are none. Arguments follow the
        // superclass constructor's order, not slot order, so bindings[16] comes first. Each cast
        // must match the view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (com.quariZa.customControl.EqView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tag on main, the view from slot 0, once it is bound. setRootTag then links
        // the root view back to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so a first binding pass is scheduled as
        // soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because there are no variables. It replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is never stored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to compute, a pass only clears the flags. After that, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
