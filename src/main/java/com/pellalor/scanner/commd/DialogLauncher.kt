/*
 * Opens the app's dialogs for permission, photo, work, manage, word, delete, rename, create and
 * share actions, each as a config paired with a binder. A config runs against a CommonBindDialog
 * to set its size, corners, animation, gravity and layout, and then registers a binder. The binder
 * later receives the generated view binding plus the Dialog and attaches click listeners. Caller
 * callbacks pass from the launcher into the config and on into the binder. Each handler that takes
 * a caller callback runs it first and then dismisses and cancels the dialog.
 */
package com.pellalor.scanner.commd

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.plugin.ISharePlugin
import com.pellalor.scanner.R
import com.pellalor.scanner.databinding.DialogCreateBinding
import com.pellalor.scanner.databinding.DialogDeleteBinding
import com.pellalor.scanner.databinding.DialogManageBinding
import com.pellalor.scanner.databinding.DialogPerssionBinding
import com.pellalor.scanner.databinding.DialogPicBinding
import com.pellalor.scanner.databinding.DialogRenameBinding
import com.pellalor.scanner.databinding.DialogShareBinding
import com.pellalor.scanner.databinding.DialogWordBinding
import com.pellalor.scanner.databinding.DialogWorkBinding
import com.pellalor.scanner.module.image_edit.ImageEditVm
import com.pellalor.scanner.module.temp.TempVm
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import toast.ToastUtils

/**
 * Each show method builds a config object, wraps it with bindDialog and shows it on the given
 * activity. The config sets the layout and style of the dialog, and its binder wires the buttons
 * once the binding exists.
 */
object DialogLauncher {
    @JvmField
    var counter = 0

    //权限
    fun showPermissionDialog(context: FragmentActivity, call:() -> Unit){
        // A fresh config is built on each call, so the callback captured here belongs to this one
        // showing; the dialog is attached to the given activity.
        PermissionDialogConfig(call).let {
            bindDialog(it).show(context)
        }
    }
    //照片
    fun showPicDialog(context: FragmentActivity, call:() -> Unit){
        PicDialogConfig(call).let {
            bindDialog(it).show(context)
        }
    }
    /**
     * vm is not read here; it is passed through to the binder, which sets it on the layout binding
     * so the dialog's views can refer to it.
     */
    fun showWorkDialog(context: FragmentActivity, vm: ImageEditVm, action:() -> Unit){
        WorkDialogConfig(vm,action).let {
            bindDialog(it).show(context)
        }
    }
    fun showManageDialog(context: FragmentActivity, action:() -> Unit){
        ManageDialogConfig(action).let {
            bindDialog(it).show(context)
        }
    }
    fun showWordDialog(context: FragmentActivity){
        // WordDialogConfig is a stateless singleton, so every call reuses the same config and
        // binder instead of creating new ones.
        WordDialogConfig.let {
            bindDialog(it).show(context)
        }
    }
    //删除
    fun showDeleteDialog(context: FragmentActivity, action:() -> Unit){
        DeleteDialogConfig(action).let {
            bindDialog(it).show(context)
        }
    }
    fun showRenameDialog(context: FragmentActivity, vm: TempVm, action:() -> Unit){
        RenameDialogConfig(vm,action).let {
            bindDialog(it).show(context)
        }
    }

    /**
     * The activity is passed twice: once to show the dialog on, and once into the config so the
     * binder can use it as the binding's lifecycle owner.
     */
    fun showCreateMenu(context: FragmentActivity, create:() -> Unit, inImage:() -> Unit){
        CreateMenuConfig(context,create,inImage).let {
            bindDialog(it).show(context)
        }
    }
    /**
     * The callback is told which platform was tapped, so one function serves both share buttons.
     */
    fun showShareDialog(context: FragmentActivity, share:(ISharePlugin.SharePlatform) -> Unit){
        ShareDialogConfig(share).let {
            bindDialog(it).show(context)
        }
    }

}

