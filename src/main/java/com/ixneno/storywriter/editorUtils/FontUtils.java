/*
 * Catalogues of bundled font asset paths with their display names: one list of regular faces, one
 * of bold and semibold faces, and the four line-height multipliers the editor offers. Callers pick
 * by list position, and a stored path can be turned back into a name or a position. Both lookups
 * build a FontModel from the path alone and search with contains and indexOf, which compare
 * through FontModel.equals. A match therefore depends on how that equality treats a path-only
 * instance.
 */
package com.ixneno.storywriter.editorUtils;

import com.ixneno.storywriter.model.FontModel;

import java.util.ArrayList;

public class FontUtils {
    /**
     * The default title path appears in the bold list and the default body path in the regular
     * list, so both resolve through getFontName and getFontPosition.
     */
    public static String DEFAULT_TITLE = "font/robotobold.ttf";
    public static String DEFAULT_BODY = "font/robotoregular.ttf";

    /**
     * Builds a new list on each call, so callers may change it; it holds 14 regular faces, and
     * positions follow the order below.
     */
    public static ArrayList<FontModel> getFontFamilyList() {
        ArrayList<FontModel> fontModels = new ArrayList<FontModel>();
        fontModels.add(new FontModel("font/aileronregular.otf", "Aileron Regular"));
        fontModels.add(new FontModel("font/archerbookpro.otf", "Archer Book Pro"));
        fontModels.add(new FontModel("font/idealsansbook.otf", "Ideal Sans Book"));
        fontModels.add(new FontModel("font/josefinsansregular.ttf", "Josefin Sans Regular"));
        fontModels.add(new FontModel("font/latoregular.ttf", "Lato Regular"));
        fontModels.add(new FontModel("font/limerickregular.ttf", "LimeRick Regular "));
        fontModels.add(new FontModel("font/oswaldlight.ttf", "Oswald Light"));
        fontModels.add(new FontModel("font/poppinsregular.ttf", "Poppins Regular"));
        fontModels.add(new FontModel("font/ptf55f.ttf", "Pt55f"));
        fontModels.add(new FontModel("font/robotoregular.ttf", "Roboto Regular"));
        fontModels.add(new FontModel("font/rosarioregular.otf", "Rosario Regular"));
        fontModels.add(new FontModel("font/sfuldisplayregular.otf", "Sf Ui Display Regular"));
        fontModels.add(new FontModel("font/sofiaproregular.ttf", "Sofia Pro Regular"));
        fontModels.add(new FontModel("font/verlagcondensedbook.ttf", "Verlag Condensed Book"));
        return fontModels;
    }

    /**
     * Holds 15 faces and is also rebuilt on each call. It is not parallel to the regular list:
     * index 2 is Ideal Sans Book there but Archer Pro SemiBoldIta here.
     */
    public static ArrayList<FontModel> getFontFamilyListBold() {
        ArrayList<FontModel> fontModels = new ArrayList<FontModel>();
        fontModels.add(new FontModel("font/aileronbold.otf", "Aileron Bold"));
        fontModels.add(new FontModel("font/archerboldpro.otf", "Archer Bold"));
        fontModels.add(new FontModel("font/archerprosemiboldita.otf", "Archer Pro SemiBoldIta"));
        fontModels.add(new FontModel("font/idealsanssemibold.otf", "Ideal Sans SemiBold"));
        fontModels.add(new FontModel("font/josefinsansbold.ttf", "Josefin Sans Bold"));
        fontModels.add(new FontModel("font/latobold.ttf", "Lato Bold"));
        fontModels.add(new FontModel("font/opensansbold.ttf", "Open Sans Bold"));
        fontModels.add(new FontModel("font/oswaldmedium.ttf", "Oswald Medium"));
        fontModels.add(new FontModel("font/poppinsbold.ttf", "Poppins Bold"));
        fontModels.add(new FontModel("font/robotobold.ttf", "Roboto Bold"));
        fontModels.add(new FontModel("font/Ptf75F.ttf", "Ptf75F"));
        fontModels.add(new FontModel("font/sfuldisplaybold.otf", "Sf Ui Display Bold"));
        fontModels.add(new FontModel("font/rosariobold.otf", "Rosario Bold"));
        fontModels.add(new FontModel("font/sofiaprobold.ttf", "Sofia Pro Bold"));
        fontModels.add(new FontModel("font/verlagbold.otf", "Verlag Bold"));
        return fontModels;
    }

    /**
     * Line-height multipliers; positions 0 to 3 match getLineSpacingForPdf.
     */
    public static ArrayList<Float> getLineHight() {
        ArrayList<Float> hightList = new ArrayList<Float>();
        hightList.add(1.0f);
        hightList.add(1.15f);
        hightList.add(1.5f);
        hightList.add(2f);
        return hightList;

    }


    public static String getFontName(ArrayList<FontModel> mFonts, String path) {
        FontModel fontModel = new FontModel(path);
        // A path with no matching entry returns an empty name.
        if (mFonts.contains(fontModel)) {
            int position = mFonts.indexOf(fontModel);
            return mFonts.get(position).getFontName();
        }
        return "";
    }

    public static int getFontPosition(ArrayList<FontModel> mFonts, String path) {
        FontModel fontModel = new FontModel(path);
        // Returns -1 when no entry matches the path.
        return mFonts.indexOf(fontModel);
    }
}
