/*
 * Exposes every view of the editor screen as a final field and holds one bindable Edit_Fragment
 * that receives the screen's clicks. All inflate and bind factories end in ViewDataBinding with
 * the layout id R.layout.fragment_edit_, so the binding class registered for that layout is what
 * comes back and fills the fields. A caller gets an instance from a factory and then calls
 * setClick so the buttons have a target. getClick only reads the field that the subclass's
 * setClick writes.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.editorUtils.EditorScrollView;
import com.ixneno.storywriter.editorUtils.WriterPad;
import com.ixneno.storywriter.fragment.Edit_Fragment;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView Blockquotes;

  @NonNull
  public final CardView Link;

  @NonNull
  public final CardView UnderLine;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bold;

  @NonNull
  public final CardView color;

  @NonNull
  public final TextView count;

  @NonNull
  public final WriterPad edittext;

  @NonNull
  public final CardView h1;

  @NonNull
  public final CardView h2;

  @NonNull
  public final CardView h3;

  @NonNull
  public final CardView h4;

  @NonNull
  public final CardView h5;

  @NonNull
  public final CardView h6;

  @NonNull
  public final CardView italic;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView prebtn;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView replaceBtn;

  @NonNull
  public final EditText replaceWord;

  @NonNull
  public final RelativeLayout replacell;

  @NonNull
  public final EditorScrollView scrollView;

  @NonNull
  public final CardView strikethrough;

  @NonNull
  public final RelativeLayout stylesbar;

  @NonNull
  public final EditText title;

  @NonNull
  public final LinearLayout topEditor;

  /**
   * Click target shared by every button callback in FragmentEditBindingImpl. It may be null, and
   * each callback reads it again at click time and checks it before forwarding.
   */
  @Bindable
  protected Edit_Fragment mClick;

  /**
   * The subclass passes views that are already resolved, in exactly this argument order. Most
   * arguments are CardViews, so swapping two of them would still compile but would wire a button
   * to the wrong field.
   */
  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView Blockquotes, CardView Link, CardView UnderLine, ImageView back, CardView bold,
      CardView color, TextView count, WriterPad edittext, CardView h1, CardView h2, CardView h3,
      CardView h4, CardView h5, CardView h6, CardView italic, RelativeLayout layout,
      ImageView nextBtn, ImageView prebtn, WebView privacyWebView, ProgressBar progress,
      CardView replaceBtn, EditText replaceWord, RelativeLayout replacell, EditorScrollView scrollView,
      CardView strikethrough, RelativeLayout stylesbar, EditText title, LinearLayout topEditor) {
    // _localFieldCount is the number of observable fields the base class tracks.
    // FragmentEditBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Blockquotes = Blockquotes;
    this.Link = Link;
    this.UnderLine = UnderLine;
    this.back = back;
    this.bold = bold;
    this.color = color;
    this.count = count;
    this.edittext = edittext;
    this.h1 = h1;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.h5 = h5;
    this.h6 = h6;
    this.italic = italic;
    this.layout = layout;
    this.nextBtn = nextBtn;
    this.prebtn = prebtn;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
    this.replaceBtn = replaceBtn;
    this.replaceWord = replaceWord;
    this.replacell = replacell;
    this.scrollView = scrollView;
    this.strikethrough = strikethrough;
    this.stylesbar = stylesbar;
    this.title = title;
    this.topEditor = topEditor;
  }

  /**
   * The subclass stores the handler, marks its dirty flag and requests a rebind. Passing null
   * makes button clicks do nothing.
   */
  public abstract void setClick(@Nullable Edit_Fragment click);

  @Nullable
  public Edit_Fragment getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_edit_ and binds it in one step. The component is handed on to the binding
   * for any component-scoped adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit_, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until someone
   * adds it.
   */
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false: the caller must add mBinding.getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit_, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_edit_ instead of inflating a new one.
   */
  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_edit_. A view from another layout
    // yields a different binding type or none.
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit_);
  }
}
