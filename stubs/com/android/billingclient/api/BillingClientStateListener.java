package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingClientStateListener: the outcome of BillingClient.startConnection.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
