/*
 * Binds each HotCityListBean to one list row: its name goes into the city text view and Glide
 * loads its icon into the rounded image view.
 */
package com.sq.module_first.ui.earth.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.HotCityListBean;
import com.sq.module_first.R;

public class HotCityAdapter extends BaseQuickAdapter<HotCityListBean, BaseViewHolder> {


    /**
     * BaseQuickAdapter inflates this layout for every row, so it needs the tv_city and iv_hot_city
     * views that convert looks up.
     */
    public HotCityAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotCityListBean item) {
        holder.setText(R.id.tv_city,item.getName());
        Glide.with(getContext()).load(item.getIcon())
                .into((QMUIRadiusImageView) holder.getView(R.id.iv_hot_city));
    }
}
