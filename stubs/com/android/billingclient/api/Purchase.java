package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase: an owned product, purchased, with its token and whether
 * it was acknowledged. Only tests make one, to put into BillingClient.ownedPurchases.
 */
public class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    boolean acknowledged;

    /**
     * Only tests call this: a purchased, not yet acknowledged product.
     */
    public Purchase(String productId, String purchaseToken) {
        this.products = Collections.singletonList(productId);
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
