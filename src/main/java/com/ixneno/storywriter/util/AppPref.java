/*
 * Static accessors that store and read user settings in the one private SharedPreferences file
 * named by MyPref, each under a key constant below. Getters return a fixed default when a key is
 * unset. The two font getters decode Gson JSON and fall back to the first font of a FontUtils
 * list. Setters write through commit, which blocks until the file is written, or apply, which
 * queues the write; several call both. The class holds no state of its own, so its methods can be
 * called in any order.
 */
package com.ixneno.storywriter.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.model.FontModel;
import com.google.gson.Gson;

public class AppPref {
    /**
     * The title font is kept under SELECTED_TITLE and the body font under SELECTED_DNS, each as
     * Gson JSON text.
     */
    public static final String SELECTED_SIZE = "SELECTED_SIZE";
    public static final String SELECTED_TITLE = "SELECTED_TITLE";
    public static final String SELECTED_DNS = "SELECTED_DNS";
    static final String PATHPREF = "PATH";
    static final String TEXT_HEIGHT = "TEXT_HEIGHT";
    static final String LANGUAGE = "language";
    static final String TITLE_FONT = "titleFont";
    static final String FONT_SIZE = "fontSize";
    static final String BODY_FONT = "bodyFont";
    static final String LINE_SPACING = "lineSpacing";
    static final String ALIGNEMNT = "alignment";
    /**
     * Same string as PATHPREF, so both constants name one entry; setCurrentPath and getCurrentPath
     * use it.
     */
    static final String BELOWPATHPREF = "PATH";
    /**
     * Name of the single preferences file every accessor here opens, whether through the
     * application context or the given one.
     */
    static final String MyPref = "userPref";
    static final String IS_DEFAULT = "isDefault";
    static final String SHOW_NEVER = "SHOW_NEVER";
    static final String IS_DISCLAIMER_ACCEPT = "IS_DISCLAIMER_ACCEPT";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_GRID_VIEW = "IS_GRID_VIEW";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String IS_RATE_US_NEW = "IS_RATE_US_NEW";
    static final String IS_TERMS_ACCEPT = "isTermsAccept";
    static final String DAY_NIGHT = "DAY_NIGHT";


    public static boolean getIsAdfree(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, so loadBannerAd in AdConstant shows banners until this is set to
        // true.
        return pref.getBoolean(IS_ADFREE, false);

    }

