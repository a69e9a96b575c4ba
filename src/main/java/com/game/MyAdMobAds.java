/*
 * Wraps Google Mobile Ads for the game: two banners, one interstitial and one rewarded video. The
 * constructor reads the ad unit ids from string resources. It then loads both banners, creates and
 * loads the interstitial, and attaches the rewarded listener, so the rewarded video is fetched
 * only later by loadRewardedVideoAd. Calls that touch views or show ads are posted to the UI
 * thread. Ad outcomes reach the game through static members of ScreenMainPage and MyTopPannel.
 */
package com.game;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.brinelor.ScreenMainPage;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import gameUI.MyTopPannel;

public class MyAdMobAds {
	

	private RelativeLayout layout;
	private Activity activityObj;
	private AdView adViewTop;
	private AdView adViewBottom;
	private InterstitialAd interstitialAdObj;
	private RewardedVideoAd rewardedVideoAdObj;
	
	private String app_banner_id;
	private String app_interstitial_id;
	private String app_reward_id;
	private String app_test_device;

	
	public MyAdMobAds(Activity activity,RelativeLayout layout) {
	
		this.activityObj = activity;
		this.layout = layout;
		
		// The ids must be read before loadBanner and the interstitial setup below, because both
		// build requests and units from them.
		MobileAds.initialize(activityObj,
				activityObj.getString(R.string.app_id));
		
		
		app_banner_id = activityObj.getString(R.string.app_banner_id);
		app_interstitial_id = activityObj.getString(R.string.app_interstitial_id);
		app_reward_id = activityObj.getString(R.string.app_reward_id);
		app_test_device = activityObj.getString(R.string.app_test_device_id);
		
		
		loadBanner();
		createInterstitial();
		loadInterstitial();
		createRewardVideo();
	}

	public void loadBanner() {
		// The AdViews are looked up inside the given layout, so it must already contain views with
		// these ids.
		adViewTop = layout.findViewById(R.id.adViewTop);
		adViewBottom = layout.findViewById(R.id.adViewBottom);
		AdRequest adRequestObjTop = new AdRequest.Builder().addTestDevice(app_test_device).build();
		adViewTop.loadAd(adRequestObjTop);

		AdRequest adRequestObjBottom = new AdRequest.Builder().addTestDevice(app_test_device).build();

		adViewBottom.loadAd(adRequestObjBottom);
		// Raising both banners draws them above the game view that was added earlier to the same
		// layout.
		adViewTop.bringToFront();
		adViewBottom.bringToFront();

		adViewBottom.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showToast("banner loaded btm");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				showToast("banner failed to load");

			}

			@Override
			public void onAdClosed() {

			}

		});

		// Starts with only the bottom banner visible.
		showhidebanner(false, true);
	}
	
	public void showhidebanner(final boolean isTop,final boolean isBottom) {

		// Posted to the UI thread because the game may call this from its render thread; INVISIBLE
		// hides a banner but keeps its space in the layout.
		activityObj.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				if (isTop)
					adViewTop.setVisibility(AdView.VISIBLE);
				else
					adViewTop.setVisibility(AdView.INVISIBLE);

				if (isBottom)
					adViewBottom.setVisibility(AdView.VISIBLE);
				else
					adViewBottom.setVisibility(AdView.INVISIBLE);
			}
		});

	}
	
	public void resume() {
		if (adViewTop != null) {
			adViewTop.resume();
		}
		if (adViewBottom != null) {
			adViewBottom.resume();
		}
	}

	public void pause() {
		if (adViewTop != null) {
			adViewTop.pause();
		}
		if (adViewBottom != null) {
			adViewBottom.pause();
		}

	}

	public void destroy() {
		if (adViewTop != null) {
			adViewTop.destroy();
		}
		if (adViewBottom != null) {
			adViewBottom.destroy();
		}

	}

	public void showToast(String message) {
	}

	
	public void createInterstitial() {
		interstitialAdObj = new InterstitialAd(activityObj);
		interstitialAdObj.setAdUnitId(app_interstitial_id);
		interstitialAdObj.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showToast("interstitial  loaded ");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				showToast("interstitial failed to load ");
			}

			// When the ad closes after a back press, the exit group is shown and no new
			// interstitial is requested. Otherwise a new one is loaded, so the next show finds it
			// ready.
			@Override
			public void onAdClosed() {
				if(ScreenMainPage.isBackPressed)
					ScreenMainPage.groupExit.setVisible(true);
				else
				loadInterstitial();
			
			}

		});

	}
	
	private void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(app_test_device).build();
		interstitialAdObj.loadAd(adRequest);

	}

	public void showInterstitial() {
		
		activityObj.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (interstitialAdObj.isLoaded()) {
					interstitialAdObj.show();
				} else {
					
					// With no ad ready, a pending back press goes straight to the exit group, and
					// a load is requested either way.
					if(ScreenMainPage.isBackPressed)
						ScreenMainPage.groupExit.setVisible(true);
					
					loadInterstitial();
				}
			}
		});

	}
	
	public boolean isInterstitialLoaded() {
		return interstitialAdObj.isLoaded();
	}



	/**
	 * Set true when a rewarded ad loads, and false when loading fails or the ad is closed, so it
	 * tells whether a show is possible.
	 */
	private boolean isrewardloaded;
	/**
	 * Cleared on each load and set only by onRewarded; the close handler uses it to tell a
	 * finished view from an early exit.
	 */
	private boolean isplayedfull;
	private void createRewardVideo() {
		
		MobileAds.initialize(activityObj, activityObj.getString(R.string.app_id));
		rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
		rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			
			@Override
			public void onRewardedVideoStarted() {
				System.out.println(" reward video started ");
			}
			
			@Override
			public void onRewardedVideoCompleted() {
				
			}
			
			@Override
			public void onRewardedVideoAdOpened() {
				System.out.println(" reward video opened");
			}
			
			@Override
			public void onRewardedVideoAdLoaded() {
				isrewardloaded = true;
				isplayedfull = false;
			}
			
			@Override
			public void onRewardedVideoAdLeftApplication() {
				System.out.println(" reward video left application ");
			}
			
			@Override
			public void onRewardedVideoAdFailedToLoad(int i) {
				System.out.println(" reward video rewarded failed to load ");
				isrewardloaded = false;
				isplayedfull = false;
			}
			
			@Override
			public void onRewardedVideoAdClosed() {
				System.out.println(" reward video closed ");
				// If onRewarded has not fired since the last load, closing counts as an unfinished
				// view and the game's failure handler runs.
				if(!isplayedfull)
					MyTopPannel.rewardnotwatchfullsofailcalling();
				
				isrewardloaded = false;
			}
			
			@Override
			public void onRewarded(RewardItem rewardItem) {
				
				System.out.println("reward video played full ");
				isplayedfull = true;
				MyTopPannel.rewardPoints();
			}
		});
	}

	public void loadRewardedVideoAd() {


		activityObj.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// Each call sends a fresh request; the listener then updates isrewardloaded when
				// the result arrives.
				rewardedVideoAdObj.loadAd(app_reward_id,
						new AdRequest.Builder().addTestDevice(app_test_device).build());
				
			}
		});

	}


	public boolean isRewardVideoLoaded() {
			return isrewardloaded;
	}

	public void showRewardVideo() {
		activityObj.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				rewardedVideoAdObj.show();
				
			}
		});

	}

	
}
