/*
 * Typed entry point for a folder list row. It exposes the row's cards, icon, layouts and name text
 * view, and holds a bindable Directory model. Callers set the model through the abstract setModel,
 * which the subclass uses to mark the row dirty and rebind the name. The static inflate and bind
 * overloads resolve the default binding component when none is given, then go through the library
 * with the folder_item layout id.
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

import com.ixneno.storywriter.model.Directory;

/**
 * The subclass only supplies setModel and the binding pass; callers use the public view fields and
 * getModel from here.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView clickFolder;
    @NonNull
    public final ImageView folderiv;
    @NonNull
    public final androidx.cardview.widget.CardView selectedFile;
    /**
     * The only view that takes data from the model; each rebind writes the folder's name into it.
     */
    @NonNull
    public final TextView songName;
    @NonNull
    public final RelativeLayout songtitle;
    @NonNull
    public final RelativeLayout symbol;
    /**
     * Changed only through the subclass's setModel, which pairs the write with a dirty bit and a
     * rebind request.
     */
    @Bindable
    protected Directory mModel;

    protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView clickFolder, ImageView folderiv, androidx.cardview.widget.CardView selectedFile
            , TextView songName, RelativeLayout songtitle, RelativeLayout symbol) {
        // The base constructor runs first, recording the root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFolder = clickFolder;
        this.folderiv = folderiv;
        this.selectedFile = selectedFile;
        this.songName = songName;
        this.songtitle = songtitle;
        this.symbol = symbol;
    }

    /**
     * A null model is allowed and leads to a null name being bound into songName.
     */
    public abstract void setModel(@Nullable Directory model);

    /**
     * Returns null until setModel has been called.
     */
    @Nullable
    public Directory getModel() {
        return mModel;
    }

    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up DataBindingUtil's default component and passes it to the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params while attachToRoot decides whether the row is added to
        // it.
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.folder_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, com.ixneno.storywriter.R.layout.folder_item, null, false, bindingComponent);
    }
    @NonNull
    public static FolderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library binds the view as a folder_item root; passing a view from another layout
        // fails.
        return (FolderItemBinding)bind(bindingComponent, view, com.ixneno.storywriter.R.layout.folder_item);
    }
}
