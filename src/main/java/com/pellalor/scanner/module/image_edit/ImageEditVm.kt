/*
 * Holds image-edit state built from the screen's argument Bundle: images read once at creation,
 * plus LiveData for the selected path, page text and a notice.
 */
package com.pellalor.scanner.module.image_edit

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.module.base.MYBaseViewModel

class ImageEditVm(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    var args: Bundle = bundle

    var selectedPath = MutableLiveData<String>()

    var pageText = MutableLiveData<String>()

    var notice = MutableLiveData("仅供办理业务")

    var images =
        MutableLiveData<MutableList<FileImageBean>>().apply {
            // API 33 and above use the typed getParcelableArrayList; older versions use the
            // deprecated untyped overload. Either gives null when "select_image" is absent.
            this.value = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList("select_image", FileImageBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<FileImageBean>("select_image")
            }
        }
}
