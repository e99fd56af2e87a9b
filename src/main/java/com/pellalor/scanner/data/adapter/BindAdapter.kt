/*
 * Supplies data-binding adapters that layouts name by attribute to put a file-type icon, a date or
 * a readable byte size on a view. @JvmStatic turns each function into a static method on the
 * object, which is what generated binding code calls. Both icon adapters test against the first
 * element of the PDFUtils constants in the same order and share the same fallbacks.
 */
package com.pellalor.scanner.data.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.DateFormatter
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.util.PDFUtils
import kotlin.math.ln
import kotlin.math.pow

object BindAdapter {

    /**
     * Picks the icon by exact equality between type and each PDFUtils first value; a null type
     * shows the pdf icon, and any string that matches none shows the image icon.
     */
    @JvmStatic
    @BindingAdapter("bindDialogFileIconAdapter")
    fun bindDialogFileIconAdapter(
        imageView: ImageView,
        type: String?,
    ) {
        if (type == null) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.pdf_icon))
            return
        }
        if (type == PDFUtils.WORLD.first) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.word_icon))
        } else if (type == PDFUtils.EXCEL.first) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.excel_icon))
        } else if (type == PDFUtils.PPT.first) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.ppt_icon))
        } else if (type == PDFUtils.PDF.first) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.pdf_icon))
        } else {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.image_icon))
        }
    }

    /**
     * Same mapping as above but tested as a suffix of mFileName, so if one first value ends with
     * another, the earlier branch wins; a null file shows the pdf icon.
     */
    @JvmStatic
    @BindingAdapter("bindFileIconAdapter")
    fun bindFileIconAdapter(
        imageView: ImageView,
        file: MyFile?,
    ) {
        if (file == null) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.pdf_icon))
            return
        }
        if (file.mFileName.endsWith(PDFUtils.WORLD.first)) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.word_icon))
        } else if (file.mFileName.endsWith(PDFUtils.EXCEL.first)) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.excel_icon))
        } else if (file.mFileName.endsWith(PDFUtils.PPT.first)) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.ppt_icon))
        } else if (file.mFileName.endsWith(PDFUtils.PDF.first)) {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.pdf_icon))
        } else {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.image_icon))
        }
    }

    @JvmStatic
    @BindingAdapter("bindFileTimeAdapter")
    fun bindFileTimeAdapter(
        textView: TextView,
        file: MyFile?,
    ) {
        // A null file shows today's date, because the current time is formatted in place of
        // mFileTime.
        textView.text = DateFormatter.formatTime(file?.mFileTime ?: System.currentTimeMillis(), "yyyy-MM-dd")
    }

    /**
     * String.format uses the device's default locale, so the decimal separator follows that
     * setting; the lint suppression accepts this.
     */
    @SuppressLint("DefaultLocale")
    @JvmStatic
    @BindingAdapter("bindFormattedSize")
    fun bindFormattedSize(
        textView: TextView,
        size: Long?,
    ) {
        // This guard is required because ln of zero or a negative number gives no usable unit
        // index.
        if (size == null || size <= 0) {
            textView.text = "0 B"
            return
        }

        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")
        // digitGroups is the floor of the base-1024 logarithm: 1536 gives about 1.058, so 1, then
        // 1536 / 1024 = 1.5 and the text is "1.50 KB"; a size of 1 gives 0 and "1.00 B".
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt()
        val sizeInUnits = size / 1024.0.pow(digitGroups.toDouble())

        // Units run to EB, which covers every positive Long (digitGroups is at most 6).
        textView.text = String.format("%.2f %s", sizeInUnits, units[digitGroups])
    }
}
