/*
 * Lazily builds the shared-PDF folder path under FileUtil.mDicPath.
 */
package com.pellalor.scanner.module.util

val sharePdfPah: String by lazy {
    FileUtil.mDicPath + "/share_pdf/"
}
