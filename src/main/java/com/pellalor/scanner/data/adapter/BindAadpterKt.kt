/*
 * Binding adapters that data binding calls from layout attributes to fill image views, date text
 * and lists on the scanner screens. The image adapters turn a path or URI string into a URI and
 * load it with Glide. The list adapters build a CommonAdapter around one view model's data: most
 * of them submit a copy of a LiveData list on each change, while the VIP adapters submit a fixed
 * list once. The tab picker and the VIP roller also start deferred or repeating work tied to the
 * view, so they must be bound once the view model's lists are filled.
 */
@file:JvmName("BindAadpterKt")
package com.pellalor.scanner.data.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.doOnAttach
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.Glide
import com.pellalor.scanner.R
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.data.bean.FileImageBean
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.data.bean.VipIconBean
import com.pellalor.scanner.module.mine.vip.VipVm
import com.pellalor.scanner.module.pic.PicVm
import com.pellalor.scanner.module.temp.TempVm
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ItemClickListener
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Loads a local file path or a URI string into the image with a 500 ms cross-fade; a null value
 * leaves the view as it is.
 */
@BindingAdapter("bindFilePathOrUriToImageAnimal")
fun bindFilePathOrUriToImageAnimal(imageView: ImageView, pathUri: String?) {
    if (pathUri == null) return

    // Any string with a scheme separator, such as a content URI, is parsed as a URI. A bare path
    // such as /sdcard/a.jpg is wrapped in a File, which gives a file: URI.
    val uri = if (pathUri.contains("://")) {
        pathUri.toUri()
    } else {
        File(pathUri).toUri()
    }

    Glide.with(imageView)
        .load(uri)
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .into(imageView)
}

/**
 * Applies the same path-or-URI rule to the media path held in the bean; a null bean or a null path
 * loads nothing.
 */
@BindingAdapter("bindFilePathOrUriToImages")
fun bindFilePathOrUriToImages(imageView: ImageView, fileImageBean: FileImageBean?) {
    if (fileImageBean == null) return
    "bindFilePathOrUriToImages: ${fileImageBean.localMedia.availablePath}"
    fileImageBean.localMedia.availablePath?.let { pathUri ->
        val uri = if (pathUri.contains("://")) {
            pathUri.toUri()
        } else {
            File(pathUri).toUri()
        }

        Glide.with(imageView)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(imageView)
    }
}


/**
 * Loads an image from the app's assets folder, with pathUri taken as a path relative to that
 * folder.
 */
@BindingAdapter("bindTempImage")
fun bindTempImage(imageView: ImageView, pathUri: String?) {
    Glide.with(imageView)
        .load(
            "file:///android_asset/$pathUri"
        )
        .into(imageView)
}

/**
 * Shows a time as year/month/day hour:minute in the device's default time zone.
 */
@SuppressLint("SimpleDateFormat")
@BindingAdapter("bindTimestamp")
fun bindTimestamp(textView: TextView, timestamp: Long?) {
    // With no timestamp, the current time is shown instead of leaving the text empty.
    if (timestamp == null) {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val formattedDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        textView.text = formattedDate
    } else {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        // The timestamp is in seconds, so it is scaled to milliseconds: 90 becomes 90000.
        val formattedDate = simpleDateFormat.format(Date(timestamp * 1000))
        textView.text = formattedDate
    }
}

/**
 * Sets up the template grid. The adapter is built on first use, and each template list the view
 * model emits is copied and submitted to it.
 */
@BindingAdapter("bindTempAdapter", "bindTempAdapterOb")
fun bindTempAdapter(
    recyclerView: RecyclerView,
    vm: TempVm,
    lifecycleOwner: LifecycleOwner,
) {

    val mAdapter by lazy {
        object :
            CommonAdapter<TempBean>(
                ListHelper.getItemCallback(),
                2,
                12,
                onItemClickListener = object : ItemClickListener<TempBean> {
                    override fun onItemClick(
                        itemView: View,
                        view: View,
                        item: TempBean,
                        position: Int
                    ) {
                        // Tapping a template only records it as the view model's selected
                        // template; the screen reacts through that LiveData.
                        vm.selectedTemplate.value = item
                    }
                }
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_temp
            }
        }
    }
    recyclerView.adapter = mAdapter

    // toList hands the adapter a new list instance on each change, so its diffing compares against
    // a separate snapshot. A null list is submitted as null.
    vm.templateList.observe(lifecycleOwner, Observer {
        mAdapter.submitList(it?.toList())
    })
}


/**
 * Sets up the document list with a click listener supplied by the layout. The view model's current
 * document is passed in the adapter's bindings map under key 20.
 */
@BindingAdapter("bindDocumentAdapter", "bindDocumentOb", "bindDocumentOnItemClick")
fun bindDocumentAdapter(
    recyclerView: RecyclerView,
    vm: TempVm,
    lifecycleOwner: LifecycleOwner,
    onItemClickListener: ItemClickListener<Document>,
) {

    val mAdapter by lazy {
        object :
            CommonAdapter<Document>(
                ListHelper.getItemCallback(),
                2,
                12,
                bindings = mapOf(20 to vm.currentDocument),
                onItemClickListener = onItemClickListener
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_document
            }
        }
    }

    recyclerView.adapter = mAdapter

    vm.documentList.observe(lifecycleOwner, Observer {
        mAdapter.submitList(it?.toList())
    })
}


