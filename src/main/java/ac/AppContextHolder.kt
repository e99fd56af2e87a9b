package ac

import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import org.koin.java.KoinJavaComponent

/** The application's resolvers, for code that has no Context at hand. */
object AppContextHolder {

    /**
     * Looked up through Koin on every access, so Koin must be started before either getter is
     * called.
     */
    private val app: Application get() = KoinJavaComponent.get(Application::class.java)

    @JvmStatic
    fun getContentResolver(): ContentResolver = app.contentResolver

    @JvmStatic
    fun getPackageManager(): PackageManager = app.packageManager
}
