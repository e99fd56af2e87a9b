/*
 * Returns the PDF save folder path, which is the base directory plus "/save_pdf/".
 */
package com.pellalor.scanner.module.util

/**
 * savePdfPahProvider: 提供 保存Pdf的路径
 */
internal object SavePdfPahProvider : () -> String {
    override fun invoke(): String {
        return FileUtil.mDicPath + "/save_pdf/"
    }

}
