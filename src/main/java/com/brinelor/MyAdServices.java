package com.brinelor;

/**
 * What the game asks of its host: links, banners, interstitials, reward videos and sharing.
 * AndroidLauncher implements it.
 */
public interface MyAdServices {
	String getPrivacyUrl();

	String getDefaultUrl();

	String getRateUrl();

	void showhideBanner(boolean isTop, boolean isBottom);

	boolean isInterstitialLoaded();

	void showInterstitial();

	boolean isRewardVideoLoaded();

	void showRewardVideo();

	void share();

	void loadRewardVideo();
}
