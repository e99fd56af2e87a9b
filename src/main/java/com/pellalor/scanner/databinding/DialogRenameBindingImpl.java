/*
 * Binds a rename dialog's layout to a TempVm: the EditText shows vm.tipMessage as both its text
 * and its hint, and whatever the user types is written back into that same LiveData. Three events
 * each set a bit in mDirtyFlags and request a rebind: setting the vm, a change in the observed
 * LiveData, or invalidateAll. executeBindings later takes and clears those bits under the object
 * lock and updates the views. The LiveData is observed as local field 0, so its changes come back
 * through onFieldChange, while the text watcher that feeds edits back is attached only on a full
 * rebind.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.scanner.R;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that have ids to their slots in the array that mapBindings fills;
        // slots 0 and 1 hold the root and the EditText, giving 4 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogClose, 2);
        sViewsWithIds.put(R.id.dialogAction, 3);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // writes the edited text back into vm.tipMessage
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new OnChangeListener1();

    /**
     * Runs after each text change in the EditText; it stores the current string in vm.tipMessage
     * and does nothing when the vm or that LiveData is null.
     */
    private class OnChangeListener1 implements androidx.databinding.InverseBindingListener {

        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.tipMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTipMessage = null;
            // vm
            com.pellalor.scanner.module.temp.TempVm vm = mVm;
            // vm.tipMessage != null
            boolean vmTipMessageJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTipMessage = vm.getTipMessage();

                vmTipMessageJavaLangObjectNull = (vmTipMessage) != (null);
                if (vmTipMessageJavaLangObjectNull) {




                    // The rebind this triggers passes the same string back to
                    // TextViewBindingAdapter.setText, which leaves the text alone when its
                    // contents have not changed, so typing does not loop.
                    vmTipMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed LiveData; per sViewsWithIds, slot 3 is
        // dialogAction and slot 2 is dialogClose, both handed to the superclass constructor.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x4 stands for everything; the
                // first pass after construction therefore fills the text and attaches the watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.temp.TempVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pellalor.scanner.module.temp.TempVm Vm) {
        // The field is written before the flag, so the pass the flag triggers reads the new vm; a
        // null vm empties the text and hint on that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tipMessage LiveData registered in executeBindings, is observed;
        // returning true marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMDocumentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMDocumentName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMDocumentName, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags inside the lock means a change that lands while the
            // views update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMDocumentNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMDocumentName = null;
        com.pellalor.scanner.module.temp.TempVm vm = mVm;

        // Mask 0x7 covers all three flags, so each cause re-reads the text; for example setVm
        // alone leaves 0x2, and 0x2 & 0x7 is 2, not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.tipMessage
                    vmMDocumentName = vm.getTipMessage();
                }
                // Registering on every pass, even with null, moves the observer to the current
                // vm's LiveData and drops the one from a previous vm.
                updateLiveDataRegistration(0, vmMDocumentName);


                if (vmMDocumentName != null) {
                    // read vm.tipMessage.get()
                    vmMDocumentNameGet = vmMDocumentName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setHint(vmMDocumentNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMDocumentNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by the full-rebind bit alone, so setVm (0x2) or a text change (0x1) never
            // re-adds the watcher; only invalidateAll (0x4) does.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tipMessage
        flag 1 (0x2L): vm
        flag 2 (0x4L): all
    flag mapping end*/
}
