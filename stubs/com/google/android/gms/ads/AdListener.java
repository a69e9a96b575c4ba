/* Stand-in for the Google Mobile Ads SDK (not served where this project builds): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
