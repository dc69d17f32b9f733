package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's FormError: why a consent step failed. The consent
 * stand-in never fails, so it never makes one.
 */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