/**
 * Configures a centered dialog with width scale 0.75, narrower than the 0.8 used by the other
 * centered dialogs, and a single button that only closes it.
 */
object WordDialogConfig : Function1<CommonBindDialog<DialogWordBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogWordBinding>) {
        baseView.widthScale = 0.75f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_word
        baseView.bind(WordDialogBinder)
    }
}

/**
 * Holds no state, so one instance serves every showing of the word dialog.
 */
object WordDialogBinder : Function2<DialogWordBinding, Dialog?, Unit> {
    private fun dismissDialog(dialog: Dialog?, v: View) {
        // dialog is nullable; when it is null the safe calls skip both steps and the click does
        // nothing.
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogWordBinding: DialogWordBinding, dialog: Dialog?) {
        dialogWordBinding.button1.setOnClickListener { dismissDialog(dialog, it) }
    }
}
/**
 * Centered rename dialog; the view model and callback are kept only to construct the binder.
 */
class RenameDialogConfig(val vm: TempVm, val action:() -> Unit) : Function1<CommonBindDialog<DialogRenameBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogRenameBinding>) {
        baseView.widthScale = 0.8f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_rename
        baseView.bind(RenameDialogBinder(vm,action))
    }
}

/**
 * The action gets no arguments, so whatever it needs from the dialog must come from vm, which the
 * layout binding shares, or from the caller's own closure.
 */
class RenameDialogBinder(private val vm: TempVm, private val action:() -> Unit) : Function2<DialogRenameBinding, Dialog?, Unit> {
    private fun onCloseClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onActionClick(action: () -> Unit, dialog: Dialog?, v: View) {
        // The callback runs before the dialog closes; if it throws, the dismiss and cancel lines
        // are never reached and the dialog stays open.
        action.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogBinding: DialogRenameBinding, dialog: Dialog?) {
        // Puts the TempVm on the layout binding so data-binding expressions in dialog_rename can
        // refer to it.
        dialogBinding.vm = vm
        dialogBinding.dialogClose.setOnClickListener { onCloseClick(dialog, it) }
        dialogBinding.dialogAction.setOnClickListener { onActionClick(action, dialog, it) }
    }


}
/**
 * Centered dialog with a cancel button and an action button, configured like the manage dialog but
 * with the dialog_delete layout.
 */
class DeleteDialogConfig(val action:() -> Unit) : Function1<CommonBindDialog<DialogDeleteBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogDeleteBinding>) {
        baseView.widthScale = 0.8f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_delete
        baseView.bind(DeleteDialogBinder(action))
    }
}

class DeleteDialogBinder(private val action:() -> Unit) : Function2<DialogDeleteBinding, Dialog?, Unit> {
    private fun dismissDialog(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
    }

    /**
     * Runs the caller's action and then closes; the cancel button uses dismissDialog instead and
     * never calls the action.
     */
    private fun onActionClick(action: () -> Unit, dialog: Dialog?, v: View) {
        action.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogBinding: DialogDeleteBinding, dialog: Dialog?) {
        dialogBinding.cancel.setOnClickListener { dismissDialog(dialog, it) }
        dialogBinding.action.setOnClickListener { onActionClick(action, dialog, it) }
    }


}
/**
 * Same size, corners, animation and gravity as the delete dialog; only the layout differs.
 */
class ManageDialogConfig(val action:() -> Unit) : Function1<CommonBindDialog<DialogManageBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogManageBinding>) {
        baseView.widthScale = 0.8f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_manage
        baseView.bind(ManageDialogBinder(action))
    }
}

/**
 * Mirrors DeleteDialogBinder: cancel only closes, action runs the callback then closes.
 */
