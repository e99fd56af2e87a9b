/*
 * Holds guide screen state: a finished LiveData that starts false and is set by GuideFragment,
 * plus an optional action callback.
 */
package com.pellalor.scanner.module.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.scanner.module.base.MYBaseViewModel

class GuideVm(app: Application) : MYBaseViewModel(app) {
    private var viewModelAction: ViewModelAction? = null

    var finished = MutableLiveData<Boolean>(false)

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }

}
