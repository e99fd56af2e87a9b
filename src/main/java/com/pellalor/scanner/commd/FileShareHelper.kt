/*
 * Hands a file at a path to other apps, always turning the path into a uri through
 * ShareHelper.toUri. The share and other variants open the system chooser with an ACTION_SEND
 * intent of the given MIME type. The send and Qq variants pass the uri to ShareHelper.shareFile
 * with a target package and share type, and return quietly when toUri gives null.
 */
package com.pellalor.scanner.commd

import android.content.Context
import android.content.Intent
import java.io.File

/** Shares a file just written on this device. */
object FileShareHelper {

    fun sharePdf(context: Context, path: String) = shareToSystem(context, path, "application/pdf")

    fun shareImage(context: Context, path: String) = shareToSystem(context, path, "image/*")

    /**
     * PDFs go with SHARE_TYPE_ALL and images with SHARE_TYPE_IMAGE, both to the package named by
     * ShareHelper.WECHAT_PACKAGE.
     */
    fun sendPdf(context: Context, path: String) = sendToWeChat(context, path, ShareHelper.SHARE_TYPE_ALL)

    fun sendImage(context: Context, path: String) = sendToWeChat(context, path, ShareHelper.SHARE_TYPE_IMAGE)

    fun shareToQq(context: Context, path: String) {
        val uri = ShareHelper.toUri(File(path)) ?: return
        ShareHelper.shareFile(context, uri, ShareHelper.QQ_PACKAGE, ShareHelper.SHARE_TYPE_ALL)
    }

    fun shareToOther(context: Context, path: String) = shareToSystem(context, path, "*/*")

    private fun sendToWeChat(context: Context, path: String, shareType: String) {
        val uri = ShareHelper.toUri(File(path)) ?: return
        ShareHelper.shareFile(context, uri, ShareHelper.WECHAT_PACKAGE, shareType)
    }

    private fun shareToSystem(context: Context, path: String, type: String) {
        // The read grant lets the receiving app open the stream uri for this intent.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, ShareHelper.toUri(File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets this start from a context that is not an Activity, such as the
        // application.
        context.startActivity(
            Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
