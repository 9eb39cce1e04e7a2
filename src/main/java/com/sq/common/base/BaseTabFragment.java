/*
 * Fragment that shows a scrollable QMUI tab strip above a ViewPager, both taken from the
 * fragment_top_tab layout. newInstance stores the page fragments, titles and colour resources on
 * the instance. Later, the base onCreateView calls setView, which finds both widgets, builds the
 * pager adapter and one tab per title, and links the strip to the pager. When no fragment list was
 * supplied, the widgets are left empty.
 */
package com.sq.common.base;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sq.common.R;
import com.sq.common.base.adapter.BaseTabPagerAdapter;

import java.util.List;

/**
 * 普通顶部有标签的页面
 */
public class BaseTabFragment extends BaseFragment {
    private View mView;
    private QMUITabSegment mTabSegment;
    private ViewPager mContentViewPager;

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    /**
     * Defaults apply only to instances made without newInstance, since both overloads overwrite
     * these two fields.
     */
    private int normalTitleColor = R.color.color_999999;
    private int selectedTitleColor= R.color.color_BF41D4;

    public static BaseTabFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList) {
        // Uses A0E7F3 as the selected colour and CACACA as the normal colour, not the field
        // defaults.
        return newInstance(mFragmentList, mTitleList, R.color.color_A0E7F3, R.color.color_CACACA);
    }

    /**
     * The selected colour comes before the normal colour in the parameter order.
     */
    public static BaseTabFragment newInstance(List<Fragment> mFragmentList, List<String> mTitleList, @ColorRes int selectedTitleColor, @ColorRes int normalTitleColor) {
        BaseTabFragment baseTabFragment = new BaseTabFragment();
        baseTabFragment.mFragmentList = mFragmentList;
        baseTabFragment.mTitleList = mTitleList;
        baseTabFragment.normalTitleColor = normalTitleColor;
        baseTabFragment.selectedTitleColor = selectedTitleColor;
        return baseTabFragment;
    }

    @Override
    protected int getContentResId(){
        return R.layout.fragment_top_tab;
    }

    @Override
    protected void setDefaultData(){
        if (mTitleList == null) {
            return;
        }
        if (mTitleList.size() <= 1) {
        }
    }

    @Override
    protected void setView() {
        mTabSegment = getBaseView().findViewById(R.id.tabSegment_top);
        mContentViewPager = getBaseView().findViewById(R.id.viewPager_content);
        // Runs after the lookups above, because initTabAndPager uses both widgets.
        initTabAndPager();
    }

    private void initTabAndPager() {
        // Only the fragment list is checked. The title list is iterated below, so titles must be
        // non-null whenever fragments are supplied.
        if (mFragmentList == null) {
            return;
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        BaseTabPagerAdapter pagerAdapter = new BaseTabPagerAdapter(getChildFragmentManager(), mFragmentList);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        for(String title : mTitleList){
            // The builder is reused, and each call overwrites the previous text before build.
            // Sizes are 15sp normal and 20sp selected, and colours are given normal first, then
            // selected.
            QMUITab tab = builder.setText(title)
                    .setTextSize(QMUIDisplayHelper.sp2px(getContext(), 15), QMUIDisplayHelper.sp2px(getContext(), 20))
                .setColor(ContextCompat.getColor(getContext(),normalTitleColor),ContextCompat.getColor(getContext(),selectedTitleColor))
                    .build(getContext());
            mTabSegment.addTab(tab);
        }

        // The same 20dp value is used both as the gap between tabs and as the strip's left and
        // right padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 20);
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setPadding(space, 0, space, 0);

        // Passing false leaves the tabs built above in place instead of refreshing them from the
        // adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // With false, the indicator stays visible even when there is only one tab.
        mTabSegment.setHideIndicatorWhenTabCountLessTwo(false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }


}
