/*
 * Loads one native ad on construction and can later show it in a full-screen dialog styled like an
 * interstitial. The constructor resolves an ad unit id and starts the load. When an ad arrives and
 * passes the banned-ad check, it is stored in the shared nativeAd field, and it is shown at once
 * if show was true. show() reads that same field, so calling it before the load finishes does
 * nothing. Dismissing the dialog clears the ad and then sends a back press to the hosting
 * activity.
 */
package com.example.hmo.bns.models;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.hmo.bns.R;
import com.example.hmo.bns.pops.alertAds;
import com.example.hmo.bns.tools.FirebaseValues;
import com.example.hmo.bns.tools.Tools;
import com.example.hmo.bns.tools.adsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeInterstitial {

    /**
     * Null until a load succeeds, and null again after the dialog is dismissed or a display error
     * occurs; loaded() reports only on this field.
     */
    NativeAd nativeAd;
    Context context;


    public NativeInterstitial(Context context, final boolean show) {
        this.context = context;

        // The built-in default is passed to FirebaseValues.getValue, so a remotely supplied value
        // can replace it.
        String def = Tools.nativeInterstitial(context, "");
        String id = FirebaseValues.getValue(def, context);
        AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad rejected by this check is never stored, so loaded() stays false and the ad
                // is never displayed.
                if (!Tools.hasBannedads(NativeInterstitial.this.context, nativeAd)) {
                    NativeInterstitial.this.nativeAd = nativeAd;
                    if (show) show();

                }

            }
        }).withAdListener(new AdListener() {
            // A failed load leaves nativeAd null, so later show() calls have no effect.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build())
                .build();

        adsManager.testDevices();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean loaded() {

        return nativeAd != null;
    }

    /**
     * Inflates pop_native_interstitial into a dialog and makes it fill the screen. It then wires
     * the close and more-ads buttons and renders the ad, but only if the dialog is actually
     * showing.
     */
    public void show() {
        if (loaded()) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
                LayoutInflater inflater = LayoutInflater.from(context);
                final View view = inflater.inflate(R.layout.pop_native_interstitial, null);
                builder.setView(view);

                final AlertDialog dialog = builder.create();
                // The window is reached only after create(), and MATCH_PARENT in both directions
                // makes the dialog cover the whole screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_bg_white_clear)));
                dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Destroying and clearing the ad on dismiss makes each load show at most
                        // once; showing again needs a new instance.
                        if (NativeInterstitial.this.nativeAd != null) NativeInterstitial.this.nativeAd.destroy();
                        NativeInterstitial.this.nativeAd = null;
                        // The cast throws if context is not an Activity, and the empty catch lets
                        // the dismissal still complete.
                        try {
                            ((Activity) context).onBackPressed();
                        } catch (Exception w) {

                        }

                    }
                });
                dialog.show();

                if (dialog.isShowing()) {
                    view.findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.ic_more_ads).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                alertAds pop = new alertAds();
                                // The popup gets the same ad object that is currently shown in
                                // this dialog.
                                pop.ad = NativeInterstitial.this.nativeAd;
                                pop.show(((Activity) context).getFragmentManager(), "");
                            } catch (Exception w) {

                            }
                        }
                    });
                    // Renders the ad into container_ads using the interstitial layout, after
                    // dialog.show() has attached the views to a window.
                    adsManager.putUnifiedNativeAdInterstial(context, nativeAd, (LinearLayout) view.findViewById(R.id.container_ads), R.layout.ad_native_unified_interstitial);
                }

            }catch(Exception o){
                // Any failure while building or showing the dialog drops the ad, so loaded()
                // becomes false and this instance cannot show it again.
                this.nativeAd=null;
            }
        }
    }
}
