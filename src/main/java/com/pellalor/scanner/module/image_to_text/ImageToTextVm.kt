/*
 * Holds the screen state: an image path seeded from the launch Bundle, a flag that is true for the
 * full-text tab and false for character selection, and the recognised text.
 */
package com.pellalor.scanner.module.image_to_text

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.module.temp.TempVm

class ImageToTextVm(
    app: Application,
    bundle: Bundle,
) : TempVm(app) {

    val imagePathData: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = bundle.getString(ImageToTextFragment.IMAGE_PATH_KEY)
    }

    var flagData: MutableLiveData<Boolean> = MutableLiveData(true)

    var textData: MutableLiveData<String> = MutableLiveData()
}
