/*
 * Runs the first-run agreement screen. setBinding picks the theme from the saved day/night
 * preference, inflates the layout and gives this activity to the binding as its click receiver, so
 * taps arrive in onClick. The remaining setup hooks of BaseActivityBinding are left empty.
 */
package com.ixneno.storywriter.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityDiscloserBinding;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

/**
 * First-run screen: the terms and privacy rows open their pages, and agreeing stores the acceptance
 * and moves on to MainActivity, which later starts open directly.
 */
public class Discloser_Activity extends BaseActivityBinding {

    ActivityDiscloserBinding binding;

    @Override
    protected void setBinding() {
        // setTheme has to run before setContentView, or the inflated views keep the manifest
        // theme; true selects Default and false selects Dark.
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discloser);
        binding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.termsOfService:
                Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.privacyPolicy:
                Constant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.agreeAndContinuebtn:
                // The acceptance is saved before leaving. finish removes this screen, so Back from
                // MainActivity does not come back here.
                AppPref.setIsTermsAccept(this, true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }
}
