/*
 * Builds one tab per entry of the inner province list, with each tab a SceneFragment for that
 * entry's rid. The observer on provinceInnerLists refills the titles and the province copy, and
 * initTabViewPager then creates one page per title and adds a BaseTabFragment into
 * fl_container_scene. Pages and titles share their index, so tab i pairs mInternalTitles at i with
 * the scenes of mProvinceList at i.
 */
package com.sq.module_first.ui.earth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.sq.common.base.BaseTabFragment;
import com.sq.common.bean.ProvinceListBean;
import com.sq.module_first.R;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InternalSceneFragment extends Hilt_InternalSceneFragment {
    private final ArrayList<String> mInternalTitles = new ArrayList<>();
    private final List<Fragment> mInternalFragments = new ArrayList<>();
    private final List<ProvinceListBean> mProvinceList = new ArrayList<>();


    public static InternalSceneFragment newInstance() {
        return new InternalSceneFragment();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_earth_scene;
    }

    @Override
    public SceneViewModel initViewModel() {
        // Fragment-scoped, so this instance is separate from the one ExternalSceneFragment holds.
        return new ViewModelProvider(this).get(SceneViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initRequest() {
        mViewModel.getProvinceInnerList();
    }

    @Override
    public void initLiveData() {
        mViewModel.provinceInnerLists.observe(this, lists ->{
            // Each delivery clears before filling, which makes the titles and province copy mirror
            // the latest list exactly.
            mInternalTitles.clear();
            mProvinceList.clear();
            mProvinceList.addAll(lists);

            for (int i = 0; i < lists.size(); i++) {
                mInternalTitles.add(lists.get(i).getName());
            }
            initTabViewPager();
        });

    }

    private void initTabViewPager() {
        // A list that arrives again replaces the pages, as it replaces the titles.
        mInternalFragments.clear();
        for (int i = 0; i < mInternalTitles.size(); i++) {
            // The rid is passed as text through concatenation because the factory takes a String,
            // so a rid of 7 becomes "7".
            mInternalFragments.add(SceneFragment.newInstance(mProvinceList.get(i).getRid()+""));
        }
        BaseTabFragment fragment = BaseTabFragment.newInstance(mInternalFragments, mInternalTitles);
        FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_container_scene);
    }


}
