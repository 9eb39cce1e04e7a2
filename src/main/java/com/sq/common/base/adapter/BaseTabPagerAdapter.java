package com.sq.common.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of BaseTabFragment: one page per fragment, in list order. Only the current page is
 * resumed, so BaseLazyMVVMFragment pages load their data when first shown.
 */
public class BaseTabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public BaseTabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
