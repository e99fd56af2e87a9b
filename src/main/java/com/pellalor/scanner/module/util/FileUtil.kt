/*
 * Keeps the app's working folders and turns images into JPEG files, merged bitmaps and PDFs.
 * initPath fills the shared path fields from the app cache directory and the public Documents
 * directory, and the save, copy, compress and delete helpers then build file names from those
 * fields, so initPath must run first; before it the fields are null. Bitmaps are written as
 * quality-100 JPEGs under millisecond-timestamp names, and PDFs get one page per image. Most
 * suspend functions move their file work to Dispatchers.IO, and getAllFile lists MediaStore files
 * by MIME type.
 */
package com.pellalor.scanner.module.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.data.bean.FileInfoDTO
import compressor.ImageCompressor
import filesystem.FileDeleter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * A process-wide singleton, so every caller shares the same path fields and edit queue.
 */
object FileUtil {

    /**
     * Once initPath has registered its observer, each value posted here removes the head of
     * mIndexImageEdit. Each extra call to initPath adds one more observer.
     */
    private var mIsImageEditOver: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Used as a queue that is consumed from the front by the observer on mIsImageEditOver.
     */
    internal var mIndexImageEdit = mutableListOf<FileImageBean>()
    /**
     * Set by initPath to the cache directory plus "/pic_image/". The custom setter only assigns
     * the value.
     */
    var mRootPath: String? = null
        get
        set(value) {
            field=value
        }
    /**
     * Like the other cache folders below, this path ends in "/", so callers append a bare file
     * name to it.
     */
    internal var mSelectPath: String? = null

    internal var mWeakPath: String? = null

    internal var mDocPath: String? = null

    internal var mCatPath: String? = null

