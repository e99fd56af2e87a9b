/*
 * Renders a GoodInfoWrap into the item_good views. Row styling comes from the wrapper's select
 * ObservableBoolean, and the texts come from its GoodInfo. Three dirty bits drive it: 0x1 when the
 * registered select observable changes, 0x2 when setViewModel is called, and 0x4 for the full
 * refresh set by invalidateAll. executeBindings registers the current select observable in slot 0,
 * computes styling under mask 0x7 and content under mask 0x6, then applies them. A selection
 * toggle therefore restyles the row without rewriting its texts.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

import binding.BindingAdapters;

public class ItemGoodBindingImpl extends ItemGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView6;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView7;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten tagged views; indices 0 to 9 correspond to mboundView0 through mboundView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.select.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps all three masks tested in executeBindings (0x7, 0x6 and 0x4), so a
                // full refresh runs every block, including the fixed text size.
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
        // 23 is the viewModel variable id, the same id notified by setViewModel.
        if (23 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set, yet it matches both the 0x7 and the 0x6 masks, so a new view model
            // reruns both the styling and the content blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the select observable registered in executeBindings; returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean item, int fieldId) {
        // Only field id 0, the ObservableBoolean's value itself, counts as a change; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Marks only the styling bit, so the next pass reruns the 0x7 block and skips the 0x6
            // content block.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfoWrap viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelectObservable = null;
        // Defaults when the view model or its parts are null: unselected, null strings, and empty
        // checks false, which leaves both copy views visible.
        boolean viewModelSelect = false;
        java.lang.Double goodInfoOriginalPrice = null;
        boolean viewModelGoodInfoBottomCopyIsEmpty = false;
        boolean viewModelGoodInfoAngleCopyIsEmpty = false;
        boolean bottomCopyVisible = false;
        boolean angleCopyVisible = false;
        android.graphics.drawable.Drawable goodBackground = null;
        int bottomCopyTextColor = 0;
        com.welsalia.common.data.bean.GoodInfo viewModelGoodInfo = null;
        int roundBackgroundColor = 0;
        java.lang.String goodInfoName = null;
        java.lang.String textColor = null;
        java.lang.String viewModelGoodInfoAngleCopy = null;
        java.lang.String goodPrice = null;
        java.lang.String viewModelGoodInfoBottomCopy = null;

        // 0x7 covers a select change, a view-model change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelectObservable = viewModel.getSelect();
                }
                // Registers the current select observable in slot 0 (null when absent), replacing
                // the earlier registration so toggles on a newly set view model reach
                // onFieldChange.
                updateRegistration(0, viewModelSelectObservable);

                if (viewModelSelectObservable != null) {
                    // read viewModel.select.get()
                    viewModelSelect = viewModelSelectObservable.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }



                    // read viewModel.select.get() ? @drawable/good_selected : @drawable/good_unselect
                    goodBackground = viewModelSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.good_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.good_unselect);
                    // read viewModel.select.get() ? #FFFF5733 : #FF383838
                    bottomCopyTextColor = viewModelSelect ? android.graphics.Color.parseColor("#FFFF5733") : android.graphics.Color.parseColor("#FF383838");
                    // read viewModel.select.get() ? #1AFF5733 : #FFFAFAFA
                    roundBackgroundColor = viewModelSelect ? android.graphics.Color.parseColor("#1AFF5733") : android.graphics.Color.parseColor("#FFFAFAFA");
                    // The text colour is the same in both states; only the row background, the
                    // round background and the bottom copy colour depend on selection.
                    textColor = "#FF1A1A1A";
            }
        // 0x6 covers a replaced view model or a full refresh; a select toggle alone (0x1) skips
        // these reads.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodInfo
                    viewModelGoodInfo = viewModel.getGoodInfo();
                }


                // With goodInfo present and originalPrice 12.5, the price text is the fixed
                // prefix, then "12.5", then the suffix; with no goodInfo or no price it becomes
                // the prefix, "null" and the suffix.
                if (viewModelGoodInfo != null) {
                    // read viewModel.goodInfo.originalPrice
                    goodInfoOriginalPrice = viewModelGoodInfo.getOriginalPrice();
                    // read viewModel.goodInfo.name
                    goodInfoName = viewModelGoodInfo.getName();
                    // read viewModel.goodInfo.angleCopy
                    viewModelGoodInfoAngleCopy = viewModelGoodInfo.getAngleCopy();
                    // read viewModel.goodInfo.bottomCopy
                    viewModelGoodInfoBottomCopy = viewModelGoodInfo.getBottomCopy();
                }


                    // read ("原价") + (viewModel.goodInfo.originalPrice)
                    goodPrice = ("原价") + (goodInfoOriginalPrice);

                    // A null copy counts as not empty and stays visible; only an empty string
                    // hides it.
                    if(viewModelGoodInfoAngleCopy != null) {
                        // read viewModel.goodInfo.angleCopy.isEmpty()
                        viewModelGoodInfoAngleCopyIsEmpty = viewModelGoodInfoAngleCopy.isEmpty();
                    }
                    if(viewModelGoodInfoBottomCopy != null) {
                        // read viewModel.goodInfo.bottomCopy.isEmpty()
                        viewModelGoodInfoBottomCopyIsEmpty = viewModelGoodInfoBottomCopy.isEmpty();
                    }

                // read ("原价") + (viewModel.goodInfo.originalPrice) + ("元")
                goodPrice = goodPrice + ("元");

                    // empty copy texts are hidden
                    bottomCopyVisible = !viewModelGoodInfoBottomCopyIsEmpty;
                    angleCopyVisible = !viewModelGoodInfoAngleCopyIsEmpty;
        }
        // Runs on a view-model change too, so a reused row takes the new model's selection
        // styling.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, goodBackground);
            // The name view and the views mboundView3 and mboundView4 all receive the same fixed
            // colour string.
            BindingAdapters.bindTextColor(this.mboundView2, textColor);
            BindingAdapters.bindTextColor(this.mboundView3, textColor);
            BindingAdapters.bindTextColor(this.mboundView4, textColor);
            // mboundView6 gets the round background colour, and mboundView7, the bottom copy, gets
            // the selection text colour as an int.
            BindingAdapters.bindBackgroundColor(this.mboundView6, roundBackgroundColor);
            this.mboundView7.setTextColor(bottomCopyTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodInfoName);
            // mboundView4 is filled by the shared goodInfo adapter, with its two extra arguments
            // passed as null.
            com.welsalia.common.data.bindingadapter.GoodInfoBindingAdapter.bindGoodInfo(this.mboundView4, viewModelGoodInfo, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGoodInfoBottomCopy);
            // The bottom copy text and the angle-copy container are shown or hidden from the empty
            // checks computed above.
            BindingAdapters.setVisible(this.mboundView7, bottomCopyVisible, null, null, null);
            BindingAdapters.setVisible(this.mboundView8, angleCopyVisible, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGoodInfoAngleCopy);
        }
        // Only a full refresh sets 0x4, so the fixed size 16 is applied on the first pass and
        // after invalidateAll, not on each update.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindTextSize(this.mboundView5, 16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): viewModel.select.get() ? true : false branches
    flag mapping end*/
}
