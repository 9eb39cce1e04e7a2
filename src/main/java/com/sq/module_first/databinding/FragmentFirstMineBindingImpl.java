/*
 * Binds fragment_first_mine to a FirstMainViewModel and keeps tvUserName and tvUserVip in step
 * with the model's userName and userVip LiveData. setVm, invalidateAll and the LiveData change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and re-reads only the values whose bits are set. It then
 * re-registers the LiveData observers and writes the strings into the text views. LiveData updates
 * reach the callbacks only while the binding has a lifecycle owner.
 */
package com.sq.module_first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.BR;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;

public class FragmentFirstMineBindingImpl extends FragmentFirstMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids for views that carry no expressions. Slots 1 and 2 are not listed because tvUserName
        // and tvUserVip are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_photo, 3);
        sViewsWithIds.put(R.id.iv_open_vip, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.cl_privacy_agreement, 6);
        sViewsWithIds.put(R.id.cl_wx_share, 7);
        sViewsWithIds.put(R.id.cl_feed_back, 8);
        sViewsWithIds.put(R.id.cl_online, 9);
        sViewsWithIds.put(R.id.cl_question, 10);
        sViewsWithIds.put(R.id.mine_setting, 11);
        sViewsWithIds.put(R.id.mine_about_us, 12);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFirstMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the two text views at 1 and 2, and ten id-mapped views at
        // 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentFirstMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which updateLiveDataRegistration uses for
        // userVip and userName.
        super(bindingComponent, root, 2
                , (com.sq.common.widget.CommonMIneLayout) bindings[8]
                , (com.sq.common.widget.CommonMIneLayout) bindings[9]
                , (com.sq.common.widget.CommonMIneLayout) bindings[6]
                , (com.sq.common.widget.CommonMIneLayout) bindings[10]
                , (com.sq.common.widget.CommonMIneLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
                , (com.sq.common.widget.CommonMIneLayout) bindings[12]
                , (com.sq.common.widget.CommonMIneLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and the two expression views,
        // before the root is tagged with this binding.
        this.tvUserName.setTag(null);
        this.tvUserVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 (0x8) marks everything as stale. It is part of both masks in executeBindings,
            // so a full invalidation refreshes both texts.
            mDirtyFlags = 0x8L;
        }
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
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A variable of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((FirstMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FirstMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) marks the model itself as replaced. Masks 0xd and 0xe both include it,
            // so a new model re-reads both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userVip, 1 for
        // userName.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserVip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserVip(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserVip, int fieldId) {
        // A LiveData observer reports changes with BR._all. Returning true tells the base class to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A bit set while the views
            // are being written therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserVipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserVip = null;
        com.sq.module_first.FirstMainViewModel vm = mVm;

        // 0xf covers all four flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3: userVip changed, the model was replaced, or a full
            // invalidation. Example: a change to userName alone sets 0x2, which fails this test
            // but passes the 0xe test below, so only tvUserName is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.userVip
                    vmUserVip = vm.getUserVip();
                }
                // Registers an observer on the current userVip LiveData in slot 0, replacing any
                // earlier one. A null value, which comes from a null model, removes the
                // registration.
                updateLiveDataRegistration(0, vmUserVip);


                // A null model or a LiveData holding no value leaves the text null.
                if (vmUserVip != null) {
                    // read vm.userVip.getValue()
                    vmUserVipGetValue = vmUserVip.getValue();
                }
            }
            // 0xe is flags 1, 2 and 3, the userName counterpart of the userVip test above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                updateLiveDataRegistration(1, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
            }
        }
        // Views are written only for the bits that were dirty, using the strings read above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserVip, vmUserVipGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userVip
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