class ManageDialogBinder(private val action:() -> Unit) : Function2<DialogManageBinding, Dialog?, Unit> {
    private fun dismissDialog(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onActionClick(action: () -> Unit, dialog: Dialog?, v: View) {
        action.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogBinding: DialogManageBinding, dialog: Dialog?) {
        dialogBinding.cancel.setOnClickListener { dismissDialog(dialog, it) }
        dialogBinding.action.setOnClickListener { onActionClick(action, dialog, it) }
    }


}

/**
 * Centered dialog for an ImageEditVm; holds the view model and callback only to build the binder.
 */
class WorkDialogConfig(val vm: ImageEditVm, val action:() -> Unit) : Function1<CommonBindDialog<DialogWorkBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogWorkBinding>) {
        baseView.widthScale = 0.8f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_work
        baseView.bind(WorkDialogBinder(vm,action))
    }
}

class WorkDialogBinder(private val vm: ImageEditVm, private val action:() -> Unit) : Function2<DialogWorkBinding, Dialog?, Unit> {
    private fun onCloseClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onActionClick(action: () -> Unit, dialog: Dialog?, v: View) {
        action.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogBinding: DialogWorkBinding, dialog: Dialog?) {
        // Exposes the ImageEditVm to dialog_work's binding expressions; the close and action
        // buttons do not touch vm themselves.
        dialogBinding.vm = vm
        dialogBinding.dialogClose.setOnClickListener { onCloseClick(dialog, it) }
        dialogBinding.dialogAction.setOnClickListener { onActionClick(action, dialog, it) }
    }


}
/**
 * Also sets a height scale of 0.3, and the passed baseView is handed to the binder as well.
 */
class PicDialogConfig(val call:() -> Unit) : Function1<CommonBindDialog<DialogPicBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogPicBinding>) {
        baseView.widthScale = 0.8f
        baseView.heightScale = 0.3f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_pic
        // baseView is passed in so the binder has an object to show its toast with on the cancel
        // path.
        baseView.bind(PicDialogBinder(baseView,call))
    }
}

/**
 * Keeps the CommonBindDialog itself, not only the Dialog, because the cancel handler hands it to
 * ToastUtils.show.
 */
class PicDialogBinder(private val bindDialog: CommonBindDialog<DialogPicBinding>, private val call:() -> Unit) : Function2<DialogPicBinding, Dialog?, Unit> {
    private fun onCancelClick(bindDialog: CommonBindDialog<DialogPicBinding>, dialog: Dialog?, v: View) {
        // Declining shows a fixed toast message before closing; the caller's callback runs only
        // from the action button, so the caller is not told about a cancel.
        ToastUtils.show(bindDialog, "授权失败")
        dialog?.dismiss()
        dialog?.cancel()
    }
    private fun onActionClick(action: () -> Unit, dialog: Dialog?, v: View) {
        action.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogBinding: DialogPicBinding, dialog: Dialog?) {
        dialogBinding.cancel.setOnClickListener { onCancelClick(bindDialog, dialog, it) }
        dialogBinding.action.setOnClickListener { onActionClick(call, dialog, it) }
    }


}
/**
 * Differs from the other configs: corner radius 6 instead of 12, a dim amount of 0.5, a height
 * scale of 0.35 and no animStyle set.
 */
class PermissionDialogConfig(val call: () -> Unit) : Function1<CommonBindDialog<DialogPerssionBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogPerssionBinding>) {
        baseView.widthScale = 0.8f
        baseView.heightScale = 0.35f
        baseView.cornerRadius = 6f
        baseView.dimAmount = 0.5f
        baseView.gravity = Gravity.CENTER
        baseView.layoutId = R.layout.dialog_perssion
        baseView.bind(PermissionDialogBinder(call))
    }
}

/**
 * The call callback is the only result reported; cancelling closes the dialog without telling the
 * caller.
 */
