package com.pellalor.scanner.module.file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.data.bean.MyFile
import com.pellalor.scanner.module.base.MYBaseViewModel

class FileVm(app: Application) : MYBaseViewModel(app) {


    /**
     * The list starts empty until a value is posted, so the observer does not fire before that.
     */
    var files: MutableLiveData<List<MyFile>> = MutableLiveData()
}
