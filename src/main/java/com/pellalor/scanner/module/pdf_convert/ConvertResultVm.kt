/*
 * Holds the result screen's state, all seeded from the bundle at construction: the SysFile stored
 * under ARG_FILE_KEY, a done flag, and display names for the source and target files.
 */
package com.pellalor.scanner.module.pdf_convert

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.module.temp.TempVm
import com.pellalor.scanner.module.util.SysFile

class ConvertResultVm(app: Application, bundle: Bundle) :
    TempVm(app, bundle) {

    var fileLiveData = MutableLiveData<SysFile>().apply {
        // The typed getParcelable overload exists only from API 33.
        value = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ConvertResultFragment.ARG_FILE_KEY, SysFile::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SysFile>(ConvertResultFragment.ARG_FILE_KEY)
        }
    }

    var doneLiveData = MutableLiveData(false)

    var nameLiveData = MutableLiveData<String>().apply {
        value = (fileLiveData.value?.name ?: "") + ".pdf"
    }

    /**
     * A name "a" with initialType "docx" gives "a.docx", and a missing file gives ".docx".
     */
    var targetNameLiveData = MutableLiveData<String>().apply {
        value = (fileLiveData.value?.name ?: "") + "." + initialType
    }
}
