/*
 * Parcelable, observable pairing of a text label with an int size. It is parceled as the label,
 * then the int. Equality and hashing use only the label, so two instances with the same label but
 * different sizes count as equal.
 */
package com.ixneno.storywriter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class FontSize extends BaseObservable implements Parcelable {

    public static final Creator<FontSize> CREATOR = new Creator<FontSize>() {
        @Override
        public FontSize createFromParcel(Parcel in) {
            return new FontSize(in);
        }

        @Override
        public FontSize[] newArray(int size) {
            return new FontSize[size];
        }
    };
    String FontSizeInText;
    int FontSize;

    public FontSize() {
    }

    public FontSize(String fontSizeInText, int fontSize) {
        FontSizeInText = fontSizeInText;
        FontSize = fontSize;
    }

    /**
     * Reads the label, then the int, matching writeToParcel.
     */
    protected FontSize(Parcel in) {
        FontSizeInText = in.readString();
        FontSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FontSizeInText);
        dest.writeInt(FontSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFontSizeInText() {
        return FontSizeInText;
    }

    public void setFontSizeInText(String fontSizeInText) {
        FontSizeInText = fontSizeInText;
    }

    public int getFontSize() {
        return FontSize;
    }

    public void setFontSize(int fontSize) {
        FontSize = fontSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        FontSize fontSize = (FontSize) o;
        // TextUtils.equals treats two null labels as equal, and the int is ignored: labels Small
        // with 12 and Small with 14 are equal.
        return TextUtils.equals(FontSizeInText, fontSize.FontSizeInText);
    }

    @Override
    public int hashCode() {
        // Hashes only the label, in step with equals.
        return Objects.hash(FontSizeInText);
    }
}
