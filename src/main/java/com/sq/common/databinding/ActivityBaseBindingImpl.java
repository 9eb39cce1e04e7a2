/*
 * Builds ActivityBaseBinding from an inflated activity_base. mapBindings walks the tree once and
 * fills three slots: 0 for the root LinearLayout, 1 for the included title bar's binding and 2 for
 * the container found by id. The constructor then registers the title bar as a contained binding
 * and requests a first pass. The layout has no expressions, so the dirty flags only track whether
 * a pass is due. Each pass forwards to the title bar's binding.
 */
package com.sq.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq.common.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title bar is bound as an included layout: the child of the root whose tag is
        // "layout/layout_common_title_0" gets its own binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one more than the highest index used in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (com.sq.common.databinding.LayoutCommonTitleBinding) bindings[1]
        );
        // Registers commonBar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.commonBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the root carried once the binding has been chosen from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 alone; the title bar's own flags are reset by the call that follows.
            mDirtyFlags = 0x2L;
        }
        commonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (commonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id returns false.
                return onChangeCommonBar((com.sq.common.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBar(com.sq.common.databinding.LayoutCommonTitleBinding CommonBar, int fieldId) {
        // 0 is BR._all, the only field id an included layout without variables reports.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0, so hasPendingBindings reports true until the next
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included title bar has no expressions either; it only runs its own pass.
        executeBindingsOn(commonBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBar
        flag 1 (0x2L): null
    flag mapping end*/
}
