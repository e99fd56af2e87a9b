package com.pellalor.scanner.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * mIsSelect is not written to the parcel nor to the stored history, so an unparcelled copy always starts unselected. Being a
 * constructor property, it still counts in equals and hashCode, though ObservableBoolean compares
 * by reference.
 */
@Parcelize
data class MyFile(
        var mFileName: String,                                           //文件名
        var mFilePath: String,                                           //文件路径

        var mFileSize: Long,                                           //文件大小
        var mFileTime: Long,                                          //文件的最后修改时间
        var convertTaskId: String?=null,
        var fromType: String?=null,
        var toType: String?=null,
        var resultUrl: String?=null,
        var downPath: String?=null,
        var pdfText: String?=null,
        var mFileNameNoSuffix: String?=null,
        @IgnoredOnParcel @Transient
        var mIsSelect: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    /**
     * Omits pdfText and mFileNameNoSuffix, so a long extracted text never lands in logs; mIsSelect
     * prints as the object, not its boolean value.
     */
    override fun toString(): String {
        return "MyFile(mFileName='$mFileName', mFilePath='$mFilePath', mFileSize='$mFileSize', mFileTime=$mFileTime, convertTaskId=$convertTaskId, fromType=$fromType, toType=$toType, resultUrl=$resultUrl, downPath=$downPath, mIsSelect=$mIsSelect)"
    }
}
