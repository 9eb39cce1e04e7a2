package com.sq.common.utils.kt

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

object SpanningUtils {
    fun setSpanning(
        mContext: Context,
        text: String,
        clickText: String,
        color: Int,
        spanningCallBack: SpanningCallBack
    ): SpannableString {
        // clickText must occur in text. Otherwise indexStart is -1 and setSpan rejects the range.
        // Only the first occurrence is made clickable, e.g. "agree to terms" with "terms" spans 9
        // to 14.
        val indexStart = text.indexOf(clickText)
        val indexEnd = indexStart + clickText.length
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            object : ClickableSpan() {
                // color is a color resource ID resolved through ContextCompat, not an ARGB value.
                override fun updateDrawState(ds: TextPaint) {
                    // 不调用 super，去掉下划线
                    ds.color = ContextCompat.getColor(mContext, color)
                }

                override fun onClick(widget: View) {
                    spanningCallBack.spanClick()
                }
            },
            indexStart,
            indexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
