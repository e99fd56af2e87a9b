package gc

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** Stream-to-file helpers. */
object FilePathHelper {

    @JvmStatic
    fun toPath(file: File): String = file.absolutePath

    /** Copies [input] to [output] and closes both; false if there is no output or the copy fails. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream?): Boolean {
        // The input is closed here too, so the caller never has to close it.
        if (output == null) {
            input.close()
            return false
        }
        return try {
            // copyTo closes nothing itself. The nested use closes output first, then input, on
            // success or failure.
            input.use { i -> output.use { o -> i.copyTo(o) } }
            true
        } catch (e: IOException) {
            false
        }
    }

    @JvmStatic
    fun writeToFile(path: String, input: InputStream): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            // Opening throws FileNotFoundException when the file cannot be created, which is
            // reported as false.
            copyStream(input, FileOutputStream(file))
        } catch (e: IOException) {
            false
        }
    }
}
