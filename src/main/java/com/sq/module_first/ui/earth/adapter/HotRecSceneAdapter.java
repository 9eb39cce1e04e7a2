/*
 * Fills one recommended-scene row from a SceneListBean: the name, an optional grade label and a
 * cover picture that Glide loads into the rounded image view.
 */
package com.sq.module_first.ui.earth.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.SceneListBean;
import com.sq.module_first.R;

public class HotRecSceneAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {
    public HotRecSceneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneListBean sceneListBean) {
        // An empty level name hides the grade view. Otherwise the view shows the level name with
        // the 景区 suffix, so 5A becomes 5A景区. The text is set even while the view is hidden.
        holder.setText(R.id.tv_hot_rec_name, sceneListBean.getName())
                .setGone(R.id.tv_scene_grade, TextUtils.isEmpty(sceneListBean.getLevelName()))
                .setText(R.id.tv_scene_grade, sceneListBean.getLevelName() + "景区");
        Glide.with(getContext()).load(sceneListBean.getCoverPic())
                .into((QMUIRadiusImageView) holder.getView(R.id.iv_hot_rec));
    }
}
