/*
 * Binds each SceneListBean to a ranked row: a title built from its position and name, plus a
 * horizontal strip of rounded thumbnails loaded with Glide, one per photo URL, rebuilt on every
 * bind.
 */
package com.sq.module_first.ui.search.adapter;

import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.SceneListBean;
import com.sq.module_first.R;

public class SceneRecAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {

    public SceneRecAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneListBean item) {
        // Ranks count from one: layout position 0 gives "NO.1" followed by two spaces and the
        // name.
        helper.setText(R.id.tv_hot_rec_name,"NO." + (helper.getLayoutPosition()+1)+ "  " + item.getName());
        LinearLayout linearLayout = helper.getView(R.id.ll_hot_rec);
        // Holders are reused, so old thumbnails must be removed first or they would pile up across
        // binds.
        linearLayout.removeAllViews();
        for (int i = 0; i < item.getPhotos().size(); i++) {
            QMUIRadiusImageView view = new QMUIRadiusImageView(getContext());
            view.setBorderWidth(0);
            view.setCornerRadius(6);
            // Width 200 and the start margin of 8 are raw pixels, since LayoutParams take pixel
            // values.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMarginStart(8);
            view.setLayoutParams(layoutParams);
            Glide.with(getContext()).load(item.getPhotos().get(i)).into(view);
            linearLayout.addView(view);
        }
    }
}
