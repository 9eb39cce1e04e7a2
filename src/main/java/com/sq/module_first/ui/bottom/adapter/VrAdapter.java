package com.sq.module_first.ui.bottom.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.VrListBean;
import com.sq.module_first.R;

/**
 * vr全景
 */
public class VrAdapter extends BaseQuickAdapter<VrListBean, BaseViewHolder> {

    /**
     * The layout must contain tv_vr_name, iv_vr as a QMUIRadiusImageView and ll_star as a
     * LinearLayout, or the casts in convert fail.
     */
    public VrAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VrListBean vrListBean) {
        holder.setText(R.id.tv_vr_name, vrListBean.getName());
        Glide.with(getContext()).load(vrListBean.getCoverPic()).into((QMUIRadiusImageView) holder.getView(R.id.iv_vr));
        int starNum = vrListBean.getStarNum();
        LinearLayout view = holder.getView(R.id.ll_star);
        // The old views are cleared first, so a rebound row neither stacks new stars on old ones
        // nor keeps the stars of another item when starNum is 0.
        view.removeAllViews();
        if (starNum >0) {
            for (int i = 0; i < starNum; i++) {
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                imageView.setImageResource(com.sq.module_first.R.drawable.ic_first_vr_star);
                view.addView(imageView);
            }
        }
    }
}
