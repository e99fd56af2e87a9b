/*
 * Takes loaded PDF files, appends them to the fragment's files, attaches the adapter on first use
 * and shows the whole list.
 */
package com.pellalor.scanner.module.pdf_convert

import com.pellalor.scanner.module.util.SysFile

class FilesLoadedHandler(private val fragment: PdfConvertFragment) : (List<SysFile>) -> Unit {
    override fun invoke(list: List<SysFile>) {
        fragment.files.addAll(list)
        if (fragment.binding.recyclerView.adapter == null){
            fragment.binding.recyclerView.adapter = fragment.adapter
        }
        // A new list copy is submitted, so the adapter's list stays apart from later changes to
        // files.
        fragment.adapter.submitList(fragment.files.toList())
    }
}
