/*
 * Reads the image path passed under "image_text_path" and exposes it, and its bare file name, as
 * LiveData. It also exposes the app-wide count and home type.
 */
package com.pellalor.scanner.module.image_to_word

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.module.temp.TempVm
import java.io.File

class ImageToWordVm(
    app: Application,
    bundle: Bundle
) : TempVm(app) {

    val pathLiveData = MutableLiveData<String>()
    val countLiveData: LiveData<Int> = MyApplication.countLiveData.map { it }
    val homeType: LiveData<Int> = MyApplication.type
    var fileName = MutableLiveData<String>()

    init {
        pathLiveData.value = bundle.getString("image_text_path")
        // A missing path leaves pathLiveData null and gives File("").name, an empty name.
        fileName.value = File(bundle.getString("image_text_path") ?: "").name
    }
}
