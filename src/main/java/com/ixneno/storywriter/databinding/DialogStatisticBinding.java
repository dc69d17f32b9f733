/*
 * Typed entry point for the statistic dialog layout. It exposes a close image, a title bar and
 * four text views, which callers fill in themselves because the layout binds no variables. The
 * static inflate and bind overloads resolve the default component when none is given, then use the
 * library with this layout's resource id. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views are public final fields, so callers write counts and times directly into them after
 * inflation.
 */
public abstract class DialogStatisticBinding extends ViewDataBinding {
    @NonNull
    public final ImageView canclebtn;
    @NonNull
    public final TextView ccount;
    @NonNull
    public final TextView pcount;
    @NonNull
    public final TextView time;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView wordcount;

    /**
     * Parameters follow the field names in alphabetical order; the subclass passes its slot array
     * entries in this same order.
     */
    protected DialogStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView canclebtn, TextView ccount, TextView pcount, TextView time, RelativeLayout title
            , TextView wordcount) {
        // Fields are assigned only after the base class has recorded the root and component.
        super(_bindingComponent, _root, _localFieldCount);
        this.canclebtn = canclebtn;
        this.ccount = ccount;
        this.pcount = pcount;
        this.time = time;
        this.title = title;
        this.wordcount = wordcount;
    }

    @NonNull
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The bindingComponent form of this overload is deprecated, so callers use this one and
        // let DataBindingUtil choose the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves to the concrete subclass through the library's lookup by layout id, then
        // returns it as this abstract type.
        return ViewDataBinding.<DialogStatisticBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.dialog_statistic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the dialog root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<DialogStatisticBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.dialog_statistic, null, false, bindingComponent);
    }
    @NonNull
    public static DialogStatisticBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStatisticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws if the view was not inflated from dialog_statistic, because the lookup is keyed
        // by that layout id.
        return (DialogStatisticBinding)bind(bindingComponent, view, com.ixneno.storywriter.R.layout.dialog_statistic);
    }
}
