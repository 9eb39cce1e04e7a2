/*
 * Binds a list of ServiceReplyBean items into rows of the layout passed to the constructor,
 * filling three text views per row.
 */
package com.sq.module_first.ui.setting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sq.common.bean.ServiceReplyBean;
import com.sq.module_first.R;

public class ServiceReplyAdapter extends BaseQuickAdapter<ServiceReplyBean, BaseViewHolder> {
    public ServiceReplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable ServiceReplyBean item) {
        // Each row shows the creation time, the user's message and the reply, in the ids tv_time,
        // tv_service_content and tv_reply.
        holder.setText(R.id.tv_time,item.getCreatedTime());
        holder.setText(R.id.tv_service_content,item.getContent());
        holder.setText(R.id.tv_reply,item.getReply());
    }
}
