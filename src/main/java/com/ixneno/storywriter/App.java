package com.ixneno.storywriter;

import android.app.Application;
import android.content.Context;

/**
 * The application of the manifest. It keeps the application context for code that has no
 * activity at hand, such as Constant.deleteTempFile.
 */
public class App extends Application {

    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }
}
