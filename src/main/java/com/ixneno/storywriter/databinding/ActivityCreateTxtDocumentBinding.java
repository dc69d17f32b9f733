/*
 * Gives typed access to the views of the activity_create_txt_document layout, among them an
 * editable title, a WriterPad inside an EditorScrollView, previous and next buttons, a replace
 * field with its button, a web view and two progress bars, plus one bindable variable, click, of
 * type Create_TXT_Document. The generated subclass assigns every final view field exactly once, in
 * its constructor, from the views that data binding collects while walking the inflated tree.
 * Callers get an instance through the static inflate or bind methods, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before delegating to ViewDataBinding.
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

public abstract class ActivityCreateTxtDocumentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.FrameLayout bannerView;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.FrameLayout frmMainBannerView;
    @NonNull
    public final android.widget.FrameLayout frmShimmer;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.ImageView nextBtn;
    @NonNull
    public final android.widget.ImageView prebtn;
    @NonNull
    public final android.webkit.WebView privacyWebView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.cardview.widget.CardView replaceBtn;
    @NonNull
    public final android.widget.EditText replaceWord;
    @NonNull
    public final android.widget.RelativeLayout replacell;
    @NonNull
    public final com.ixneno.storywriter.editorUtils.EditorScrollView scrollView;
    @NonNull
    public final android.widget.EditText title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout topEditor;
    @NonNull
    public final com.ixneno.storywriter.editorUtils.WriterPad writerPad;
    /**
     * Read by the subclass when one of its click listeners fires, so a change takes effect on the
     * next click; null until setClick is called.
     */
    @Bindable
    protected com.ixneno.storywriter.activity.Create_TXT_Document mClick;

    /**
     * Parameter order must match the order in which the subclass casts entries of its bindings
     * array; swapping two views of the same type, such as the two ProgressBars, would still
     * compile but bind the wrong view.
     */
    protected ActivityCreateTxtDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView back, android.widget.FrameLayout bannerView, android.widget.TextView count, android.widget.FrameLayout frmMainBannerView, android.widget.FrameLayout frmShimmer, android.widget.RelativeLayout layout, android.widget.LinearLayout llTop, android.widget.ImageView nextBtn, android.widget.ImageView prebtn, android.webkit.WebView privacyWebView, android.widget.ProgressBar progress, android.widget.ProgressBar progressBar, androidx.cardview.widget.CardView replaceBtn, android.widget.EditText replaceWord, android.widget.RelativeLayout replacell, com.ixneno.storywriter.editorUtils.EditorScrollView scrollView, android.widget.EditText title, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout topEditor, com.ixneno.storywriter.editorUtils.WriterPad writerPad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.bannerView = bannerView;
        this.count = count;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.layout = layout;
        this.llTop = llTop;
        this.nextBtn = nextBtn;
        this.prebtn = prebtn;
        this.privacyWebView = privacyWebView;
        this.progress = progress;
        this.progressBar = progressBar;
        this.replaceBtn = replaceBtn;
        this.replaceWord = replaceWord;
        this.replacell = replacell;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.topEditor = topEditor;
        this.writerPad = writerPad;
    }

    /**
     * The generated implementation stores the value and schedules a rebind.
     */
    public abstract void setClick(@Nullable com.ixneno.storywriter.activity.Create_TXT_Document Click);

    @Nullable
    public com.ixneno.storywriter.activity.Create_TXT_Document getClick() {
        return mClick;
    }

    /**
     * Inflates into root when attachToRoot is true; otherwise root only supplies layout params and
     * the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityCreateTxtDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTxtDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateTxtDocumentBinding>inflateInternal(inflater, R.layout.activity_create_txt_document, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller places getRoot() wherever the
     * layout should appear.
     */
    @NonNull
    public static ActivityCreateTxtDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateTxtDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateTxtDocumentBinding>inflateInternal(inflater, R.layout.activity_create_txt_document, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout; the cast assumes the view came from
     * activity_create_txt_document.
     */
    public static ActivityCreateTxtDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateTxtDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateTxtDocumentBinding)bind(component, view, R.layout.activity_create_txt_document);
    }
}