    public static void setIsAdfree(Context context, boolean visible) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_ADFREE, visible);
        // commit writes synchronously on the calling thread, so the flag is stored by the time the
        // method returns.
        editor.commit();
    }

    public static boolean isGridView(Context context) {
        // Uses the given context rather than the application context; both open the same named
        // file. Defaults to true, so grid view is on until turned off.
        SharedPreferences pref = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return (pref.getBoolean(IS_GRID_VIEW, true));

    }

    public static void setIsGridView(Context context, boolean checked) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_GRID_VIEW, checked);
        editor.commit();
    }

    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        // Defaults to false until setRateUs stores a value.
        return (pref.getBoolean(IS_RATEUS, false));

    }

    public static void setRateUs(Context context, boolean visible) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATEUS, visible);
        editor.commit();
    }

    public static boolean IsRateUsAction(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        // Defaults to false until setRateUsAction stores a value.
        return (pref.getBoolean(IS_RATE_US_ACTION, false));

    }

    public static void setRateUsAction(Context context, boolean visible) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US_ACTION, visible);
        editor.commit();
    }

    public static boolean IsDisclaimerAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        // Defaults to false when the key was never written.
        return (pref.getBoolean(IS_DISCLAIMER_ACCEPT, false));
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        // Defaults to false until setIsTermsAccept stores true.
        return (pref.getBoolean(IS_TERMS_ACCEPT, false));
    }

    public static void setIsTermsAccept(Context context, boolean visible) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, visible);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean Default) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_DEFAULT, Default);
        // apply queues the edit, then commit writes it synchronously, so the value is stored
        // before the method returns. The setters below that call both behave the same way.
        editor.apply();
        editor.commit();
    }

    public static boolean isDefault(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_DEFAULT, false);
    }

    public static void setLanguage(Context context, String language) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(LANGUAGE, language);
        editor.apply();
        editor.commit();
    }

    public static String getLanguage(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns the label English when no language was stored.
        return pref.getString(LANGUAGE, "English");
    }

    public static void setShowNever(Context context, boolean rateus) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SHOW_NEVER, rateus);
        editor.commit();
    }

    public static boolean showNever(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false until setShowNever stores a value.
        return pref.getBoolean(SHOW_NEVER, false);

    }

    public static boolean getDayNightTheme(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true when unset.
        return pref.getBoolean(DAY_NIGHT, true);
    }

    public static void setDayNightTheme(Context context, boolean path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(DAY_NIGHT, path);
        editor.apply();
        editor.commit();
    }

    public static void setTextHight(Context context, float path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putFloat(TEXT_HEIGHT, path);
        editor.apply();
        editor.commit();
    }

    public static float getTextHight(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Stored as a float; defaults to 1.05 when unset.
        return pref.getFloat(TEXT_HEIGHT, 1.05f);
    }

    public static void setCurrentPath(Context context, String path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(BELOWPATHPREF, path);
        editor.apply();
        editor.commit();
    }

    public static String getCurrentPath(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String currentPath = null, lastPath;
        try {
            // The default is computed before the lookup, so getLocalDir runs on every call even
            // when a path is stored. getString throws ClassCastException if the key holds a
            // non-string value.
            lastPath = pref.getString(BELOWPATHPREF, (Constant.getLocalDir(context)));

        } catch (Exception e) {
            // A failed read is turned into null here, so the check below can substitute the local
            // directory instead of failing.
            lastPath = null;
            e.printStackTrace();
        }
        if (lastPath != null) {
            currentPath = lastPath;
        } else {
            // Reached only after a failed read; the local directory is fetched again as the
            // result.
            currentPath = Constant.getLocalDir(context);
        }
        return currentPath;
    }

    /**
     * An unset key gives an empty string, which Gson parses to null. The first bold font is
     * returned then, never null, so an editor opened before MainActivity has a font to load.
     */
    public static FontModel getTitleFont(Context context) {
        SharedPreferences pref = context.getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        FontModel selectedFont = gson.fromJson(pref.getString(SELECTED_TITLE, ""), FontModel.class);
        if (selectedFont == null)
            selectedFont = FontUtils.getFontFamilyListBold().get(0);
        return selectedFont;
    }

    public static void setTitleFont(Context context, FontModel selectedSize) {
        SharedPreferences preferences = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Stores the font as JSON through apply, which returns before the write reaches disk.
        // Passing null stores the JSON text null, which getTitleFont parses back to null and
        // replaces with its default font.
        preferences.edit().putString(SELECTED_TITLE,
                new Gson().toJson(selectedSize)).apply();
    }

    public static void setLineSpacing(Context context, String path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(LINE_SPACING, path);
        editor.apply();
        editor.commit();
    }

    public static String getLineSpacing(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        String lineSpace = null, lastPath;
        try {
            // Uses the same fallback shape as getCurrentPath, but with the fixed default x1. A
            // missing key returns x1 directly, and a non-string stored value is caught and also
            // yields x1.
            lastPath = pref.getString(LINE_SPACING, "x1");

        } catch (Exception e) {
            lastPath = null;
            e.printStackTrace();
        }
        if (lastPath != null) {
            lineSpace = lastPath;
        } else {
            lineSpace = "x1";
        }
        return lineSpace;
    }

    public static void setBodyFont(Context context, FontModel selectedSize) {
        SharedPreferences preferences = context.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Written through apply only, so the JSON reaches disk after the method returns;
        // getBodyFont reads the same key.
        preferences.edit().putString(SELECTED_DNS,
                new Gson().toJson(selectedSize)).apply();
    }

    /**
     * Same fallback as getTitleFont: a missing entry yields the first body font.
     */
    public static FontModel getBodyFont(Context context) {
        SharedPreferences pref = context.getSharedPreferences(MyPref,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        FontModel selectedFont = gson.fromJson(pref.getString(SELECTED_DNS, ""), FontModel.class);
        if (selectedFont == null)
            selectedFont = FontUtils.getFontFamilyList().get(0);
        return selectedFont;
    }

    public static void setAlignement(Context context, int path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(ALIGNEMNT, path);
        editor.apply();
        editor.commit();
    }

    public static int getAlignement(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to FileDataGetter.GRAVITY_NORMAL when no alignment was stored.
        return pref.getInt(ALIGNEMNT, FileDataGetter.GRAVITY_NORMAL);
    }

    public static void setFontSize(Context context, int path) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(FONT_SIZE, path);
        editor.apply();
        editor.commit();
    }

    public static int getFontSize(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to 16 when no size was stored.
        return pref.getInt(FONT_SIZE, 16);
    }
}
