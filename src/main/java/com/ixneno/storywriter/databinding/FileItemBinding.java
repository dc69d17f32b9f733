/*
 * Typed entry point for a file list row. It exposes the row's cards, icon, layouts and two text
 * views, and holds a bindable Files model. Setting the model through the abstract setModel lets
 * the subclass mark the row dirty and rebind the title text from it. The static inflate and bind
 * overloads resolve the default binding component when none is given, then use the library with
 * the file_item layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.model.Files;

/**
 * Only setModel is abstract; view fields and the model getter live here so that callers depend on
 * this type alone.
 */
public abstract class FileItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView clickFile;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final androidx.cardview.widget.CardView selectedFile;
    @NonNull
    public final RelativeLayout songtitle;
    @NonNull
    public final RelativeLayout symbol;
    /**
     * The only view here driven by the model; the subclass writes the file name into it on each
     * rebind.
     */
    @NonNull
    public final TextView title;
    /**
     * Written only by the subclass's setModel, which also schedules the rebind; assigning it
     * directly would skip both.
     */
    @Bindable
    protected Files mModel;

    protected FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView clickFile, TextView date, ImageView fileIcon
            , androidx.cardview.widget.CardView selectedFile, RelativeLayout songtitle, RelativeLayout symbol
            , TextView title) {
        // The base class takes the component and root before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFile = clickFile;
        this.date = date;
        this.fileIcon = fileIcon;
        this.selectedFile = selectedFile;
        this.songtitle = songtitle;
        this.symbol = symbol;
        this.title = title;
    }

    /**
     * Accepts null; the subclass then binds a null name into the title.
     */
    public abstract void setModel(@Nullable Files model);

    /**
     * Returns the last model passed to setModel, or null before the first call.
     */
    @Nullable
    public Files getModel() {
        return mModel;
    }

    @NonNull
    public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the overload the library uses.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent still gives the row its layout params, which suits
        // adapters that add the row themselves.
        return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.file_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.file_item, null, false, bindingComponent);
    }
    @NonNull
    public static FileItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FileItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a file_item layout; the library's result is cast to this
        // type.
        return (FileItemBinding)bind(bindingComponent, view, com.ixneno.storywriter.R.layout.file_item);
    }
}
