/*
 * Switches tabs inside one container. Fragments are registered by class in order, each tagged with
 * its class name. showFragment hides each existing fragment except the chosen index, adding the
 * chosen one on first use and showing it afterwards, all in one transaction.
 */
package com.pellalor.scanner.commd

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Keeps the tab fragments in one container and shows the one at a given index, hiding the others. */
class FragmentHelper private constructor(private val activity: FragmentActivity, @IdRes private val containerId: Int) {
    private val classes = mutableListOf<Class<out Fragment>>()

    fun addFragment(clazz: Class<out Fragment>) {
        classes.add(clazz)
    }

    fun showFragment(index: Int) {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        classes.forEachIndexed { i, clazz ->
            val fragment = manager.findFragmentByTag(clazz.name)
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                // Created lazily: a fragment is instantiated the first time its index is shown and
                // found by tag afterwards. An index outside the list only hides the others.
                fragment == null -> transaction.add(containerId, clazz, null, clazz.name)
                else -> transaction.show(fragment)
            }
        }
        // commitNow runs synchronously, so a following findFragmentByTag already sees the added
        // fragment. Like any commit, it throws IllegalStateException once the activity has saved
        // its state.
        transaction.commitNow()
    }

    companion object {
        fun create(activity: FragmentActivity, @IdRes containerId: Int) = FragmentHelper(activity, containerId)
    }
}
