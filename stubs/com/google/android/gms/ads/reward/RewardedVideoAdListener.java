/* Stand-in for the Google Mobile Ads SDK (not served where this project builds): only what MyAdMobAds calls. */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewardedVideoStarted();

	void onRewardedVideoCompleted();

	void onRewardedVideoAdOpened();

	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdLeftApplication();

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewardedVideoAdClosed();

	void onRewarded(RewardItem reward);
}
