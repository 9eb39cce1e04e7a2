/*
 * Inflates a fixed row layout into this ConstraintLayout and fills it once, from the constructor,
 * with XML attributes: left title, optional right text and optional left icon.
 */
package com.sq.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sq.common.R
import com.sq.common.utils.kt.hideView

class CommonMIneLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    init {
        initView(context,attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_mine, this)
        val tvTitle = inflate.findViewById<AppCompatTextView>(R.id.tv_left_title)
        val tvRight = inflate.findViewById<AppCompatTextView>(R.id.tv_right_title)
        val ivLeft = inflate.findViewById<AppCompatImageView>(R.id.iv_left)
        // With a null attributeSet the styleable returns defaults, so both titles stay null and
        // the right text gets 0.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonMIneLayout)
        val title = typedArray.getString(R.styleable.CommonMIneLayout_mineLeftTitle)
        val rightTitle = typedArray.getString(R.styleable.CommonMIneLayout_mineRightTitle)
        val rightVisible = typedArray.getBoolean(R.styleable.CommonMIneLayout_mineRightVisible,false)
        tvTitle.text = title
        tvRight.text = rightTitle
        // mineRightVisible defaults to false, so hideView gets 1 only when the attribute is
        // explicitly true.
        tvRight.hideView(if (rightVisible)1 else 0)
        val imageId = typedArray.getResourceId(R.styleable.CommonMIneLayout_mineLeftImage,-1)
        // getResourceId falls back to -1 when mineLeftImage is absent, so the icon from the
        // inflated layout stays unchanged.
        if (imageId > 0) {
            ivLeft.setImageResource(imageId)
        }
        typedArray.recycle()
    }


}
