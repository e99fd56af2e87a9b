/*
 * Re-encodes image files into a destination folder, using the settings collected by Builder
 * (quality 80, JPEG and the cache folder "images" unless changed). compressToFile(File) decodes
 * the whole file into a Bitmap, then hands it to the companion compressToFile. That helper creates
 * the parent folders and writes the result. Decode and write failures both surface as IOException.
 */
package compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/** Re-encodes image files (quality, format) into a destination folder; also bitmap-to-file helpers. */
class ImageCompressor private constructor(
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val destinationDirectoryPath: String,
) {

    /** Writes [file] re-encoded into the destination folder under the same name. */
    @Throws(IOException::class)
    fun compressToFile(file: File): File {
        // decodeFile returns null when the file cannot be read or decoded as an image.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: throw IOException("Cannot decode $file")
        // The source name is kept unchanged, extension included, whatever format is chosen.
        val out = File(destinationDirectoryPath, file.name)
        // The quality value is passed to Bitmap.compress, which ignores it for lossless PNG.
        if (!compressToFile(bitmap, out.absolutePath, format, quality)) throw IOException("Cannot write $out")
        return out
    }

    class Builder(context: Context) {
        private var quality = 80
        private var format = Bitmap.CompressFormat.JPEG
        /**
         * This folder is not created here; the companion compressToFile creates it with mkdirs
         * when the first file is written.
         */
        private var destinationDirectoryPath: String = context.cacheDir.absolutePath + File.separator + "images"

        fun setQuality(quality: Int) = apply { this.quality = quality }
        fun setCompressFormat(format: Bitmap.CompressFormat) = apply { this.format = format }
        /**
         * A null path keeps the current folder.
         */
        fun setDestinationDirectoryPath(path: String?) = apply { if (path != null) destinationDirectoryPath = path }
        fun build() = ImageCompressor(quality, format, destinationDirectoryPath)
    }

    companion object {
        /** Writes [bitmap] to [out] and closes it; false if there is no stream or encoding fails. */
        @JvmStatic
        fun compressToStream(bitmap: Bitmap, out: OutputStream?, format: Bitmap.CompressFormat): Boolean =
            out?.use { bitmap.compress(format, 100, it) } ?: false

        @JvmStatic
        @JvmOverloads
        fun compressToFile(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int = 100): Boolean =
            try {
                // The mkdirs result is ignored. If the folder still cannot be created,
                // FileOutputStream throws an IOException and the method returns false.
                File(path).parentFile?.mkdirs()
                // use closes the stream even if compress throws. The result is compress's own
                // boolean.
                FileOutputStream(path).use { bitmap.compress(format, quality, it) }
            } catch (e: IOException) {
                false
            }
    }
}
