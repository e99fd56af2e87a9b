/*
 * Lazily builds the shared-image folder path under FileUtil.mDicPath.
 */
package com.pellalor.scanner.module.util

val shareImagePath: String by lazy {
    FileUtil.mDicPath + "/share_image/"
}
