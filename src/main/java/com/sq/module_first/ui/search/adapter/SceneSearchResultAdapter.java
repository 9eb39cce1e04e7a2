/*
 * Shows each SceneListBean as a row holding only its name, written into the tv_street_name view of
 * the layout given to the constructor.
 */
package com.sq.module_first.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.common.bean.SceneListBean;
import com.sq.module_first.R;

public class SceneSearchResultAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> {
    public SceneSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneListBean item) {
        helper.setText(R.id.tv_street_name,item.getName());
    }
}
