/*
 * Concrete binding for activity_first_search. A static table maps each view id to an array slot,
 * mapBindings fills a 17-slot array from the inflated tree, and the private constructor hands
 * slots 1 to 16 to the parent's fields and keeps slot 0 as the root LinearLayout. executeBindings
 * only clears mDirtyFlags, so the flag just records whether a pass is pending: invalidateAll sets
 * it to 0x1 and asks for a rebind, and hasPendingBindings reports whether it is nonzero.
 * setVariable and onFieldChange have nothing to store or observe.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.R;

public class ActivityFirstSearchBindingImpl extends ActivityFirstSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values 1 to 16 are array slots, not ids; no id maps to slot 0, which is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_delete_search, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.ll_switch, 5);
        sViewsWithIds.put(R.id.tv_scene, 6);
        sViewsWithIds.put(R.id.search_switcher, 7);
        sViewsWithIds.put(R.id.cs_history, 8);
        sViewsWithIds.put(R.id.tv_delete_history, 9);
        sViewsWithIds.put(R.id.tf_search_history, 10);
        sViewsWithIds.put(R.id.cs_rec_street, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.v_1, 13);
        sViewsWithIds.put(R.id.ry_street_rec, 14);
        sViewsWithIds.put(R.id.rl_search_street, 15);
        sViewsWithIds.put(R.id.v_search_empty, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFirstSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the 16 table entries, so every index that the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityFirstSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's declared type, so if a view in the layout has another
        // class, a ClassCastException is thrown here. The slot given to each argument comes from
        // the table: btnSearch gets bindings[4] because R.id.btn_search maps to 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read from the root, so the root's plain tag is
        // left empty.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding and a later
        // bind on the same view return this instance.
        setRootTag(root);
        // Must come after super: the field initializer sets mDirtyFlags to all ones once super
        // returns, and this call lowers it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings, which calls executeBindings while the
        // flag is nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class has no variable fields, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
