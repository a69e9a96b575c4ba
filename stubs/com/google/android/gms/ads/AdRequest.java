/* Stand-in for the Google Mobile Ads SDK (not served where this project builds): only what MyAdMobAds calls. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String device) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
