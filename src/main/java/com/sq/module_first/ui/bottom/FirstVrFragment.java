/*
 * Shows a two-column grid of VR entries that are loaded page by page through the activity-scoped
 * FirstMainViewModel. Load-more asks for mPage, and pull-to-refresh first resets mPage to 1. The
 * observer on getVrSceneList reads mPage to decide whether to replace the grid or append to it,
 * and it moves mPage forward after each non-empty page. Tapping an entry opens its link in a web
 * view for a logged-in user and opens the login screen otherwise.
 */
package com.sq.module_first.ui.bottom;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.bean.VrListBean;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.ui.bottom.adapter.VrAdapter;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * VR界面
 */
@AndroidEntryPoint
public class FirstVrFragment extends Hilt_FirstVrFragment {
    private VrAdapter vrAdapter;
    /**
     * The next page to request, starting at 1. It moves forward only in the observer and only when
     * a non-empty page arrives, so after pages 1 and 2 have loaded it holds 3, and an empty reply
     * leaves it unchanged.
     */
    private int mPage = 1;

    public static FirstVrFragment newInstance() {
        return new FirstVrFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_vr;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Scoped to the host activity rather than this fragment, so every fragment of that
        // activity asking for FirstMainViewModel gets this same instance and its LiveData.
        return new ViewModelProvider(requireActivity()).get(FirstMainViewModel.class);
    }


    @Override
    public void initView() {
        vrAdapter = new VrAdapter(R.layout.item_vr);
        mBindView.rlVr.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlVr.setAdapter(vrAdapter);
        mBindView.rlVr.setNestedScrollingEnabled(false);

        mBindView.vrRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends mPage as it stands and does not change it, because the page number is
                // advanced in the observer once the reply is known to be non-empty.
                mViewModel.getVrList(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer take the replace branch, which calls setList
                // and finishRefresh instead of appending.
                mPage = 1;
                mViewModel.getVrList(mPage);
            }
        });

        vrAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtilsKt.hasLogin()) {
                // The name and link are read from the adapter's current data at click time, and
                // the VIP flag is read from MMKV on each tap.
                MyActivityUtils.INSTANCE.startBaseWebViewActivity(vrAdapter.getData().get(position).getName(), vrAdapter.getData().get(position).getLinkUrl(), true, MMKVManagerKt.getMMKVBool("isVip"),false);
            } else {
                MyActivityUtils.INSTANCE.toLoginActivity();
            }

        });
    }

    @Override
    public void initRequest() {
        mViewModel.getVrList(mPage);
    }

    @Override
    public void initLiveData() {
        // The activity's view model may still hold the last page that an earlier instance of this
        // tab received; it is not a reply to this instance's requests, so it is skipped.
        List<VrListBean> stale = mViewModel.getVrSceneList().getValue();
        mViewModel.getVrSceneList().observe(this, list -> {
            // This compares identity with ==, not equals, so only the very object held before
            // observing is skipped and any later delivery passes.
            if (list == stale) {
                return;
            }
            // The branch depends on mPage when the reply arrives, so a value of 1 means a reply to
            // the first request or to a refresh. For example, after a refresh a non-empty list
            // replaces the items, mPage becomes 2 and load-more is enabled.
            if (mPage == 1) {
                if (list.size() > 0) {
                    mPage++;
                    vrAdapter.setList(list);
                    mBindView.vrRefresh.setEnableLoadMore(true);
                } else {
                    // An empty first page turns off load-more and keeps mPage at 1.
                    mBindView.vrRefresh.setEnableLoadMore(false);
                }
                mBindView.vrRefresh.finishRefresh();
            } else {
                if (list.size() > 0) {
                    mPage++;
                    vrAdapter.addData(list);
                    mBindView.vrRefresh.setEnableLoadMore(true);
                } else {
                    // An empty later page is taken as the end of the data, so load-more is turned
                    // off and mPage is left unchanged.
                    mBindView.vrRefresh.setEnableLoadMore(false);
                }
                mBindView.vrRefresh.finishLoadMore();
            }
        });
    }
}
