/*
 * Builds AndroidLauncher under Robolectric without running the game and checks the Android side.
 * It covers the window flags and layout, the banner placement, the interstitial and reward video
 * calls, the banners following pause, resume and destroy, and the share chooser.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** AndroidLauncher on its own: layout, links, ads, sharing and its lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchesFullscreenWithGameViewAndBottomBanner() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		RelativeLayout rel = launcher.findViewById(R.id.add);
		// The layout holds three views; the top banner starts hidden and the bottom one shown.
		assertEquals(3, rel.getChildCount());
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.adViewTop).getVisibility());
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.adViewBottom).getVisibility());
		assertTrue(launcher.getRateUrl().endsWith("?id=com.game"));
		assertTrue(launcher.getPrivacyUrl().startsWith("https://"));
		assertTrue(launcher.getDefaultUrl().startsWith("https://"));
	}

	@Test
	public void passesAdCallsAndLifecycleToTheAds() {
		ActivityController<AndroidLauncher> c = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = c.get();
		// The arguments (true, false) move the banner to the top: the top one is shown and the
		// bottom one hidden.
		launcher.showhideBanner(true, false);
		assertEquals(View.VISIBLE, launcher.findViewById(R.id.adViewTop).getVisibility());
		assertEquals(View.INVISIBLE, launcher.findViewById(R.id.adViewBottom).getVisibility());
		// An interstitial is already loaded once setup has run.
		assertTrue(launcher.isInterstitialLoaded());
		launcher.showInterstitial();
		// Closing the interstitial outside the exit flow loads the next one.
		assertTrue(launcher.isInterstitialLoaded());
		// No reward video is loaded until loadRewardVideo is called.
		assertFalse(launcher.isRewardVideoLoaded());
		launcher.loadRewardVideo();
		assertTrue(launcher.isRewardVideoLoaded());
		launcher.showRewardVideo();
		// The stand-in played the video through to its close, which spends it.
		assertFalse(launcher.isRewardVideoLoaded());
		AdView top = launcher.findViewById(R.id.adViewTop);
		// The top AdView's paused and destroyed flags follow the activity's pause, resume and
		// destroy.
		c.pause();
		assertTrue(top.paused);
		c.resume();
		assertFalse(top.paused);
		c.pause().stop().destroy();
		assertTrue(top.destroyed);
	}

	@Test
	public void sharesTheStoreLinkThroughAChooser() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		launcher.share();
		// share starts a single activity, a chooser that wraps the send intent.
		Intent chooser = Shadows.shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The text sent carries the store link built from the package id.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.game"));
	}
}
