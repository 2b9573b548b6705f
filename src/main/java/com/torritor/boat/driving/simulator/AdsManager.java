/*
 * Wraps one interstitial ad for an activity: setInterstitialAd builds it with the caller's
 * listener and loads the first ad, and requestNewInterstitial loads another.
 */
package com.torritor.boat.driving.simulator;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

	InterstitialAd mInterstitialAd;
	private final Activity activity;

	public AdsManager(Activity activity) {
		this.activity = activity;
	}

	public void setInterstitialAd(AdListener listener) {
		mInterstitialAd = new InterstitialAd(activity);
		mInterstitialAd.setAdListener(listener);
		requestNewInterstitial();
	}

	/**
	 * Only valid after setInterstitialAd, because mInterstitialAd is null before it.
	 */
	public void requestNewInterstitial() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
