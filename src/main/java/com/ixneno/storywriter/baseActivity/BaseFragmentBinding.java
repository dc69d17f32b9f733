package com.ixneno.storywriter.baseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base for fragments whose onCreateView runs a fixed sequence of setup hooks, the fragment twin of
 * BaseActivityBinding.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    /**
     * The hosting activity, set before the hooks run.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.context = getActivity();
        // The same order as BaseActivityBinding: each hook may rely on the earlier ones.
        setBinding(inflater, container);
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
        return getViewBinding();
    }

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initVariable();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void setAdapter();
}
