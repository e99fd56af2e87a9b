/*
 * Checks runtime permissions through ContextCompat. A list counts as granted only when every entry
 * is granted.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether runtime permissions are granted. */
object PermissionUtils {

    /**
     * An empty list returns true, because all() over no elements is true.
     */
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun isGranted(context: Context, permission: String): Boolean = isGranted(context, listOf(permission))
}
