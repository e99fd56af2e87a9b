/*
 * On denial, marks storage permission as not held, so no files load.
 */
package com.pellalor.scanner.module.pdf_convert

class ResetConsentAction(private val fragment: PdfConvertFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.storagePermission.value = false
    }
}
