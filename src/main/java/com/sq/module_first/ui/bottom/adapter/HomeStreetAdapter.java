/*
 * Recycler adapter that shows each VipStreetListBean as its name in tv_street_name and its photo,
 * loaded by Glide, in iv_street.
 */
package com.sq.module_first.ui.bottom.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.VipStreetListBean;
import com.sq.module_first.R;

public class HomeStreetAdapter extends BaseQuickAdapter<VipStreetListBean, BaseViewHolder> {

    public HomeStreetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VipStreetListBean item) {
        holder.setText(R.id.tv_street_name,item.getName());
        // Glide ties the request to the row's image view, so rebinding a recycled row replaces
        // that row's earlier load.
        Glide.with(getContext()).load(item.getPhotos()).into((QMUIRadiusImageView) holder.getView(R.id.iv_street));
    }
}
