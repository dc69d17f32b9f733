package com.ixneno.storywriter.model;

import java.util.Objects;

/**
 * A font of the assets folder: its path (the identity) and its display name. AppPref stores it as
 * JSON, so a stored font equals a fresh one with the same path.
 */
public class FontModel {

    String fontPath;
    String fontName;

    public FontModel() {
    }

    public FontModel(String fontPath) {
        this.fontPath = fontPath;
    }

    public FontModel(String fontPath, String fontName) {
        this.fontPath = fontPath;
        this.fontName = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getFontName() {
        return fontName;
    }

    /**
     * Equal by path alone, which FontUtils.getFontName and getFontPosition rely on.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontModel)) return false;
        return Objects.equals(fontPath, ((FontModel) o).fontPath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fontPath);
    }
}
