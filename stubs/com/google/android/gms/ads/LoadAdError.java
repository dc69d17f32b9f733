package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the error of a failed ad load. The blank ads of
 * this stand-in never fail, so it never makes one.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code) {
        super(code);
    }
}
