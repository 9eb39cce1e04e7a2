package com.sq.module_first.ui.bottom;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.bean.HotCityListBean;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;
import com.sq.module_first.ui.earth.ExternalSceneFragment;
import com.sq.module_first.ui.earth.InternalSceneFragment;
import com.sq.module_first.ui.earth.SceneViewModel;
import com.sq.module_first.ui.earth.adapter.HotCityAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 地球界面
 * Two tabs, domestic and foreign. Each shows its hot cities and its province page in
 * flContainerEarth.
 */
@AndroidEntryPoint
public class FirstEarthFragment extends Hilt_FirstEarthFragment {
    private final String[] mTitles = {"国内", "国外"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index 0 is the domestic page and index 1 the foreign page, in tab order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private HotCityAdapter hotCityAdapter;
    /**
     * 1 domestic, 2 foreign, as FirstSearchSceneActivity reads its "type" extra.
     */
    private int mType = 1;

    public static FirstEarthFragment newInstance() {
        return new FirstEarthFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_earth;
    }

    @Override
    public SceneViewModel initViewModel() {
        // Scoped to this fragment. The province pages keep their own SceneViewModel.
        return new ViewModelProvider(this).get(SceneViewModel.class);
    }

    @Override
    public void initView() {
        initTab();
        initRecycler();
        CommonUtilsKt.singleClick(mBindView.btnEarthSearch, view -> {
            MyActivityUtils.INSTANCE.toSearchSceneActivity(mType);
            return null;
        });
    }

    private void initTab() {
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        mFragments.add(InternalSceneFragment.newInstance());
        mFragments.add(ExternalSceneFragment.newInstance());
        // Both pages are added once through the child manager, and only the selected one is shown.
        FragmentUtils.add(getChildFragmentManager(), mFragments, R.id.fl_container_earth, 0);
        mBindView.tabEarth.setTabData(mTabEntities);
        mBindView.tabEarth.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mType = position == 0 ? 1 : 2;
                FragmentUtils.showHide(position, mFragments);
                showHotCity();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecycler() {
        hotCityAdapter = new HotCityAdapter(R.layout.item_hot_city);
        mBindView.rlHotCity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBindView.rlHotCity.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener((adapter, view, position) ->
                MyActivityUtils.INSTANCE.toHotRecActivity(hotCityAdapter.getData().get(position).getName()));
    }

    /**
     * Shows the list already loaded for the selected type, or requests it on the first switch.
     */
    private void showHotCity() {
        List<HotCityListBean> list = mType == 1 ? mViewModel.innerHotList.getValue()
                : mViewModel.externalHotList.getValue();
        if (list != null) {
            hotCityAdapter.setList(list);
        } else if (mType == 1) {
            mViewModel.getInnerHotCityList();
        } else {
            mViewModel.getExternalHotCityList();
        }
    }

    @Override
    public void initLiveData() {
        // A reply for the tab that is no longer selected is kept in its LiveData and shown on the
        // next switch.
        mViewModel.innerHotList.observe(this, list -> {
            if (mType == 1) {
                hotCityAdapter.setList(list);
            }
        });
        mViewModel.externalHotList.observe(this, list -> {
            if (mType == 2) {
                hotCityAdapter.setList(list);
            }
        });
    }

    @Override
    public void initRequest() {
        mViewModel.getInnerHotCityList();
    }

    /**
     * Text-only tab for CommonTabLayout: no icons.
     */
    private static class TabEntity implements CustomTabEntity {
        private final String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