/**
 * Builds an endlessly scrolling strip of purchase notices that moves on its own; type only changes
 * the scroll speed.
 */
@BindingAdapter("bindRollVipAdapter", "bindRollVipAdapterType")
fun bindRollVipAdapter(recyclerView: RecyclerView, vipVm: VipVm, type: Int) {
    // Endless list: positions wrap around the notice list
    val mAdapter =
        object :
            CommonAdapter<VipIconBean>(
                ListHelper.getItemCallback(),
                2
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_vip_guide
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                // The adapter position is reduced modulo the notice count before the base binding
                // runs: with 3 notices, position 7 binds notice 1.
                super.onBindViewHolder(holder, position % vipVm.purchaseNotices.size)
            }

            override fun getItemCount(): Int {
                // A near-endless item count lets the strip keep scrolling without ever reaching an
                // end.
                return Integer.MAX_VALUE
            }
        }
    // The notices are submitted once, so later changes to purchaseNotices do not reach this list.
    mAdapter.submitList(vipVm.purchaseNotices.toList())
    recyclerView.adapter = mAdapter


    // Keeps scrolling the list; type 1 scrolls faster
    recyclerView.doOnAttach { view -> view.findViewTreeLifecycleOwner()!!.lifecycleScope.launch {
        // Runs as long as the list's view lifecycle lasts (it ends with the view), moving the
        // list 10 px each tick: about 1000 px/s with type 1, about 333 px/s otherwise.
        while (true) {
            delay(if (type == 1) 10L else 30L)
            recyclerView.smoothScrollBy(10, 0)
        }
    } }
}


/**
 * Sets up a horizontal tab picker over the view model's tab titles and keeps selectedIndex in step
 * with tab taps.
 */
@BindingAdapter("bindScrollViewAdapter")
fun bindScrollViewAdapter(
    itemPicker: DiscreteScrollView,
    vm: PicVm,
) {
    // Nothing is bound when there are no titles or when tabAndShow is false; a null tabAndShow
    // still goes on to bind.
    if (vm.tabTitles.isEmpty()) return
    if (vm.tabAndShow.value == false)return

    itemPicker.setOrientation(DSVOrientation.HORIZONTAL)
    itemPicker.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemTab(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pic_select, parent, false)
            )

        }

        override fun getItemCount(): Int {
            return vm.tabTitles.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ItemTab).binding
            binding?.setVariable(2, vm.tabTitles[position])
            // A tap scrolls the picker to that tab and publishes its position as the selected
            // index.
            binding?.tv?.setOnClickListener {
                itemPicker.smoothScrollToPosition(position)
                vm.selectedIndex.value = position
            }
        }
    }

    // Two items are kept laid out beyond each side of the centre. Fling does not slide across
    // several items, and a move between items takes 200 ms.
    itemPicker.setOffscreenItems(2)
    itemPicker.setSlideOnFling(false)

    itemPicker.setItemTransitionTimeMillis(200)
    itemPicker.setItemTransformer(
        ScaleTransformer.Builder()
            .setMinScale(0.99f)
            .build()
    )


    // Posted with a 10 ms delay, so the picker scrolls to the stored selection after this binding
    // call has returned; a null index causes no scroll.
    itemPicker.postDelayed({
        vm.selectedIndex.value?.let { itemPicker.smoothScrollToPosition(it) }
    }, 10L)

}

/**
 * Chooses the document icon by type code: "w" shows the Word icon, and every other value, null
 * included, shows the Excel icon.
 */
@BindingAdapter("bindDocumentImage")
fun bindDocumentImage(imageView: ImageView, type: String?) {

    when (type) {
        "w" -> imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.icon_word)
        )

        "s" -> imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.icon_excel)
        )

        else -> imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.icon_excel)
        )
    }
}


@BindingAdapter("bindConvertImage")
fun bindConvertImage(imageView: ImageView, name: String?) {

    // The extension checks run in order, so a name containing both "docx" and "xlsx" gets the Word
    // icon. For example, report.xlsx shows the Excel icon, while null or report.pdf shows the PDF
    // icon.
    if (name?.contains("docx") == true) {
        imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.icon_word)
        )
    } else if (name?.contains("xlsx") == true) {
        imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.icon_excel)
        )
    } else {
        imageView.setImageDrawable(
            imageView.context.getDrawable(R.drawable.edit_pdf)
        )
    }


}

/**
 * Fills the VIP feature icon list once from a copy of featureIcons. Later changes to that list are
 * not observed.
 */
@BindingAdapter("bindVipAdapter")
fun bindVipAdapter(recyclerView: RecyclerView, vipVm: VipVm) {

    val mAdapter =
        object :
            CommonAdapter<VipIconBean>(
                ListHelper.getItemCallback(),
                2,
            ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_vip_icon
            }
        }
    mAdapter.submitList(vipVm.featureIcons.toList())
    recyclerView.adapter = mAdapter

}
