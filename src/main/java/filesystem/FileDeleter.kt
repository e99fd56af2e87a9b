package filesystem

import java.io.File

/** File and folder operations on paths. */
object FileDeleter {

    @JvmStatic
    fun createDir(path: String): Boolean = File(path).run { isDirectory || mkdirs() }

    @JvmStatic
    fun createFile(path: String): Boolean = File(path).run {
        // The mkdirs result is ignored. A parent that still does not exist makes createNewFile
        // throw IOException.
        parentFile?.mkdirs()
        exists() || createNewFile()
    }

    /** Deletes the file or folder at [path]; false when there was nothing to delete or it failed. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // deleteRecursively can remove part of a folder before returning false.
        return file.exists() && file.deleteRecursively()
    }

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun joinPath(dir: String, name: String): String =
        if (dir.endsWith(File.separator)) dir + name else dir + File.separator + name
}
