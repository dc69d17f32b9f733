package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google sign-in's GoogleSignInClient: gives the intent of the sign-in screen, which
 * the host provides.
 */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * The scopes of these options are what the next sign-in result grants.
     */
    public Intent getSignInIntent() {
        return GoogleSignIn.signInIntent(options.getScopes());
    }
}
