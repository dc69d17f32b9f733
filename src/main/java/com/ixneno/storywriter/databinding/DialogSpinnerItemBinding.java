/*
 * Typed entry point for the spinner row layout, which exposes one text view. The inflate overloads
 * that take no component look up the default binding component and delegate to the overloads that
 * take one. Those call the library's inflateInternal with this layout's resource id. The bind
 * overloads attach to an already inflated view in the same way. The concrete subclass fills
 * dnsName through the protected constructor.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSpinnerItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id dnsName; it is never null after
     * construction.
     */
    @NonNull
    public final TextView dnsName;

    protected DialogSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dnsName
            ) {
        // The local field count is passed straight to the base class, which uses it to size
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.dnsName = dnsName;
    }

    @NonNull
    public static DialogSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; a null one is allowed by the
        // annotation on the overload it calls.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, the parent supplies layout params but the
        // new row is not added to it.
        return ViewDataBinding.<DialogSpinnerItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.dialog_spinner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means the row's own root layout params are not resolved against
        // any container.
        return ViewDataBinding.<DialogSpinnerItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.dialog_spinner_item, null, false, bindingComponent);
    }
    @NonNull
    public static DialogSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpinnerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of dialog_spinner_item, since the library binds it for that
        // layout id and the result is cast to this type.
        return (DialogSpinnerItemBinding)bind(bindingComponent, view, com.ixneno.storywriter.R.layout.dialog_spinner_item);
    }
}
