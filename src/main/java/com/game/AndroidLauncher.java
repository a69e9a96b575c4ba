/*
 * Hosts the libGDX game inside an Android activity and acts as the game's bridge to ads, sharing
 * and store links through the MyAdServices methods. onCreate sets up a full-screen window, fills
 * the URL fields through Defaultdata.store, puts the game view into the layout, and then builds
 * the MyAdMobAds helper on that same layout. Lifecycle callbacks pass pause, resume and destroy on
 * to that helper. Each ad call is also handed to it, guarded against the helper not existing yet.
 */
package com.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.brinelor.MyAdServices;
import com.brinelor.YummyCandyStory;

public class AndroidLauncher extends AndroidApplication implements MyAdServices {
 /**
  * Created last in onCreate, so it is still null while the game is being constructed; each ad
  * method checks for null before using it.
  */
 MyAdMobAds adObj;
 private RelativeLayout rel;
 Context contextObj;
 Activity activity;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MultiDex.install(this);
		// Title removal has to come before setContentView, because Android rejects window features
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		contextObj = this;
		setContentView(R.layout.activity_main);
		rel=findViewById(R.id.add);
		
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();		
		config.useWakelock = true;		
		config.hideStatusBar=true;		
		config.useImmersiveMode=true;
		activity = this;
		 // Fills the static URL fields that getPrivacyUrl, getDefaultUrl and getRateUrl return,
		 // before the game is created.
		 Defaultdata.store(getApplicationContext());
		
		
		View gameView = initializeForView(new YummyCandyStory(this), config);	
						
		// The game view goes into the same layout whose banner views MyAdMobAds later raises above
		// it.
		rel.addView(gameView);
		adObj = new MyAdMobAds(this,rel);
	}
	@Override
	protected void onPause() {
	super.onPause();
	if(adObj != null){
	adObj.pause();}
	}
	@Override
	protected void onResume() {
	super.onResume();
	if(adObj != null){
	adObj.resume();}
	}
    
	@Override
	protected void onDestroy() {
	super.onDestroy();
	if(adObj != null){
	adObj.destroy();
	}
	}
	@Override
	public String getPrivacyUrl() {
		return Defaultdata.privacyUrl;
	}
	@Override
	public String getDefaultUrl() {
		return Defaultdata.defaultUrl;
	}
	@Override
	public String getRateUrl() {
		return Defaultdata.RateUrl;
	}
	@Override
	public void showhideBanner(boolean isTop, boolean isBottom) {
		if(adObj  != null)
			adObj.showhidebanner(isTop,isBottom);
	}
	@Override
	public boolean isInterstitialLoaded() {
		return adObj == null ? false : adObj.isInterstitialLoaded();
	}
	@Override
	public void showInterstitial() {
		if(adObj  != null)
			adObj.showInterstitial();
	}
	@Override
	public boolean isRewardVideoLoaded() {
		return adObj == null ? false : adObj.isRewardVideoLoaded();
	}
	@Override
	public void showRewardVideo() {
		if(adObj  != null)
			adObj.showRewardVideo();
	}
	@Override
	public void share() {
		try {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, contextObj.getString(R.string.app_name));
			String shareMessage = "\nLet me recommend you this application\n\n";
			shareMessage = shareMessage + "https://play.google.com/store/apps/details?id="+ contextObj.getPackageName() + " \n\n";
			sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			// Any exception while building or launching the chooser is swallowed, so sharing then
			// silently does nothing.
			startActivity(Intent.createChooser(sendIntent, "Share via "));
		} catch (Exception e) {
		}
		
	}
	@Override
	public void loadRewardVideo() {
		System.out.println( isRewardVideoLoaded());
		// Requests a new rewarded ad only when none is flagged as loaded, so a ready ad is not
		// reloaded.
		if(!isRewardVideoLoaded()){
			System.out.println("inside loaded false");
			if(adObj  != null)
				adObj.loadRewardedVideoAd();
		}
			
		
	}
}
