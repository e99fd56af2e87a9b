/*
 * Builds the image save folder path under the base directory, ending in a slash.
 */
package com.pellalor.scanner.module.util

/**
 * saveImagePahProvider: 提供 保存图片的路径
 */
internal object SaveImagePahProvider : () -> String {
    override fun invoke(): String {
        return FileUtil.mDicPath + "/save_image/"
    }
}
