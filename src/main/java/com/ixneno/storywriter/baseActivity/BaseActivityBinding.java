package com.ixneno.storywriter.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ixneno.storywriter.util.AppPref;

/**
 * Base for activities whose onCreate runs a fixed sequence of setup hooks, which subclasses
 * implement.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    /**
     * This is a field initializer, so the launcher exists before onCreate runs.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is process-wide: every activity stays in light mode whatever the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        this.context = this;
        // setBinding sets the theme; the window builds its decor view, background included, from
        // the theme it has when getDecorView is first called, so that call comes after it.
        setBinding();

        if (!AppPref.getDayNightTheme(this))
        {
            // Clear the light status bar flag
            View decorView = getWindow().getDecorView();
            // The bitwise clear removes only the light-status-bar bit and keeps every other system
            // UI flag as it was.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The hooks run in this order, so each one can rely on anything the earlier ones set up,
        // starting with setBinding.
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
    }

    protected abstract void setBinding();

    protected abstract void initVariable();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void setAdapter();
}
