/*
 * Keeps the dialog's EditText in step, both ways, with the view model's notice LiveData.
 * executeBindings reads vm.getNotice(), observes it in slot 0 and writes its value as both the
 * text and the hint. A change to the LiveData sets bit 0x1 through onFieldChange, so the next pass
 * repeats the read. The inverse listener, installed only on a full invalidation, pushes each edit
 * back into the same LiveData. Dirty bits are 0x1 for notice changed, 0x2 for vm replaced and 0x4
 * for full invalidation.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.BR;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_edit.ImageEditVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class DialogWorkBindingImpl extends DialogWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close and action views have ids but no expressions, so they are mapped into slots 2
        // and 3 to reach the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogClose, 2);
        sViewsWithIds.put(R.id.dialogAction, 3);
    }
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // writes the edited text back into the view model
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change and reads the EditText's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            boolean vmNoticeJavaLangObjectNull = false;
            ImageEditVm vm = mVm;
            MutableLiveData<String> vmNotice = null;
            boolean vmJavaLangObjectNull = false;

            // If the vm or its notice LiveData is null, the edit is dropped and only the view
            // keeps it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNotice = vm.getNotice();

                vmNoticeJavaLangObjectNull = (vmNotice) != (null);
                if (vmNoticeJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where text watcher
                    // callbacks arrive.
                    vmNotice.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the EditText at 1, dialogClose at 2 and dialogAction
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the notice LiveData that executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so it refreshes the text, and it is the only bit that
                // attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the vm id; other ids are rejected with false.
        if (24 == variableId) {
            setVm((ImageEditVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageEditVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass fetch the new vm's notice without reattaching the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the notice
                // LiveData.
                return onChangeVmMWorkText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMWorkText(MutableLiveData<String> WorkText, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together, so changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmNoticeGetValue = null;
        MutableLiveData<String> vmNotice = null;
        ImageEditVm vm = mVm;

        // Any of the three bits (notice changed, vm replaced or full reset) forces the notice to
        // be fetched again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmNotice = vm.getNotice();
                }
            // Slot 0 is re-registered with the current LiveData, or with null when the vm or its
            // notice is null, so a replaced vm's old notice stops driving rebinds.
            updateLiveDataRegistration(0, vmNotice);

            if (vmNotice != null) {
                vmNoticeGetValue = vmNotice.getValue();
            }
        }
        // With a null vm or notice, both text and hint become null.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.mboundView1, vmNoticeGetValue);
            this.mboundView1.setHint(vmNoticeGetValue);
        }
        // Attached only under 0x4, so the watcher is installed on the first pass rather than after
        // every vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
