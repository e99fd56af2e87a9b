/*
 * Shows the PDF tools screen and turns a tool tap into a conversion request. The layout binding
 * gets this fragment as page and the Koin-supplied PdfVm as vm. Each supported tool first records
 * its source and target formats in PDFUtils, then opens ConvertFragment with the same type number,
 * and that order must be kept.
 */
package com.pellalor.scanner.module.pdf

import android.os.Bundle
import android.view.View
import com.pellalor.scanner.R
import com.pellalor.scanner.databinding.FragmentPdfBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.doc.DocFragment
import com.pellalor.scanner.module.file.convert.ConvertFragment
import com.pellalor.scanner.module.util.PDFUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class PdfFragment :
    MYBaseFragment<FragmentPdfBinding, PdfVm>() {
    override val viewModel: PdfVm by viewModel()

    /**
     * Types 1, 2, 3, 4, 6 and 7 each map to a format pair; for example, 4 sets PDF to EXCEL and
     * launches with 4. Any unlisted number does nothing.
     */
    fun onToolClick(type: Int) {
        when (type) {
            1 -> {
                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.WORLD)
                ConvertFragment.launcher.launch(requireActivity(), 1)
            }

            2 -> {
                PDFUtils.setFromToFileType(PDFUtils.WORLD, PDFUtils.PDF)
                ConvertFragment.launcher.launch(requireActivity(), 2)
            }

            8 -> {
            }

            3 -> {

                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.PPT)
                ConvertFragment.launcher.launch(requireActivity(), 3)

            }

            4 -> {
                PDFUtils.setFromToFileType(PDFUtils.PDF, PDFUtils.EXCEL)
                ConvertFragment.launcher.launch(requireActivity(), 4)
            }

            5 -> {
            }

            6 -> {
                PDFUtils.setFromToFileType(PDFUtils.PPT, PDFUtils.PDF)
                ConvertFragment.launcher.launch(requireActivity(), 6)
            }

            7 -> {//excel转pdf
                PDFUtils.setFromToFileType(PDFUtils.EXCEL, PDFUtils.PDF)
                ConvertFragment.launcher.launch(requireActivity(), 7)
            }

        }
        // Types 5 and 8 have empty branches, so they only show this under-development toast.
        if (type == 5||type== 8)
            ToastUtils.show(this, "正在开发中，敬请期待....")


    }


    val maxPages = 99999

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        // 转换记录: the conversion history the converter writes
        binding.root.findViewById<View>(R.id.convert_history).setOnClickListener { DocFragment.start(this) }
    }

}
