/*
 * View model for the main screen, adding nothing to TempVm.
 */
package com.pellalor.scanner.module.main

import android.app.Application
import com.pellalor.scanner.module.temp.TempVm

class MainVm(app: Application) : TempVm(app)
