/*
 * Holds a TempBean read once from the construction Bundle under the "temp_bean" key and exposes it
 * as LiveData, so later changes to that bundle are not picked up.
 */
package com.pellalor.scanner.module.open

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.module.base.MYBaseViewModel

class OpenTempVm(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Android 13 (TIRAMISU) and later use the typed getParcelable overload, earlier releases use
     * the untyped one, and a missing key leaves the value null.
     */
    private val tempBeanLiveData = MutableLiveData<TempBean>().apply {
        value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable<TempBean>(
                "temp_bean",
                TempBean::class.java
            ) else bundle.getParcelable("temp_bean")
    }

    fun getTempBean(): MutableLiveData<TempBean> = tempBeanLiveData
}
