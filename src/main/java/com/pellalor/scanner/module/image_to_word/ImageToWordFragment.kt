/*
 * Shows a scanned image whose path arrives in the view model's pathLiveData, records that image in
 * scan history, and offers to export it as an image, a PDF, a Word file or an Excel file. Each
 * time a path is emitted, the observer saves a ScanHistoryDataBean if none exists for that path
 * and, for type 3, runs an img-to-txt task whose text fills the text field. The export dialog
 * routes its buttons to saveImageToPictures, to FileUtil's PDF writer or to convertFile.
 * convertFile's success callback stores savedFile, then calls openNextPage. Every export reads
 * pathLiveData.value with !!, so a path must be set before the dialog is used.
 */
package com.pellalor.scanner.module.image_to_word

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View

import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ActivityStack
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.data.scan_history.ScanHistoryDataBean
import com.pellalor.scanner.databinding.DialogExportBinding
import com.pellalor.scanner.databinding.FragmentImageToWordBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.image_to_text.ImageToTextFragment
import com.pellalor.scanner.module.pic.PicFragment
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.showInterstitialFullAd
import com.rainy.dialog.bindDialog

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal

import toast.ToastUtils

class ImageToWordFragment : MYBaseFragment<FragmentImageToWordBinding, ImageToWordVm>() {

    /**
     * Holds the result of the last successful Word or Excel conversion; only convertFile's
     * callback assigns it, and openNextPage reads it.
     */
    private var savedFile: File? = null

    /**
     * The fragment arguments become the view model's parameter; start puts the image path into
     * them under IMAGE_TEXT_PATH_KEY.
     */
    override val viewModel: ImageToWordVm by viewModel { parametersOf(arguments) }


