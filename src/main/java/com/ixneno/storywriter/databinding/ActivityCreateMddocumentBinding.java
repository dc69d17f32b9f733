/*
 * Gives typed access to the views of the activity_create_mddocument layout and to one bindable
 * variable, click, of type Create_MDdocument. The concrete subclass fills the final view fields
 * once in its constructor, from the array that data binding builds by walking the inflated tree.
 * The static inflate and bind methods are the entry points: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding to inflate or attach and then cast the result to this type.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public abstract class ActivityCreateMddocumentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout actionbar;
    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;
    @NonNull
    public final android.widget.FrameLayout frmShimmer;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.RelativeLayout mainid;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Stays null until setClick is called; getClick returns it as stored.
     */
    @Bindable
    protected com.ixneno.storywriter.activity.Create_MDdocument mClick;

    protected ActivityCreateMddocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout actionbar, android.widget.FrameLayout bannerView, android.widget.FrameLayout frameLayout, android.widget.FrameLayout frmMainBannerView, android.widget.FrameLayout frmShimmer, android.widget.LinearLayout llTop, android.widget.RelativeLayout mainid, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.bannerView = bannerView;
        this.frameLayout = frameLayout;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.llTop = llTop;
        this.mainid = mainid;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which decides whether a new value triggers a rebind.
     */
    public abstract void setClick(@Nullable com.ixneno.storywriter.activity.Create_MDdocument Click);

    @Nullable
    public com.ixneno.storywriter.activity.Create_MDdocument getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityCreateMddocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateMddocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMddocumentBinding>inflateInternal(inflater, R.layout.activity_create_mddocument, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout params on the layout's root element
     * are not applied until the caller adds the root view somewhere.
     */
    @NonNull
    public static ActivityCreateMddocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateMddocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMddocumentBinding>inflateInternal(inflater, R.layout.activity_create_mddocument, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the view came from
     * activity_create_mddocument.
     */
    public static ActivityCreateMddocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateMddocumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateMddocumentBinding)bind(component, view, R.layout.activity_create_mddocument);
    }
}
