// Replaces the maker's app view-model base (com.welsalia.common.module.base.AhzyViewModel, not available).
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