class PermissionDialogBinder(
    private val call: () -> Unit
) : Function2<DialogPerssionBinding, Dialog?, Unit> {
    /**
     * call is run before closing, so any work it starts begins while the dialog is still showing.
     */
    private fun onSubmitClick(call: () -> Unit, dialog: Dialog?, v: View) {
        call.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onCancelClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
        dialog?.cancel()
    }

    override fun invoke(dialogVipBinding: DialogPerssionBinding, dialog: Dialog?) {
        dialogVipBinding.submitAction.setOnClickListener { onSubmitClick(call,dialog, it) }
        dialogVipBinding.cancelAction.setOnClickListener { onCancelClick(dialog, it) }
    }
}

/**
 * Bottom-anchored menu with width scale 1; the activity is kept to become the binding's lifecycle
 * owner.
 */
class CreateMenuConfig(val context: FragmentActivity, val create: () -> Unit, val inImage: () -> Unit) : Function1<CommonBindDialog<DialogCreateBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogCreateBinding>) {
        baseView.widthScale = 1f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.BOTTOM
        baseView.layoutId = R.layout.dialog_create
        baseView.bind(CreateMenuBinder(context,create,inImage))
    }
}

/**
 * Three buttons: cancel only closes, while create and in-image each run their own callback and
 * then close.
 */
class CreateMenuBinder(private val context: FragmentActivity, val create: () -> Unit, val inImage: () -> Unit) : Function2<DialogCreateBinding, Dialog?, Unit> {
    private fun dismissDialog(dialog: Dialog?,it: View){
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onCreateClick(create: () -> Unit, dialog: Dialog?,it: View){
        create.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }
    private fun onInImageClick(inImage: () -> Unit, dialog: Dialog?,it: View){
        inImage.invoke()
        dialog?.dismiss()
        dialog?.cancel()
    }
    override fun invoke(dialogBinding: DialogCreateBinding, dialog: Dialog?) {
        // Giving the binding a lifecycle owner lets LiveData used in dialog_create's expressions
        // update while the activity is active; without it such expressions are not observed.
        dialogBinding.lifecycleOwner = context
        dialogBinding.dialogCancel.setOnClickListener { dismissDialog(dialog,it) }
        dialogBinding.dialogCreate.setOnClickListener { onCreateClick(create,dialog,it) }
        dialogBinding.dialogInImage.setOnClickListener { onInImageClick(inImage,dialog,it) }
    }


}
/**
 * Bottom-anchored share sheet with width scale 1, laid out like the create menu.
 */
class ShareDialogConfig(val share: (ISharePlugin.SharePlatform) -> Unit) : Function1<CommonBindDialog<DialogShareBinding>, Unit> {
    override fun invoke(baseView: CommonBindDialog<DialogShareBinding>) {
        baseView.widthScale = 1f
        baseView.cornerRadius = 12f
        baseView.animStyle = R.style.bottom_menu_animation
        baseView.gravity = Gravity.BOTTOM
        baseView.layoutId = R.layout.dialog_share
        baseView.bind(ShareDialogBinder(share))
    }
}

class ShareDialogBinder(private val share: (ISharePlugin.SharePlatform) -> Unit) : Function2<DialogShareBinding, Dialog?, Unit> {
    /**
     * The Qq handler passes SharePlatform.Qq; the WeChat handler below differs only in the enum
     * value.
     */
    private fun onQqClick(share: (ISharePlugin.SharePlatform) -> Unit, dialog: Dialog?,it: View){
        share.invoke(ISharePlugin.SharePlatform.Qq)
        dialog?.dismiss()
        dialog?.cancel()
    }

    private fun onWeChatClick(share: (ISharePlugin.SharePlatform) -> Unit, dialog: Dialog?,it: View){
        share.invoke(ISharePlugin.SharePlatform.WeChat)
        dialog?.dismiss()
        dialog?.cancel()
    }
    override fun invoke(dialogBinding: DialogShareBinding, dialog: Dialog?) {
        // Each button reports a fixed platform: qq sends Qq and wx sends WeChat.
        dialogBinding.qq.setOnClickListener { onQqClick(share,dialog,it) }
        dialogBinding.wx.setOnClickListener { onWeChatClick(share,dialog,it) }
    }


}
