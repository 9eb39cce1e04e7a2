package com.sq.common.utils.kt

import android.app.Activity

/**
 * Keeps every BaseActivity between onCreate and onDestroy, so finishAll can close the app.
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every tracked activity that is not already finishing, then forgets them all.
     */
    fun finishAll() {
        // A copy is walked because finish() can lead to removeActivity on the same list.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }
}
