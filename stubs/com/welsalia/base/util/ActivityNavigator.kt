// Replaces the maker's page navigator (com.welsalia.base.util.ActivityNavigator, not available): starts
// an activity, or a fragment inside FragmentHostActivity, with the extras put on the way.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentHostActivity

class ActivityNavigator private constructor(private val context: Context) {

    companion object {
        /** [host]: an activity, a fragment, a context or a view. */
        fun from(host: Any): ActivityNavigator = ActivityNavigator(
            when (host) {
                is Fragment -> host.requireContext()
                is Context -> host
                is View -> host.context
                else -> throw IllegalArgumentException("Can't start a page from ${host.javaClass.name}")
            }
        )
    }

    private val extras = Bundle()
    private var flags = 0

    /** Lists go in as string or parcelable lists; everything else as Bundle values. */
    fun putExtra(key: String, value: Any?) = apply {
        when {
            value is List<*> && value.all { it is String } -> extras.putStringArrayList(key, ArrayList(value.map { it as String }))
            value is List<*> -> extras.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
            else -> extras.putAll(bundleOf(key to value))
        }
    }

    fun withFlags(flags: Int) = apply { this.flags = this.flags or flags }

    fun startActivity(cls: Class<out Activity>) = start(Intent(context, cls))

    /** Opens [cls] in a FragmentHostActivity; the extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) =
        start(Intent(context, FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name))

    private fun start(intent: Intent) {
        intent.putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
