/*
 * Shows the document as HTML. Each time the fragment is unhidden, it converts the host activity's
 * resultTxt from markdown with AndDown and loads the result into the WebView. The key listener and
 * WebViewClient installed by loadUrl handle back navigation and page events inside that view.
 */
package com.ixneno.storywriter.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.commonsware.cwac.anddown.AndDown;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.Create_MDdocument;
import com.ixneno.storywriter.baseActivity.BaseFragmentBinding;
import com.ixneno.storywriter.databinding.FragmentPreviewBinding;
import com.ixneno.storywriter.util.AppPref;

import io.reactivex.disposables.CompositeDisposable;

public class PreviewFragment extends BaseFragmentBinding {

    FragmentPreviewBinding binding;
    String resultTxt;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        if (AppPref.getDayNightTheme(getContext())) {
            getActivity().setTheme(R.style.Default);
        } else {
            getActivity().setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview, container, false);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setAdapter() {

    }


    @Override
    protected void initVariable() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Rendering happens only on unhide, so the activity must have updated resultTxt before it
     * shows this fragment; the conversion runs on the main thread, between showing and hiding the
     * progress view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            binding.progress.setVisibility(View.VISIBLE);
            AndDown andDown = new AndDown();
            // 307 = markdown extension flags, 0 = render flags
            resultTxt = andDown.markdownToHtml(((Create_MDdocument) getActivity()).resultTxt, 307, 0);
            binding.progress.setVisibility(View.GONE);
            loadUrl(resultTxt);
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Takes the HTML produced in onHiddenChanged; the settings and listeners are applied again on
     * every call, and a null argument leaves the current page in place.
     */
    public void loadUrl(String url) {
        try {
            WebSettings webSettings = binding.markdownView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            binding.markdownView.setOnKeyListener(new backInWB());
            binding.markdownView.setWebViewClient(new MyCustomizedWebClient());

            if (url != null) {
                // Using the assets folder as base URL lets relative paths in the HTML resolve
                // against the app's bundled assets.
                binding.markdownView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On a back key press, steps back through the WebView's history; returning false when there is
     * no history lets the press go on to the activity.
     */
    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Setting any client keeps links that are followed inside this WebView instead of handing them
     * to another app.
     */
    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                              String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


}
