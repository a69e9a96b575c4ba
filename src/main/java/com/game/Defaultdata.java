/*
 * Holds app-wide link strings and ids as static fields; store must run once with a context before
 * the URLs are read, since they are null until then.
 */
package com.game;

import android.content.Context;

public class Defaultdata {

	public static String defaultUrl;
	public static String RateUrl;
	public static String privacyUrl;
	public static int cid =1001;
	public static String pid_game ="110";
	
	public static void store(Context cxt){
		privacyUrl = "";
		
		if(cid == 1001)
		{
			defaultUrl ="https://play.google.com/store/apps/developer?id=Placeholder+Developer";
			RateUrl="https://play.google.com/store/apps/details?id="+ cxt.getPackageName();
			
			privacyUrl = "https://privacy-policy.example/app/";
		
		}
		
	}
	
	
}
