package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Google sign-in's GoogleSignIn. The sign-in screen is the host's part: the sign-in
 * intent names an activity that need not exist, and a result intent that carries
 * AccountManager.KEY_ACCOUNT_NAME signs that account in with the scopes the last sign-in intent
 * asked for. The signed-in account is remembered for the process.
 */
public class GoogleSignIn {
    /**
     * The action of the sign-in intent.
     */
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount lastSignedInAccount;
    /**
     * The scopes of the last sign-in intent handed out.
     */
    private static Set<Scope> requestedScopes = Collections.emptySet();

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * True when the account was granted every one of the scopes.
     */
    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    /**
     * Opens the sign-in screen again, asking for the account's scopes and these ones; the result
     * comes back to the activity under requestCode.
     */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        Set<Scope> all = new LinkedHashSet<>(account.getGrantedScopes());
        all.addAll(Arrays.asList(scopes));
        activity.startActivityForResult(signInIntent(all), requestCode);
    }

    /**
     * Succeeds when the result names an account; that account becomes the last signed-in one.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) == null) {
            return Tasks.forException(new Exception("Sign-in failed: the result names no account"));
        }
        lastSignedInAccount = new GoogleSignInAccount(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), requestedScopes);
        return Tasks.forResult(lastSignedInAccount);
    }

    static Intent signInIntent(Set<Scope> scopes) {
        requestedScopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        return new Intent(ACTION_SIGN_IN);
    }
}
