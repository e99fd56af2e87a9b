package zb

import android.os.Environment
import java.io.File

/** Paths of the shared external storage. */
object StorageConstants {
    /** "/storage/emulated/0/" on a device. */
    @JvmField
    val ROOT_PATH: String = Environment.getExternalStorageDirectory().absolutePath + File.separator

    @JvmField
    val DOWNLOAD_PATH: String = ROOT_PATH + Environment.DIRECTORY_DOWNLOADS

    @JvmField
    val PRIMARY_MEDIA_PATH: String = ROOT_PATH + Environment.DIRECTORY_DCIM

    @JvmField
    val SECONDARY_MEDIA_PATH: String = ROOT_PATH + Environment.DIRECTORY_PICTURES

    @JvmStatic
    fun getDcimDir(): String = PRIMARY_MEDIA_PATH

    @JvmStatic
    fun getDownloadDir(): String = DOWNLOAD_PATH

    /** A path in shared storage, outside the apps' own Android/ folders. */
    @JvmStatic
    fun isPublicPath(path: String): Boolean =
        path.startsWith(ROOT_PATH) && !path.startsWith(ROOT_PATH + "Android" + File.separator)
}