    /**
     * Read once on first access and then fixed. It falls back to an empty string when the platform
     * returns no Documents directory.
     */
    internal val mDicPath: String by lazy {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)?.absolutePath
            ?: ""
    }

    /**
     * Unlike the cache folders, this one sits under the public Documents directory, and initPath
     * puts a .nomedia marker in it.
     */
    internal var mComPassPath: String? = null
    private const val PIC_IMAGE_PATH = "/pic_image/"
    private const val PIC_SELECT_PATH = "/select_image/"
    private const val PIC_CAT_PATH = "/cat_image/"
    private const val PIC_WEAK_PATH = "/weak_image/"
    private const val SAVE_DOC_PATH = "/save_doc/"
    private const val SAVE_COMPASS_PATH = "/compass_doc/"
    private const val SHARE_PDF_PATH = "/share_pdf/"

    /**
     * For example, a Documents path of /storage/x/Documents gives /storage/x/Documents/share_pdf/.
     * The lazy value keeps whatever mDicPath held on first read.
     */
    val sharePdfPah: String by lazy {
        mDicPath + SHARE_PDF_PATH
    }
    private const val SAVE_PDF_PATH = "/save_pdf/"

    val savePdfPah: String by lazy {
        mDicPath + SAVE_PDF_PATH
    }
    private const val SHARE_IMAGE_PATH = "/share_image/"
    val shareImagePath: String by lazy {
        mDicPath + SHARE_IMAGE_PATH
    }

    private const val SAVE_IMAGE_PATH = "/save_image/"

    val saveImagePah: String by lazy {
        mDicPath + SAVE_IMAGE_PATH
    }

    /**
     * Builds each folder path from cacheDir and passes it to FileDeleter.createDir before the next
     * one, then does the same for the compass folder in Documents and registers the edit observer.
     */
    fun initPath(con: Application) {
        val mDocPathPath = con.cacheDir.absolutePath
        mRootPath = mDocPathPath + PIC_IMAGE_PATH
        mRootPath?.let { FileDeleter.createDir(it) }
        mSelectPath = mDocPathPath + PIC_SELECT_PATH
        mSelectPath?.let { FileDeleter.createDir(it) }
        mCatPath = mDocPathPath + PIC_CAT_PATH
        mCatPath?.let { FileDeleter.createDir(it) }
        mWeakPath = mDocPathPath + PIC_WEAK_PATH
        mWeakPath?.let { FileDeleter.createDir(it) }
        mDocPath = mDocPathPath + SAVE_DOC_PATH
        mDocPath?.let { FileDeleter.createDir(it) }
        mComPassPath = mDicPath + SAVE_COMPASS_PATH
        mComPassPath?.let { FileDeleter.createDir(it) }
        FileDeleter.createFile("$mComPassPath/.nomedia")

        // observeForever has no lifecycle owner, so this observer stays for the life of the
        // process.
        mIsImageEditOver.observeForever {
            mIndexImageEdit.removeFirstOrNull()
        }
    }

    /**
     * The current time 1700000000000 gives "1700000000000.jpg". Two calls in the same millisecond
     * give the same name, so the second write replaces the first file.
     */
    internal fun getTimeFileName(): String {
        return System.currentTimeMillis().toString() + ".jpg"
    }

    /**
     * Appends a timestamp name to mWeakPath. FileOutputStream creates or truncates the file before
     * compress writes the JPEG.
     */
    suspend fun saveWeakImage(bitmap: Bitmap): String = withContext(Dispatchers.IO) {

        val picPath = mWeakPath + getTimeFileName()
        val fos = FileOutputStream(picPath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        try {
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext picPath
    }

    /**
     * postRotate takes degrees. A 90-degree turn of an 800x600 bitmap yields a 600x800 one, and
     * the filter flag smooths the resampled pixels.
     */
    suspend fun saveCatImage(bitmap: Bitmap, rotate: Float): String = withContext(Dispatchers.IO) {
        val picPath = mCatPath + getTimeFileName()
        val matrix = android.graphics.Matrix()
        matrix.postRotate(rotate)
        val rotateBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val fos = FileOutputStream(picPath)
        rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        try {
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext picPath
    }

    /**
     * path must end in a separator, because name is joined to it by plain concatenation: "/a/b/" +
     * "x.jpg". mkdirs creates the folder first.
     */
    suspend fun saveResultImage(bitmap: Bitmap, path: String, name: String): String =
        withContext(Dispatchers.IO) {

            File(path).mkdirs()
            // This local shadows the object's mSelectPath field, so the field is left unchanged.
            val mSelectPath = path + name
            val fos = FileOutputStream(mSelectPath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return@withContext mSelectPath
        }

    suspend fun saveImageToCache(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        // The local is not in scope inside its own initializer, so the right side reads the
        // object's field.
        val mSelectPath = mSelectPath + getTimeFileName()
        val fos = FileOutputStream(mSelectPath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        try {
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return@withContext mSelectPath
    }

    /**
     * A null path is ignored, and runCatching swallows any failure from the delete.
     */
    fun deleteResult(path: String?) {
        if (path == null)
            return
        runCatching {
            FileDeleter.delete(path)
        }
    }

    /**
     * createTempFile adds random characters after the timestamp prefix, so two picks in the same
     * millisecond still get distinct files.
     */
    suspend fun saveSelectImage(context: Context, localMedia: LocalMedia): String =
        coroutineScope {
            // Copies the picked media into the select folder under a name of its own and returns
            // the new path, leaving the source file in place.
            return@coroutineScope File.createTempFile("${System.currentTimeMillis()}", ".jpg", File(mSelectPath.orEmpty())).let {

                BitmapUtil.file2File(
                    it,
                    File(localMedia.realPath)
                )
                return@let it.absolutePath

            }
        }


    /**
     * Runs one copy after another and writes each new path back into the bean's localMedia. It
     * returns the same list it was given.
     */
    suspend fun saveImageList(images: ArrayList<FileImageBean>, con: Context): List<FileImageBean> {
        images.forEach {
            it.localMedia.path = saveSelectImage(con, it.localMedia)
        }
        return images
    }


    /**
     * Always writes to mDocPath/fileName.pdf, whatever the source type. If openAssetFileDescriptor
     * returns null, the output file is still created, left empty and returned.
     */
    @SuppressLint("Recycle")
    suspend fun getUriToPath(context: Context, fileName: String, uri: Uri) = coroutineScope {
        var pFile: File

        pFile = try {
            val mParcelFileDescriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
            val mInputStream = mParcelFileDescriptor?.createInputStream()
            val mOutputStream =
                FileOutputStream(File(mDocPath, fileName + ".pdf"))
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            val buf = ByteArray(1024)
            if (mInputStream != null) {
                var bytesRead = mInputStream.read(buf)
                while (bytesRead != -1) {
                    mOutputStream.write(buf, 0, bytesRead)
                    bytesRead = mInputStream.read(buf)
                }
            }
            mInputStream?.close()
            mOutputStream.close()
            mParcelFileDescriptor?.close()
            File(mDocPath, fileName + ".pdf")

        } catch (ioException: IOException) {

            // Falls back to the on-disk path that the content resolver reports for the Uri.
            File(uri.getFilePath(context))
        }

        return@coroutineScope pFile
    }


    /**
     * Both deletes share one runCatching, so a throw from the first skips the second.
     */
    suspend fun deleteLocalItemPath(media: LocalMedia?) {
        if (media == null)
            return
        withContext(Dispatchers.IO) {
            runCatching {
                FileDeleter.delete(media.path)
                FileDeleter.delete(media.availablePath)
            }
        }

    }

    /**
     * Returns whatever FileDeleter.delete reports, or false when it throws.
     */
    suspend fun deleteFileByPath(context: Context, path: String): Boolean {
        return withContext(Dispatchers.IO) {
            runCatching {
                FileDeleter.delete(path)
            }.getOrDefault(java.lang.Boolean.FALSE)
        }

    }


    fun openFile(ac: FragmentActivity, filePath: String) {
        // The authority has to match a FileProvider declared for this package, and the path has to
        // fall under that provider's configured roots; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            ac,
            ac.packageName + ".sb.fileprovider",
            File(filePath)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        val typeOfFileStreamForOpeningFile = if (filePath.endsWith(".pdf")) {
            "application/pdf"
        } else if (filePath.endsWith(".doc")) {
            "application/msword"
        } else if (filePath.endsWith(".docx")) {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        } else if (filePath.endsWith(".xls")) {
            "application/vnd.ms-excel"
        } else if (filePath.endsWith(".xlsx")) {
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        } else if (filePath.endsWith(".ppt")) {
            "application/vnd.ms-powerpoint"
        } else if (filePath.endsWith(".pptx")) {
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        } else {
            "*/*"
        }
        intent.setDataAndType(uri, typeOfFileStreamForOpeningFile)
        // Without this flag, the receiving app could not read the FileProvider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Checking for a handler first avoids ActivityNotFoundException; when none exists, a toast
        // is shown instead.
        if (intent.resolveActivity(ac.packageManager) != null) {
            ac.startActivity(intent)
        } else {
            ToastUtils.show(ac, "暂无可使用应用")
        }
    }

    /**
     * Downloads nothing. It only checks mDocPath for a file named like the url's last segment, so
     * "a/b/report.pdf" maps to mDocPath/report.pdf, and it returns "" when the url is blank or the
     * file is absent.
     */
    suspend fun downUrlToCache(fileD: FileInfoDTO): String =
        withContext(Dispatchers.IO) {
            if (fileD.url.isNullOrBlank()) {
                return@withContext ""
            }
            val file = File(mDocPath, File(fileD.url.orEmpty()).name)
            return@withContext if (file.exists()) file.absolutePath else ""
        }

    suspend fun downUrlToDocument(fileD: FileInfoDTO): File =
        withContext(Dispatchers.IO) {
            // Gives the same name mapping as downUrlToCache but does not check that the file
            // exists.
            return@withContext File(mDocPath, File(fileD.url.orEmpty()).name)
        }

    suspend fun compassImage(activiy: Application, path: String): File {
        val mNewFile = File(path)

        // The compressed output goes to mComPassPath, so it needs initPath to have run.
        return ImageCompressor.Builder(activiy)
            .setQuality(100)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setDestinationDirectoryPath(mComPassPath)
            .build()
            .compressToFile(mNewFile)
    }

    /**
     * Deletes availablePath before path for each bean. A throw stops all remaining deletes,
     * because the whole loop sits in one runCatching.
     */
    suspend fun deleteLocalPath(localMedia: List<FileImageBean>?) {
        if (localMedia == null)
            return
        withContext(Dispatchers.IO) {
            runCatching {
                localMedia.forEach {
                    FileDeleter.delete(it.localMedia?.availablePath)
                    FileDeleter.delete(it.localMedia?.path)
                }
            }
        }
    }


    /**
     * Stacks the images vertically, each centred in the widest width. For 100x50 and 80x30 with
     * spacing 10, the result is 100x90 and the second image is drawn at left 10, top 60.
     */
    fun mergeImages(array: List<String>?, spacing: Int = 0): Bitmap? {
        if (array.isNullOrEmpty()) {
            return null
        }
        val bitmaps = mutableListOf<Bitmap>()
        var width = 0

        array.forEach {
            // Files that fail to decode are skipped, so they add neither height nor spacing.
            BitmapFactory.decodeFile(it)?.let { it1 ->
                bitmaps.add(it1)
                width = maxOf(width, it1.width)
            }
        }

        // 计算合并后的高度
        var height = 0
        for (bitmap in bitmaps) {
            height += bitmap.height
        }
        // Returns null when nothing decoded, since a bitmap with zero width cannot be created.
        if (bitmaps.isEmpty()) {
            return null
        }
        // 添加间距后的高度
        val totalHeight = height + (bitmaps.size - 1) * spacing

        // 创建合并后的Bitmap对象
        val mergedBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mergedBitmap)

        // The white fill shows in the side margins of narrower images and in the spacing gaps.
        canvas.drawColor(Color.WHITE)
        // 绘制每个Bitmap
        var top = 0
        val paint = Paint()
        for (bitmap in bitmaps) {
            val left = (width - bitmap.width) / 2
            canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), paint)
            top += bitmap.height + spacing
        }
        return mergedBitmap

    }

    /**
     * Makes a one-page PDF whose page size in points equals the bitmap size in pixels. If the
     * image cannot be decoded, it returns after creating the parent folder and writes nothing.
     */
    fun saveImageFromFileAsPdf(imagePath: String, outputFile: File) {
        outputFile.parentFile?.apply {
            if (exists().not()) {
                mkdirs()
            }
        }
        // 根据文件路径加载 Bitmap
        val bitmap = BitmapFactory.decodeFile(imagePath) ?: return

        // 创建 PdfDocument 对象
        val pdfDocument = PdfDocument()
        // The last argument is the page number of this single page.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        // 在页面中绘制 Bitmap
        val canvas = page.canvas
        val paint = Paint()
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        pdfDocument.finishPage(page)

        // 将 PDF 文件保存到指定位置
        try {
            val outputStream = FileOutputStream(outputFile)
            pdfDocument.writeTo(outputStream)
            pdfDocument.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /** One page per selected image, each page the size of its image; returns the written path. */
    suspend fun saveImagesAsPdf(list: List<FileImageBean>?, path: String, fileName: String?): String =
        withContext(Dispatchers.IO) {
            // path and fileName are joined as parent and child, so path needs no trailing
            // separator.
            val outputFile = File(path, fileName.orEmpty())
            outputFile.parentFile?.mkdirs()
            val pdfDocument = PdfDocument()
            // Only beans whose select flag is true become pages. Page numbers come from the
            // position in the filtered list, so an undecodable second image leaves pages numbered
            // 1 and 3.
            list.orEmpty().filter { it.select.get() }.forEachIndexed { index, bean ->
                val bitmap = BitmapFactory.decodeFile(bean.localMedia.availablePath) ?: return@forEachIndexed
                val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
                page.canvas.drawBitmap(bitmap, 0f, 0f, Paint())
                pdfDocument.finishPage(page)
            }
            // Throws IllegalStateException before the output stream is opened, so no empty PDF
            // file is created.
            check(pdfDocument.pages.isNotEmpty()) { "no image selected" }
            // use closes the stream even if writeTo throws, but pdfDocument.close is only reached
            // on success.
            FileOutputStream(outputFile).use { pdfDocument.writeTo(it) }
            pdfDocument.close()
            outputFile.absolutePath
        }

    suspend fun getAllFile(
        context: Context,
        array: Array<String>
    ): List<SysFile> = withContext(Dispatchers.IO) {
        val listFile = mutableListOf<SysFile>()
        // Each entry is matched against the MIME_TYPE column, and results are appended in array
        // order, so a repeated entry lists its files twice.
        for (uri in array) {
            // The fourth column is DATA (the file's path, which the conversion reads); on R and above
            // results are newest first, below R in no set order.
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                    ),
                    "${MediaStore.Files.FileColumns.MIME_TYPE}==?",
                    arrayOf(uri),
                    "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                )
            else
                context.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                    ), "${MediaStore.Files.FileColumns.MIME_TYPE}==?", arrayOf(uri), null
                )

            // Columns are read by position, so their order must match the projection: id, size,
            // date modified, path, then MIME type.
            cursor?.use {

                // The uri field is the external files collection Uri with the row id appended.
                while (cursor.moveToNext()) {
                    listFile.add(
                        SysFile(
                            name = File(cursor.getString(3)).name,
                            path = cursor.getString(3),
                            size = cursor.getLong(1),
                            time = cursor.getLong(2),
                            type = cursor.getString(4),
                            uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)).toString()
                        )
                    )
                }
            }


        }

        // Returns an empty list when no query returns rows.
        return@withContext listFile
    }

}

/** The file path behind a content or file Uri: the media DATA column when there is one, else the Uri's own path. */
fun Uri.getFilePath(context: Context): String =
    runCatching {
        // If the query throws or returns no row, or the first row's column is null, the result
        // falls back to the Uri's own path, and to an empty string when that is null.
        context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull() ?: path.orEmpty()
