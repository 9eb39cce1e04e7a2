/*
 * Binds each RecStreetListBean to a card with its name, view count plus a fixed suffix, location,
 * a Glide-loaded avatar, and a strip of rounded photo thumbnails rebuilt on every bind.
 */
package com.sq.module_first.ui.search.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.RecStreetListBean;
import com.sq.module_first.R;

public class StreetRecAdapter extends BaseQuickAdapter<RecStreetListBean, BaseViewHolder> {

    public StreetRecAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecStreetListBean item) {
        // The setters chain because each returns the same holder; a viewNum of 12 becomes "12"
        // followed by the suffix.
        helper.setText(R.id.tv_street_name,item.getName())
                .setText(R.id.tv_street_rec_view,item.getViewNum()+"人正在围观>")
                .setText(R.id.tv_street_location,item.getLocation());
        QMUIRadiusImageView imageView = helper.getView(R.id.iv_street_photo);
        Glide.with(getContext()).load(item.getAvatar()).into(imageView);
        LinearLayout linearLayout = helper.getView(R.id.ll_photos);
        // Clearing first keeps a recycled card from showing the previous street's photos added to
        // this one's.
        linearLayout.removeAllViews();
        for (int i = 0; i < item.getPhotos().size(); i++) {
            QMUIRadiusImageView view = new QMUIRadiusImageView(getContext());
            view.setBorderWidth(0);
            view.setCornerRadius(6);
            // Each thumbnail is 200 pixels wide and full height, with an 8 pixel start margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginStart(8);
            view.setLayoutParams(layoutParams);
            Glide.with(getContext()).load(item.getPhotos().get(i)).into(view);
            linearLayout.addView(view);
        }
    }
}
