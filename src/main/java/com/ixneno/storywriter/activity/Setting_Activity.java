/*
 * Lets the user pick editor text settings (alignment, line spacing, body font, title font and font
 * size) and writes each choice to AppPref as soon as it is made. setBinding applies the stored
 * theme, inflates the layout and loads the banner. initVariable then fills four spinners from
 * resource arrays and FontUtils lists, attaching each listener before restoring the stored
 * selection. setDefaultData reselects the spinners and loads the stored font size into the
 * fontSize field, which onClick steps up or down. The day/night preference is read again in each
 * listener and in setDarktheme to pick text colors and panel backgrounds.
 */
package com.ixneno.storywriter.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.adapter.AlinmentSpinner_Adapter;
import com.ixneno.storywriter.adapter.FontSize_Adapter;
import com.ixneno.storywriter.adapter.Title_Adapter;
import com.ixneno.storywriter.adapter.Typeface_Adapter;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivitySettingBinding;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.model.FontModel;
import com.ixneno.storywriter.util.AdConstant;
import com.ixneno.storywriter.util.AppPref;

import java.util.ArrayList;
import java.util.Arrays;

public class Setting_Activity extends BaseActivityBinding {

    ActivitySettingBinding binding;
    ArrayList<String> lineHigh;
    ArrayList<String> AlineArrayList;
    /**
     * The typeface and title listeners read these lists by position, so each must list fonts in
     * the same order as the list given to its matching adapter.
     */
    ArrayList<FontModel> fontModelArrayList, fontTitleArrayList;
    Title_Adapter title_Aapter;

    Typeface_Adapter typeface_adapter;
    FontSize_Adapter fontSize_adapter;
    float hight = 1.05f;
    int width = 55;
    /**
     * Working copy of the font size: setDefaultData replaces the 16 with the stored value, and
     * onClick steps this copy and saves it.
     */
    int fontSize = 16;

    @Override
    protected void setBinding() {
        // The theme is set before the layout is inflated, because views take their styling at
        // inflation; a true day/night preference picks Default and false picks Dark.
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        AdConstant.loadBannerAd(this,this.binding.frmMainBannerView,this.binding.frmShimmer,binding.bannerView);

        // Registers this activity as the layout's click handler, which is how the font size
        // buttons reach onClick.
        binding.setClick(this);
        setDarktheme();
    }

