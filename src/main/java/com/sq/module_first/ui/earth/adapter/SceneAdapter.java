/*
 * Fills one scene row from a SceneListBean: the name, an optional grade label and the cover
 * picture, which Glide loads into the rounded image view.
 */
package com.sq.module_first.ui.earth.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sq.common.bean.SceneListBean;
import com.sq.module_first.R;

public class SceneAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {


    public SceneAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneListBean sceneListBean) {
        // setGone runs before setText, so an empty level name hides the grade view even though its
        // text is still set; a level name of 4A shows as 4A景区.
        holder.setText(R.id.tv_scene_name,sceneListBean.getName())
                .setGone(R.id.tv_scene_grade, TextUtils.isEmpty(sceneListBean.getLevelName()))
                .setText(R.id.tv_scene_grade,sceneListBean.getLevelName()+"景区");
        Glide.with(getContext()).load(sceneListBean.getCoverPic())
                .into((QMUIRadiusImageView) holder.getView(R.id.iv_scene));
    }
}
