/*
 * Stand-in for com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
 * (google-api-client-android), the Play-services OAuth 2.0 credential that BackupRestore hands to
 * the Drive client. There are no Play services here: as the client's HttpRequestInitializer it
 * signs each request for the selected account ("Authorization: Bearer " + token naming the account)
 * and sends it to the Drive replacement (drivestub.DriveServer) instead of www.googleapis.com.
 *
 * The replacement's address is the system property "drive.rootUrl" (ROOT_URL_PROPERTY), for
 * example -Ddrive.rootUrl=http://127.0.0.1:8765/ ; DriveServer.setRootUrlProperty() sets it to the
 * running server. The app code gives the Drive client no root URL, so every request URL is moved
 * onto that root, keeping its path and query. Without the property a request fails with an
 * IOException, as it would without a network.
 */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer, HttpExecuteInterceptor {

    /**
     * System property holding the root URL of the Drive replacement.
     */
    public static final String ROOT_URL_PROPERTY = "drive.rootUrl";

    /**
     * Prefix of the bearer token; the rest of the token is the selected account's name.
     */
    public static final String TOKEN_PREFIX = "stub-token:";

    private final Context context;
    private final String scope;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    /**
     * Like the real one, the scopes are joined into one "oauth2:" scope string.
     */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context, "oauth2: " + String.join(" ", scopes));
    }

    public final GoogleAccountCredential setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
        return this;
    }

    /**
     * Called by the request factory for every request the Drive client builds, including the
     * upload and download requests of MediaHttpUploader and MediaHttpDownloader.
     */
    @Override
    public void initialize(HttpRequest request) {
        request.setInterceptor(this);
    }

    /**
     * Runs just before the request is sent: moves it onto the replacement's root and signs it.
     */
    @Override
    public void intercept(HttpRequest request) throws IOException {
        String root = System.getProperty(ROOT_URL_PROPERTY);
        if (root == null || root.isEmpty()) {
            throw new IOException("No Drive server: system property " + ROOT_URL_PROPERTY + " is not set");
        }
        if (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        String url = request.getUrl().build();
        // The resumable upload's session URL comes from the server itself and is already there.
        if (!url.startsWith(root + "/")) {
            URI uri = request.getUrl().toURI();
            String query = uri.getRawQuery();
            request.setUrl(new GenericUrl(root + uri.getRawPath() + (query == null ? "" : "?" + query)));
        }
        if (selectedAccount == null) {
            throw new IOException("No account selected");
        }
        request.getHeaders().setAuthorization("Bearer " + TOKEN_PREFIX + selectedAccount.name);
    }
}
