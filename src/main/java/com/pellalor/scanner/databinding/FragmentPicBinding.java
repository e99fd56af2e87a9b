/*
 * Declares the binding for the fragment_pic layout. It exposes four views the layout names by id,
 * including a CameraX PreviewView for the camera feed, plus bindable view-model and page variables
 * whose setters a subclass implements. The static inflate and bind helpers pass this layout's
 * resource id to the data binding library, using the default binding component when none is
 * supplied.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.module.pic.PicFragment;
import com.pellalor.scanner.module.pic.PicVm;

public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomBar;
    @NonNull
    public final LinearLayout flashSwitch;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final LinearLayout topBar;
    @Bindable
    protected PicVm mVm;
    @Bindable
    protected PicFragment mPage;

    /**
     * The four views come from the subclass constructor, which takes them from the array built by
     * mapBindings; they are final and set only here.
     */
    public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomBar, LinearLayout flashSwitch, PreviewView previewView, LinearLayout topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.flashSwitch = flashSwitch;
        this.previewView = previewView;
        this.topBar = topBar;
    }
    @Nullable
    public PicVm getVm() {
        return mVm;
    }
    /**
     * The abstract setters let the concrete binding raise dirty bits and request a rebind; the
     * getters return the stored value, which is null until set.
     */
    public abstract void setVm(@Nullable PicVm Vm);
    @Nullable
    public PicFragment getPage() {
        return mPage;
    }
    public abstract void setPage(@Nullable PicFragment Page);
    @NonNull
    public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pic, null, false, component);
    }
    public static FragmentPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_pic; the cast relies on the library
        // returning the binding for that layout.
        return (FragmentPicBinding)bind(component, view, com.pellalor.scanner.R.layout.fragment_pic);
    }
}
