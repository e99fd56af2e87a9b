/*
 * Handles a tap on a file row by opening the conversion result screen for that file, with the
 * target type taken from the fragment's view model.
 */
package com.pellalor.scanner.module.pdf_convert

import android.view.View
import com.pellalor.scanner.module.util.SysFile
import listener.ItemClickListener

class FileItemClickListener(private val fragment: PdfConvertFragment): ItemClickListener<SysFile>{
    override fun onItemClick(
        itemView: View,
        view: View,
        item: SysFile,
        position: Int
    ) {
        ConvertResultFragment.launch(
            fragment.requireActivity(),
            item,
            fragment.viewModel.initialType
        )
    }
}
