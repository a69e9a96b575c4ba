/* Stand-in for the Google Mobile Ads SDK (not served where this project builds): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
	public static void initialize(Context context, String appId) {
	}

	/** A load reports loaded; show() reports opened, rewarded and closed, as a video watched to its end. */
	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd() {
			private RewardedVideoAdListener listener;
			private boolean loaded;

			public void setRewardedVideoAdListener(RewardedVideoAdListener l) {
				listener = l;
			}

			public void loadAd(String adUnitId, AdRequest request) {
				loaded = true;
				listener.onRewardedVideoAdLoaded();
			}

			public void show() {
				if (!loaded)
					return;
				loaded = false;
				listener.onRewardedVideoAdOpened();
				listener.onRewarded(new RewardItem() {
				});
				listener.onRewardedVideoAdClosed();
			}
		};
	}
}
