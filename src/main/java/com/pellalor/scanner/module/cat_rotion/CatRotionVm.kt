/*
 * Holds screen state seeded from a Bundle, two image paths under "imagePath" and "imagePath2",
 * plus local flags and read-only views of MyApplication's shared count and type LiveData.
 */
package com.pellalor.scanner.module.cat_rotion

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.module.base.MYBaseViewModel

class CatRotionVm(app: Application, bundle: Bundle) : MYBaseViewModel(app){

    /**
     * A missing key leaves the value null, here and on the next line.
     */
    val imagePath = MutableLiveData<String>().apply { value = bundle.getString("imagePath") }
    val secondImagePath = MutableLiveData<String>().apply { value = bundle.getString("imagePath2") }
    var isRotated = false
    val count: LiveData<Int> = MyApplication.countLiveData.map { it }
    var first = MutableLiveData(true)
    val homeType: LiveData<Int> = MyApplication.type

}
