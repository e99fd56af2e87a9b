package com.pellalor.scanner.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.parcelize.Parcelize

/** One picked image and whether it is selected on the export page. */
@Parcelize
data class FileImageBean(
    val localMedia: LocalMedia,
    val select: ObservableBoolean = ObservableBoolean(true)
) : Parcelable
