/*
 * Adds nothing to MYBaseViewModel and gives the fragment a typed view model to get from Koin.
 */
package com.pellalor.scanner.module.scan_history

import android.app.Application
import com.pellalor.scanner.module.base.MYBaseViewModel

class ScanHistoryViewModel(app: Application) : MYBaseViewModel(app)
