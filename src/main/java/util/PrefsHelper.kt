/*
 * Reads and writes settings in the SharedPreferences file named after the package with
 * "_preferences" appended. The Context comes from the owner, which is either a Fragment or a
 * Context.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/** The app's key-value settings, in the default SharedPreferences file. */
object PrefsHelper {

    private fun prefs(owner: Any): SharedPreferences {
        // Any owner other than a Fragment is cast to Context, so another type throws
        // ClassCastException. requireContext throws for a detached Fragment.
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** Stores [value] at once; the editor is returned for callers that apply it again. */
    fun put(owner: Any, key: String, value: Any): SharedPreferences.Editor =
        prefs(owner).edit().apply {
            // Types outside the four matched are stored as their toString(). For example, the
            // Double 1.5 becomes the string "1.5" and can only be read back with getString.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
            // apply() updates the in-memory values at once and writes to disk asynchronously.
            apply()
        }

    fun getBoolean(owner: Any, key: String, default: Boolean = false): Boolean =
        prefs(owner).getBoolean(key, default)

    fun getString(owner: Any, key: String): String? = prefs(owner).getString(key, null)

    fun getInt(owner: Any, key: String, default: Int = 0): Int = prefs(owner).getInt(key, default)
}
