package com.sq.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself: after start() it moves by a small step every frame or so, until it
 * is detached from its window.
 */
class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    RecyclerView(context, attributeSet) {

    private var running = false

    private val autoPollTask = object : Runnable {
        override fun run() {
            if (running) {
                // The axis the layout manager cannot scroll is ignored.
                scrollBy(STEP, STEP)
                postDelayed(this, TIME_AUTO_POLL)
            }
        }
    }

    /** 开始自动滚动 */
    fun start() {
        stop()
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    private fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    companion object {
        private const val TIME_AUTO_POLL = 16L
        private const val STEP = 2
    }
}
