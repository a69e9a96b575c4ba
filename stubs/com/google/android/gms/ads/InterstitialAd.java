/* Stand-in for the Google Mobile Ads SDK (not served where this project builds): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import android.content.Context;

/** A load reports loaded; show() reports the ad closed at once. */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
