/*
 * Home screen view model; all behavior is inherited from TempVm.
 */
package com.pellalor.scanner.module.home

import android.app.Application
import com.pellalor.scanner.module.temp.TempVm

class HomeVm(app: Application) : TempVm(app) {

}