    /**
     * Decodes the whole JPEG into memory and rewrites it as a PNG; for this lossless format the
     * quality value of 100 has no effect.
     */
    fun convertJpgToPng(jpgFile: File, pngFile: File) {
        val bitmap = BitmapFactory.decodeFile(jpgFile.absolutePath)
        FileOutputStream(pngFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The bitmap is recycled only after the use block has closed the stream, so the compress
        // step is already finished.
        bitmap.recycle()
    }

    /** 保存到系统相册 */
    private  fun saveToGallery(context: Context, sourceFile: File) {
        // The new MediaStore row takes the source file's name, is typed as JPEG and is placed
        // under Pictures through RELATIVE_PATH.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, sourceFile.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val contentResolver = context.contentResolver
        val insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is copied; use closes both streams even when the copy
        // throws.
        insertedUri?.let { uri ->
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                sourceFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    /**
     * 检查转换后的文件并提示其路径
     */
    fun openNextPage() {
        // 检查文件是否有效
        if (savedFile?.exists() == true && savedFile?.path?.isNotEmpty() == true) {
            val filePath =savedFile?.path
            ToastUtils.show(this, "文件路径:$filePath")
            // Once the path is shown, pages of these three classes are finished through
            // ActivityStack, while this page stays open.
            ActivityStack.finish(ImageToTextFragment::class.java)
            ActivityStack.finish(CatRotionFragment::class.java)
            ActivityStack.finish(PicFragment::class.java)

        } else {
            ToastUtils.show(this, "文件不存在")
        }
    }

    /**
     * 执行文件转换
     * @param fromExt 源文件类型
     * @param toExt 目标文件类型
     */
    private fun convertFile(fromExt: String, toExt: String) {
        // mTextOrWord = true pairs with worldCallback, while the text-extraction branch passes
        // false with textCallback; for example, the Word button calls this with "img" and "docx".
        viewModel.getTaskInfo(
            from = fromExt,
            to = toExt,
            path =viewModel.pathLiveData.value!!,
            mTextOrWord = true,
            worldCallback = { file ->
                // 转换成功后显示Toast并记录转换后的文件
                ToastUtils.show(this, "转换成功")
                savedFile = file
                openNextPage()
            },
            error = { errorMessage ->
                ToastUtils.show(this, errorMessage)
            }
        )
    }


    /**
     * Builds a new bottom-anchored dialog on each call, with the background fully dimmed.
     */
    fun showExportDialog(view: View) {
        // 显示导出对话框
        bindDialog<DialogExportBinding> {
            dimAmount = 1.0f
            gravity = Gravity.BOTTOM
            layoutId = R.layout.dialog_export
            bind { binding, dialog ->
                // 根据扫描类型显示不同的导出选项
                if (MyApplication.type.value==2){
                    binding.exportExcel.visibility=View.VISIBLE
                }else{
                    binding.exportWord.visibility=View.VISIBLE
                }
                // 取消按钮的点击事件处理
                binding.cancel.setOnClickListener {
                    dialog?.cancel()
                }

                // 图片导出按钮点击事件
                binding.exportImage.setOnClickListener {
                    saveImageToPictures("导出图片成功")
                    dialog?.cancel()
                }

                // PDF导出按钮点击事件
                binding.exportPdf.setOnClickListener {
                    this@ImageToWordFragment.launch {

                        // The PDF name is the image name with ".jpg" replaced, so scan_1.jpg
                        // becomes scan_1.pdf in savePdfPah; a name without ".jpg" keeps its own
                        // extension.
                        val fileLocation = File(    "${FileUtil.savePdfPah}/${File(viewModel.pathLiveData.value!!).name.replace(".jpg",".pdf")}")
                        viewModel.execute{
                            // An existing PDF with that name is not rewritten, but the success
                            // toast is still shown.
                            if (!fileLocation.exists()) {
                                FileUtil.saveImageFromFileAsPdf(viewModel.pathLiveData.value!!, fileLocation)
                            }
                        }
                        // 处理完成后的提示
                        delay(1000)
                        ToastUtils.show(this@bindDialog, "文件保存成功：${fileLocation.absolutePath}")
                        dialog?.cancel() // 关闭对话框
                    }
                }

                // Word导出按钮点击事件
                binding.exportWord.setOnClickListener {
                    // The dialog closes at once; the outcome of the conversion is reported later
                    // through convertFile's callbacks.
                    convertFile("img","docx")
                    dialog?.cancel() // 关闭对话框
                }
                binding.exportExcel.setOnClickListener {
                    convertFile("img","xlsx")
                    dialog?.cancel() // 关闭对话框
                }
            }
        }.show(this) // 在当前页面显示对话框
    }

    /**
     * 导出图片到系统相册的Pictures目录
     * @param toast 导出成功后的提示信息
     */
    fun saveImageToPictures(toast: String) {

        // 构建目标文件名
        val destinationFile = File("${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_PICTURES}/${File(viewModel.pathLiveData.value!!).name}")
        val sourceFile = File(viewModel.pathLiveData.value!!)
        // The check looks for a file of the same name in the shared Pictures directory, for
        // example Pictures/scan_1.jpg; if it is found, no MediaStore row is inserted.
        if (!destinationFile.exists()) {
            viewModel.execute {
                saveToGallery(requireContext(),sourceFile)
            }.onCompletion {
                // An empty toast argument falls back to the default text, and the destination path
                // is appended in either case.
                ToastUtils.show(this@ImageToWordFragment, (toast.takeIf { it.isNotEmpty() } ?: "文件保存成功") + "：${destinationFile.path}")
            }

        } else {
            ToastUtils.show(this, "文件已存在：${destinationFile.path}")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@ImageToWordFragment
            page = this@ImageToWordFragment
            vm = viewModel
        }


        // The observer is bound to the activity's lifecycle rather than the fragment's view.
        viewModel.pathLiveData.observe(requireActivity()) {
            // A null or empty path means there is no image to show, so the page finishes.
            if (it.isNullOrEmpty()){
                finishPage()
                return@observe
            }
            // History is kept unique by path, so a repeated emission or reopening the same image
            // neither adds a row nor changes the count; a count of 3 drops to 2, and a count of 0
            // stays at 0.
            val exit = LitePal.where("path = ?",it).findFirst(ScanHistoryDataBean::class.java)
            if (exit ==null){
                val saveFile = File(it)
                val imgName =  saveFile.name
                ScanHistoryDataBean(imgName, MyApplication.type.value!!, it).save()
                if (MyApplication.countLiveData.value!!>0){
                    MyApplication.countLiveData.value=MyApplication.countLiveData.value!!-1
                }
            }

            //文字提取
            if (MyApplication.type.value==3){
                // In text-extraction mode, the returned text file is read fully into the text
                // field, while a failure shows the message and closes the page.
                viewModel.getTaskInfo(
                    from = "img",
                    to = "txt",
                    path = it,
                    mTextOrWord = false,
                    textCallback = { textPath ->
                        // OCR转换成功后显示文本内容
                        ToastUtils.show(this@ImageToWordFragment, "提取成功")
                        binding.text.setText(File(textPath).readText())
                    },
                    error = { errorMessage ->
                        // 转换失败时显示错误提示
                        ToastUtils.show(this@ImageToWordFragment, errorMessage)
                        finishPage()
                    }
                )
            }

        }

        // 显示 插屏全屏 广告
        this.showInterstitialFullAd("inter_full_preview_ad")
    }


    /**
     * start stores the image path under IMAGE_TEXT_PATH_KEY and opens this fragment through
     * ActivityNavigator, passing any on to it as the caller.
     */
    companion object ImageToWordLauncher {
        const val IMAGE_TEXT_PATH_KEY = "image_text_path"

        // 携带图片路径打开本页面
        fun start(any: Any, imagePath: String) {
            ActivityNavigator.from(any)
                .putExtra(IMAGE_TEXT_PATH_KEY, imagePath)
                .startFragment(ImageToWordFragment::class.java)
        }
    }
}
