// Replaces the maker's activity registry (com.welsalia.base.util.ActivityStack, not available): the live
// BaseActivity instances, to close the pages of a given class.
package com.welsalia.base.util

import android.app.Activity
import com.welsalia.base.arch.FragmentHostActivity

object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every live activity of class [cls] and every host showing a fragment of class [cls]. */
    fun finish(cls: Class<*>) {
        activities.filter { it.javaClass == cls || (it as? FragmentHostActivity)?.fragmentClassName == cls.name }
            .forEach { it.finish() }
    }
}
