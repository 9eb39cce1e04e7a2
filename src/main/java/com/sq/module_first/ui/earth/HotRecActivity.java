/*
 * Lists the scenes of one city, named by the intent extra "cityName", in a single-column list with
 * pull-to-refresh and load-more. Every request goes through initRequest with the current mPage.
 * Refresh sets mPage to 1 first, while load-more sends it unchanged. The observer on sceneListBean
 * replaces the list on page 1, appends on later pages and advances mPage after each non-empty
 * page. Tapping a row hands skipEarthScene a callback that opens the row's link in a web view with
 * an empty title.
 */
package com.sq.module_first.ui.earth;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.ui.earth.adapter.HotRecSceneAdapter;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 地球热门推荐详情
 */
@AndroidEntryPoint
public class HotRecActivity extends Hilt_HotRecActivity {


    /**
     * The next page to request. It starts at 1 and grows by one for each non-empty page received,
     * so after two loaded pages it is 3.
     */
    private int mPage = 1;
    private HotRecSceneAdapter hotRecSceneAdapter;
    private String cityName;

    @Override
    public int setLayout() {
        return R.layout.activity_hot_rec;
    }

    @Override
    public SceneViewModel initViewModel() {
        // Scoped to this activity, so the scene list it delivers comes only from this screen's
        // requests.
        return new ViewModelProvider(this).get(SceneViewModel.class);
    }

    @Override
    public void initView() {
        hideToolBar();
        setImmersionStateMode(this);

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so cityName stays null in that
            // case.
            cityName = getIntent().getStringExtra("cityName");
        }
        mBindView.tvHotRecTitle.setText(cityName + "热门推荐");
        mBindView.btnBack.setOnClickListener(v -> finish());
        hotRecSceneAdapter = new HotRecSceneAdapter(R.layout.item_hot_rect_city);
        mBindView.ryHotRec.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.ryHotRec.setAdapter(hotRecSceneAdapter);
        initRefresh();
        hotRecSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // skipEarthScene decides whether the callback runs. The lambda returns null because
            // the callback type expects a return value, and only its side effect matters.
            CommonUtilsKt.skipEarthScene(() -> {
                // The link is taken from the adapter's current data at the tapped position when
                // the callback runs.
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("", hotRecSceneAdapter.getData().get(position).getLinkUrl(), true, MMKVManagerKt.getMMKVBool("isVip"),false);
                return null;
            });
        });
    }

    /**
     * Filters by city only, with rid and searchKey null. Refresh and load-more call this too, so it
     * always sends the current mPage.
     */
    @Override
    public void initRequest() {
        mViewModel.getSceneList(null, cityName, null, mPage);
    }

    @Override
    public void initLiveData() {
        mViewModel.sceneListBean.observe(this, list -> {
            // mPage equal to 1 means the first request or a refresh, so the list is replaced
            // instead of appended.
            if (mPage == 1) {
                if (list.size() > 0) {
                    hotRecSceneAdapter.setList(list);
                    mPage++;
                    mBindView.refreshHotRec.setEnableLoadMore(true);
                } else {
                    // An empty first page turns off load-more and leaves mPage at 1.
                    mBindView.refreshHotRec.setEnableLoadMore(false);
                }
                mBindView.refreshHotRec.finishRefresh();
            } else {
                if (list.size() > 0) {
                    hotRecSceneAdapter.addData(list);
                    mPage++;
                    mBindView.refreshHotRec.setEnableLoadMore(true);
                } else {
                    // An empty later page turns off load-more, and mPage keeps pointing at the
                    // page that came back empty.
                    mBindView.refreshHotRec.setEnableLoadMore(false);
                }
                mBindView.refreshHotRec.finishLoadMore();
            }
        });
    }


    private void initRefresh() {
        mBindView.refreshHotRec.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mPage = 1;
                // mPage is reset before initRequest so that page 1 is the one sent and the reply
                // takes the replace branch.
                initRequest();
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Requests the current mPage, which the observer has already advanced past the
                // last non-empty page.
                initRequest();
            }
        });
    }
}
