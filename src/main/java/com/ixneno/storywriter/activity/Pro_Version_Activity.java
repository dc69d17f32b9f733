/*
 * Sells a single one-time in-app product through the billing client and marks the user as ad-free
 * once it is owned. setBinding builds the client and connects. On a successful connection,
 * restorePurchase checks existing purchases: if the product is owned, the ad-free flag is set and
 * the owned UI is shown; if not, the flag is cleared and product details are queried to display
 * the price and keep skuDetail. The buy button launches the purchase flow only when the client is
 * connected and skuDetail is loaded. New purchases return through onPurchasesUpdated to
 * handlePurchase, which acknowledges them, sets the flag and asks for a restart. mIsPremium and
 * the stored ad-free flag are always written together.
 */
package com.ixneno.storywriter.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityProVersionBinding;
import com.ixneno.storywriter.util.AppPref;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class Pro_Version_Activity extends BaseActivityBinding implements PurchasesUpdatedListener {
    /**
     * Set to this activity in setBinding. It is used to build the client and to launch the
     * purchase flow.
     */
    Activity mactivity;
    static final String TAG = "INAPP";
    /**
     * The only product id this screen queries, matches against purchases and buys.
     */
    String skuID = "story_writer_premium";


    private BillingClient mBillingClient;
    /**
     * Null until the product-details query returns an entry for skuID. buyPlan refuses to launch a
     * purchase without it.
     */
    ProductDetails skuDetail;
    /**
     * True after a setup result of OK and false after a disconnect. buyPlan checks it before
     * launching a purchase.
     */
    boolean isServiceConnected;
    boolean mIsPremium = false;

    ActivityProVersionBinding binding;

    @Override
    protected void setBinding() {
        // The theme is set before setContentView so the inflated layout uses it.
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        if (AppPref.getDayNightTheme(getApplicationContext()))
            binding.iv.setImageResource(R.drawable.pre_design);
        else
            binding.iv.setImageResource(R.drawable.dark_mainimage);
        mactivity = this;
        try {
            // Pending purchases are enabled for one-time products, and this activity is registered
            // as the listener so purchase results reach onPurchasesUpdated. setUpBilling starts
            // the connection once the client exists.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();

            mBillingClient = BillingClient.newBuilder(mactivity)
                    .enablePendingPurchases(pendingPurchasesParams)
                    .setListener(this).build();
            setUpBilling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setOnClicks() {
        binding.close.setOnClickListener(this::onClick);
        binding.cardBuyPlan.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cardBuyPlan) {
            buyPlan();
        } else if (id == R.id.close) {
            onBackPressed();
        }

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }


    public void setUpBilling() {

        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult responseCode) {
                // Only an OK setup marks the client connected and checks ownership. Any other code
                // leaves the flag unchanged and skips the query.
                if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    isServiceConnected = true;
                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean justPurchased) {
                            // If the flag was still false, the product was found without being
                            // recorded locally, so the flag is set and a restart prompt appears.
                            // If it was already true, only the UI changes, which avoids repeating
                            // the prompt.
                            if (justPurchased) {
                                if (!AppPref.getIsAdfree(context)) {
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(context, mIsPremium);
                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }
                            } else {
                                // Not owned: the ad-free flag is cleared, then the price is loaded
                                // so the buy card can be used.
                                mIsPremium = false;
                                AppPref.setIsAdfree(context, mIsPremium);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Logs the previous state before clearing it. buyPlan reconnects on the next tap.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;

            }
        });
    }

    public void OkBillingProcess() {
        // The query covers exactly one INAPP product, skuID.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,

                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // check billingResult
                        // process returned productDetailsList

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                            // Runs only for an OK result with a non-null list. Among the returned
                            // entries, only the one whose id equals skuID is used.
                            for (ProductDetails productItem : productDetailsList) {
                                final String productId = productItem.getProductId();
                                final ProductDetails.OneTimePurchaseOfferDetails price = productItem.getOneTimePurchaseOfferDetails();

                                if (skuID.equals(productId)) {
                                    // Keeps the matching details for buyPlan and posts the
                                    // formatted one-time price to the UI thread, since views must
                                    // be changed there.
                                    if (binding.txtPrice != null) {
                                        try {
                                            skuDetail = productItem;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.txtPrice.setText(price.getFormattedPrice());
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
        );
    }

    /**
     * Receives whether restorePurchase found the product in the purchased state.
     */
    interface restoreListener {
        void onResult(boolean justPurchased);
    }

    /**
     * On the UI thread, replaces the description and hides the price. The buy card is made
     * INVISIBLE, so it can no longer be tapped but its space in the layout is kept.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.textDesc.setText("You are enjoying Premium features.");
                    binding.txtPrice.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a dialog that cannot be dismissed. Its OK button starts the package's launch intent
     * with flags that clear the current task, finishes this screen, and ends the process with
     * System.exit(0).
     */
    public void restartapp(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Pro_Version_Activity.this);
                    builder.setMessage(msg + " Restart Application For Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    Intent i = getBaseContext().getPackageManager()
                                            .getLaunchIntentForPackage(getBaseContext().getPackageName());

                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Reports true if any INAPP purchase lists skuID and is PURCHASED. A pending purchase of skuID
     * therefore reports false, and a non-OK query also reports false. Unacknowledged matches are
     * acknowledged with an empty callback, and they count as purchased whatever that
     * acknowledgement returns.
     */
    private void restorePurchase(restoreListener restoreListener) {
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                , new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        boolean purchased = false;
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    if (!purchase.isAcknowledged()) {
                                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchase.getPurchaseToken())
                                                        .build();
                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                                new AcknowledgePurchaseResponseListener() {
                                                    @Override
                                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                    }
                                                });
                                    }
                                    purchased = true;
                                }

                            }

                        }
                        restoreListener.onResult(purchased);
                    }
                });
    }

    /**
     * Without a connection or loaded product details, it reconnects and shows a toast asking the
     * user to retry. The launch result is only logged, because the purchase outcome arrives later
     * in onPurchasesUpdated.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {

                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(skuDetail)
                                    .build()
                    );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

// Launch the billing flow
                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                    billingResult.getResponseCode();
                } else {
                    setUpBilling();
                    Toast.makeText(context, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(context, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // An OK result with a list passes each purchase to handlePurchase. A cancel is only
        // logged. ITEM_ALREADY_OWNED grants premium immediately and asks for a restart. Any other
        // code is ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPref.setIsAdfree(context, mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The Premium Version is already purchased.");
        }
    }

    void handlePurchase(Purchase purchase) {

        // Acts only on a purchased, not yet acknowledged purchase, so pending or already
        // acknowledged ones are skipped. After a successful acknowledgement, premium is granted
        // and a restart prompt appears. After a failed one, the ad-free flag is set to false.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    int response = billingResult.getResponseCode();
                    String debugMessage = billingResult.getDebugMessage();
                    if (response == BillingClient.BillingResponseCode.OK) {
                        Log.d(TAG, "acknowledgePurchase: " + response + " " + debugMessage);
                        mIsPremium = true;
                        AppPref.setIsAdfree(context, mIsPremium);
                        Log.e(TAG, "Purchased Ok");
                        changeAlreadyOwnItem();
                        restartapp("Premium version purchased successfully.");
                    } else {
                        AppPref.setIsAdfree(context, false);
                    }
                }
            });
        }
    }

}
