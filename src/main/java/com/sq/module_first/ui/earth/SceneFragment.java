/*
 * Shows a two-column grid of scenes for the one rid given in its arguments, loaded page by page.
 * initView reads the rid, sets mPage to 1 and wires up refresh and the list. Every request goes
 * through initRequest with rid and mPage. The observer on sceneListBean replaces the grid for page
 * 1, appends for later pages and advances mPage after each non-empty page. Tapping a tile passes
 * skipEarthScene a callback that opens the tile's link in a web view.
 */
package com.sq.module_first.ui.earth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.ui.earth.adapter.SceneAdapter;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SceneFragment extends Hilt_SceneFragment {
    /**
     * Starts at 0 until initView sets it to 1, so initView has to run before initRequest for page
     * 1 rather than 0 to be sent.
     */
    private int mPage;
    private SceneAdapter sceneAdapter;
    private String rid;


    public static SceneFragment newInstance(String rid) {
        Bundle args = new Bundle();
        // Keeping the rid in the arguments Bundle lets it survive when the system recreates the
        // fragment, unlike a field set on the instance.
        args.putString("rid",rid);
        SceneFragment fragment = new SceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_scene;
    }

    @Override
    public SceneViewModel initViewModel() {
        // Each SceneFragment gets its own SceneViewModel, so one tab's sceneListBean carries only
        // that tab's replies and never another province's page.
        return new ViewModelProvider(this).get(SceneViewModel.class);
    }

    @Override
    public void initView() {
        if(getArguments() != null){
            rid = getArguments().getString("rid");
        }

        mPage =1;
        initRefresh();
        initRecycler();
    }


    @Override
    public void initRequest() {
        // Filters by rid only and leaves cityName and searchKey null. Refresh and load-more also
        // send their requests through here.
        mViewModel.getSceneList(rid, null, null, mPage);
    }

    @Override
    public void initLiveData() {
        mViewModel.sceneListBean.observe(this, list -> {
            // A value of 1 means a first load or a refresh. For example, a non-empty reply fills
            // the grid, sets mPage to 2 and enables load-more.
            if (mPage == 1) {
                if (list.size() > 0) {
                    sceneAdapter.setList(list);
                    mPage ++;
                    mBindView.refreshEarth.setEnableLoadMore(true);
                } else {
                    // An empty first page turns off load-more and keeps mPage at 1.
                    mBindView.refreshEarth.setEnableLoadMore(false);
                }
                mBindView.refreshEarth.finishRefresh();
            } else {
                if (list.size() > 0) {
                    sceneAdapter.addData(list);
                    mPage ++;
                    mBindView.refreshEarth.setEnableLoadMore(true);
                } else {
                    // An empty later page is treated as the end of the data, so load-more is
                    // turned off and mPage does not move.
                    mBindView.refreshEarth.setEnableLoadMore(false);
                }
                mBindView.refreshEarth.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        sceneAdapter = new SceneAdapter(R.layout.item_first_scene);
        mBindView.rlEarthScene.setLayoutManager(new GridLayoutManager(mContext,2));
        mBindView.rlEarthScene.setAdapter(sceneAdapter);
        sceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The callback returns null only because its type needs a return value, and
            // skipEarthScene decides whether it runs at all.
            CommonUtilsKt.skipEarthScene(() -> {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("", sceneAdapter.getData().get(position).getLinkUrl(), true, MMKVManagerKt.getMMKVBool("isVip"),false );
                return null;
            });
        });
    }


    private void initRefresh() {
        mBindView.refreshEarth.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the reply take the replace branch and finish
                // the refresh.
                mPage = 1;
                initRequest();
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                initRequest();
            }
        });
    }

}
