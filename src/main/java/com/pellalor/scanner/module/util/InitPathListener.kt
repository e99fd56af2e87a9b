/*
 * Ignores the Boolean it is invoked with and launches a main-scope coroutine that clears the
 * image-edit directory.
 */
package com.pellalor.scanner.module.util

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal object InitPathListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        MainScope().launch {
            // 删除图片剪切路径下的图片
            FileUtil.deleteLocalPath(FileUtil.mIndexImageEdit)
        }
    }
}
