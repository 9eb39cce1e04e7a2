/*
 * Feeds a horizontal RecyclerView an apparently endless row of barrage items by reporting a huge
 * item count and mapping each adapter position back into the list with a modulo. Each row inflates
 * item_horizontal_scroll, shows the entry's image and content text, and reports image taps to the
 * caller's ItemClickLister.
 */
package com.sq.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sq.common.R
import com.sq.common.bean.BarrageBean

class HorizontalScrollAdapter(
    val mContext : Context, private val mList: List<BarrageBean>, val mClick : ItemClickLister
) : RecyclerView.Adapter<HorizontalScrollAdapter.HorizontalScrollViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalScrollViewHolder {


        val view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_scroll, parent, false)

        return HorizontalScrollViewHolder(view)
    }

    override fun onBindViewHolder(holder: HorizontalScrollViewHolder, position: Int) {
        if (mList.isNotEmpty()) {

            // Modulo wraps the position into the list, e.g. with 3 items position 7 binds
            // mList[1]; the empty check avoids a division by zero.
            holder.imageView.setImageResource(mList[position % mList.size].image)
        }

        holder.imageView.setOnClickListener {
            // The listener receives the unwrapped adapter position, which can be far larger than
            // the list size.
            mClick.onClick(position)
        }

        if (mList.isNotEmpty()) {
            holder.tvContent.text = mList[position % mList.size].content
        }

    }

    // 无限循环滚动
    override fun getItemCount(): Int {
        // Reported even for an empty list, in which case rows bind with no image or text.
        return Integer.MAX_VALUE
    }

    inner class HorizontalScrollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: QMUIRadiusImageView
        val tvContent: QMUIRoundButton

        init {
            imageView = itemView.findViewById(R.id.iv_horizontal)
            tvContent = itemView.findViewById(R.id.tv_content)
        }
    }

    interface ItemClickLister {
        fun onClick(position: Int)
    }

}
