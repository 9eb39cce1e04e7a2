/*
 * Shows the current user's service replies as a vertical list, or an empty-state view when the
 * list comes back empty. The view model is asked for the replies of the stored user id. Its
 * serviceReplyList LiveData feeds them to the adapter, and that observer relies on
 * serviceReplyAdapter having been created by initRecycler.
 */
package com.sq.module_first.ui.setting;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityFirstServiceReplyBinding;
import com.sq.module_first.ui.setting.adapter.ServiceReplyAdapter;

public class FirstServiceReplyActivity extends Hilt_FirstServiceReplyActivity<ActivityFirstServiceReplyBinding, SettingViewModel> {

    private ServiceReplyAdapter serviceReplyAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_first_service_reply;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void initView() {
        setImmersionStateMode(this);
        setTitle(getString(R.string.tv_service_reply));
        initRecycler();
    }

    @Override
    public void initRequest() {
        // The user id is read from MMKV under "userId"; the result arrives later through
        // serviceReplyList rather than as a return value.
        mViewModel.getServiceReply(MMKVManagerKt.getMMKVString("userId"));
    }

    @Override
    public void initLiveData() {
        mViewModel.serviceReplyList.observe(this, data -> {
            // A non-empty list replaces the adapter's items. An empty one hides rvConent and shows
            // llEmpty, leaving the adapter untouched.
            if (data.size()>0){
                serviceReplyAdapter.setList(data);
            }else {
                mBindView.rvConent.setVisibility(View.GONE);
                mBindView.llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecycler() {
        serviceReplyAdapter = new ServiceReplyAdapter(R.layout.item_service_reply);
        mBindView.rvConent.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.rvConent.setAdapter(serviceReplyAdapter);
    }

}
