/*
 * Holds the state of an image edit result screen in LiveData: the file name being edited, the PDF
 * or image output flag, and the selected images read from the launch Bundle under "select_image".
 */
package com.pellalor.scanner.module.image_edit.result

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.module.base.MYBaseViewModel

class ImageEditResultVm(
    app: Application,
    var bundle: Bundle,
) : MYBaseViewModel(app) {

    var editFileName: MutableLiveData<String> =  MutableLiveData()

    /**
     * True means PDF output; false means image output.
     */
    var isPdf: MutableLiveData<Boolean> =  MutableLiveData(true)

    var selectImage: MutableLiveData<List<FileImageBean>> = MutableLiveData<List<FileImageBean>>().apply {
        // On API 33 and above the class-typed overload is used, and older versions use the untyped
        // one; either way the value is null when the key is absent.
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList("select_image", FileImageBean::class.java)
        } else {
            bundle.getParcelableArrayList("select_image")
        }
    }
}
