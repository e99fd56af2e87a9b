package com.pellalor.scanner.module.file

import android.app.Activity
import android.view.View
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.util.PDFUtils
import listener.ItemClickListener

/**
 * @describe 本地PDF，PPT,EXCEL,WORD,IMAGE相关文件的列表 item 的点击事件
 */
object FileClickListener : ItemClickListener<MyFile> {
    /**
     * Clicks on any other view id are ignored.
     */
    override fun onItemClick(itemView: View, view: View, file: MyFile, position: Int) {
        when (view.id) {
            // A tap on the button or on the row content hands the file to PDFUtils for conversion
            // and returns to the converter, which reads it.
            R.id.btn, R.id.content -> {
                PDFUtils.setConvertBean(bean = file)
                (view.context as Activity).run { setResult(Activity.RESULT_OK); finish() }
            }
        }
    }
}
