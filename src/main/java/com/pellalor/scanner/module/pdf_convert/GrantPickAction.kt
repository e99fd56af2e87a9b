/*
 * After a grant, opens the picker when goSystem is set, then marks permission as held, which
 * triggers file loading.
 */
package com.pellalor.scanner.module.pdf_convert

class GrantPickAction(private val fragment: PdfConvertFragment, private val goSystem: Boolean) : () -> Unit {
    override fun invoke() {
        fragment.launchSystemPicker(goSystem)
        fragment.viewModel.storagePermission.value = true
    }
}