    @Override
    protected void initVariable() {
        fontModelArrayList = FontUtils.getFontFamilyList();
        fontTitleArrayList = FontUtils.getFontFamilyListBold();

        // The alignment and line spacing choices come from string array resources and are wrapped
        // in ArrayLists that the listeners and restores index into.
        AlineArrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.alignment)));
        lineHigh = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.linespacing)));

        AlinmentSpinner_Adapter adapter1 = new AlinmentSpinner_Adapter(context, 0, AlineArrayList, false);
        binding.AlinmentSpinner.setAdapter(adapter1);
        binding.AlinmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner's first child is the view showing the current choice, and its
                // dnsName label is recolored to match the active theme each time a choice is made.
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }
                // Alignment is stored 1-based: position 0 is saved as 1, and the restore below
                // subtracts 1 again, so a stored 3 reselects position 2.
                AppPref.setAlignement(context, position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The listener is attached first, so when the spinner reports this restored selection, the
        // same value is written back unchanged.
        binding.AlinmentSpinner.setSelection(AppPref.getAlignement(context) - 1);

        AlinmentSpinner_Adapter adapter = new AlinmentSpinner_Adapter(context, 0, lineHigh, false);
        binding.lineHightSpinner.setAdapter(adapter);
        binding.lineHightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }
                // Line spacing is stored as the entry's text rather than its position, so
                // restoring works by finding that exact string in lineHigh.
                AppPref.setLineSpacing(context, lineHigh.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.lineHightSpinner.setSelection(lineHigh.indexOf(AppPref.getLineSpacing(context)));
        // The adapter gets its own list from FontUtils while the listener reads
        // fontModelArrayList; both come from the same call, and a selected position maps to the
        // right font only if the two lists share one order.
        typeface_adapter = new Typeface_Adapter(context, 0, FontUtils.getFontFamilyList(), false);
        binding.typefaceSpinner.setAdapter(typeface_adapter);
        binding.typefaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }
                // Saves the whole FontModel at the selected position as the body font.
                AppPref.setBodyFont(context, fontModelArrayList.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // indexOf compares with equals, so the stored font is found only if the model AppPref
        // returns equals one in the list.
        binding.typefaceSpinner.setSelection(fontModelArrayList.indexOf(AppPref.getBodyFont(context)));
        title_Aapter = new Title_Adapter(context, 0, FontUtils.getFontFamilyListBold());
        binding.titleSpinner.setAdapter(title_Aapter);
        binding.titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }
                // Title fonts come from the bold family list, so the saved model is the bold entry
                // at that position.
                AppPref.setTitleFont(context, fontTitleArrayList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.titleSpinner.setSelection(fontTitleArrayList.indexOf(AppPref.getTitleFont(context)));
        setDefaultData();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {
        // The toolbar replaces the action bar, and its navigation icon gets a click listener that
        // acts like the back button.
        setSupportActionBar(binding.toolbar);
        setTitle("Setting");
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_back_svg));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initMethods() {

    }


    @Override
    public void onClick(View v) {
        // The two buttons share one handler; each change updates the label and the preference in
        // the same step so the two stay in step.
        switch (v.getId()) {
            case R.id.fontsizedowniv:
                // The guard is checked before decrementing, so the smallest reachable size is 4:
                // at 5 the test passes and the size drops to 4, and at 4 it stops.
                if (fontSize >= 5) {
                    fontSize--;
                    binding.fontsizetxt.setText(String.valueOf(fontSize));
                    AppPref.setFontSize(context, fontSize);
                }
                break;
            case R.id.fontsizeupiv:
                // Likewise, the largest reachable size is 44: at 43 the size rises to 44, and at
                // 44 the test fails.
                if (fontSize <= 43) {
                    fontSize++;
                    binding.fontsizetxt.setText(String.valueOf(fontSize));
                    AppPref.setFontSize(context, fontSize);
                }
                break;

        }
    }

    public void selectedTitle() {

    }

    /**
     * Called from setBinding after the layout is inflated, because it sets backgrounds on the
     * bound views; the five panels get the light drawable when the day/night preference is true
     * and the black one otherwise.
     */
    public void setDarktheme() {
        if (AppPref.getDayNightTheme(context)) {
            binding.layout1.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_new_file_txt));
            binding.layout2.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_new_file_txt));
            binding.layout3.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_new_file_txt));
            binding.layout4.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_new_file_txt));
            binding.layout5.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_new_file_txt));
        } else {
            binding.layout1.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_black));
            binding.layout2.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_black));
            binding.layout3.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_black));
            binding.layout4.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_black));
            binding.layout5.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_black));
        }
    }

    /**
     * Repeats the four spinner restores from initVariable, then shows the stored font size and
     * copies it into fontSize so the buttons step from the saved value rather than from 16.
     */
    private void setDefaultData() {
        binding.lineHightSpinner.setSelection(lineHigh.indexOf(AppPref.getLineSpacing(context)));
        binding.AlinmentSpinner.setSelection(AppPref.getAlignement(context) - 1);
        binding.typefaceSpinner.setSelection(fontModelArrayList.indexOf(AppPref.getBodyFont(context)));
        binding.titleSpinner.setSelection(fontTitleArrayList.indexOf(AppPref.getTitleFont(context)));
        binding.fontsizetxt.setText(String.valueOf(AppPref.getFontSize(context)));
        fontSize = AppPref.getFontSize(context);
    }

}
