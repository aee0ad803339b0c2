/*
 * Dialog that shows a waiting message while an AdMob interstitial loads, then passes the outcome
 * to AdListenerImpl. showDialogFragment puts the adapter object, ad unit id and show flag into the
 * arguments, keeps the completion listener in a field and adds the fragment over the activity
 * content. onCreateView reads those arguments, colours the text from the current Colorful theme,
 * builds an ad request with extras and starts loading. The load and failure callbacks are
 * forwarded to AdListenerImpl, which also receives this fragment and the ad.
 */
package com.oblaza.android.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.adds.AdListenerImpl;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.adds.CustomGPAdapterSpecific;
import com.oblaza.android.core.adds.ListenerExecute;

import io.multimoon.colorful.ColorfulKt;

public class DialogFragmentWaitForAd extends DialogFragment {

    private static final String CUSTOM_GP_ADAPTER_SPECIFIC = "customGPAdapterSpecific";
    private static final String AD_MOB_INTERSTITIAL_ID = "adMobInterstitialId";
    private static final String SHOW = "show";

    /**
     * Null unless a listener was set; it is passed unchanged to AdListenerImpl.
     */
    private ListenerExecute listenerAfterInterstitial;

    public void setListenerAfterInterstitial(ListenerExecute listenerAfterInterstitial) {
        this.listenerAfterInterstitial = listenerAfterInterstitial;
    }

    /**
     * The listener is kept in a field rather than in the arguments, so the instance is retained
     * across a rotation to keep it. The other values travel in the arguments Bundle.
     */
    public static void showDialogFragment(FragmentManager fragmentManager,
                                          CustomGPAdapterSpecific customGPAdapterSpecific,
                                          String adMobInterstitialId, boolean show, ListenerExecute listenerAfterInterstitial) {
        DialogFragmentWaitForAd dialog = new DialogFragmentWaitForAd();
        Bundle args = new Bundle();
        args.putSerializable(CUSTOM_GP_ADAPTER_SPECIFIC, customGPAdapterSpecific);
        dialog.setListenerAfterInterstitial(listenerAfterInterstitial);
        dialog.setRetainInstance(true);

        args.putString(AD_MOB_INTERSTITIAL_ID, adMobInterstitialId);
        args.putBoolean(SHOW, show);
        dialog.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(android.R.id.content, dialog).addToBackStack(null).commitAllowingStateLoss();
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup2, Bundle bundle2) {
        Bundle arguments = getArguments();
        // Expects the arguments Bundle that showDialogFragment sets.
        CustomGPAdapterSpecific customGPAdapterSpecific = (CustomGPAdapterSpecific) arguments.getSerializable(CUSTOM_GP_ADAPTER_SPECIFIC);
        String adMobInterstitialId = arguments.getString(AD_MOB_INTERSTITIAL_ID);
        boolean show = arguments.getBoolean(SHOW);

        View layout = layoutInflater.inflate(R.layout.layout_wait_for_ad_dialog, viewGroup2, false);
        TextView textView = (TextView) layout.findViewById(R.id.TextViewIdWaitForAd);
        // Background uses the dark shade of the theme's primary colour and the text the normal
        // shade of its accent colour.
        textView.setBackgroundColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().dark().asInt());
        textView.setTextColor(ColorfulKt.Colorful().getAccentColor().getColorPack().normal().asInt());

        FragmentActivity activity = getActivity();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        // npa=1 asks for non-personalised ads and is sent only when ControlAds.isInEU says so,
        // while the G content rating cap is added to every request.
        if (ControlAds.isInEU(activity)) {
            extras.putString("npa", "1");
        }
        extras.putString("max_ad_content_rating", "G");
        // The extras reach the request only through the AdMob adapter's network extras bundle.
        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = adRequestBuilder
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adMobInterstitialId);
        interstitialAd.loadAd(adRequest);

        // Built before the listener is set, with everything it needs to act on load or failure,
        // including this dialog.
        AdListenerImpl adListener = new AdListenerImpl(
                customGPAdapterSpecific, show, activity, adMobInterstitialId, interstitialAd, listenerAfterInterstitial, this);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Forwarding waits two seconds after the load event; an interrupt only prints
                    // its trace and the load is still forwarded.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                adListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not passed on, so every failure takes the same onAdFailed
                // path.
                adListener.onAdFailed();
            }
        });
        return layout;

    }
}
