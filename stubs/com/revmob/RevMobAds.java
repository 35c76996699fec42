// Stand-in for the RevMob ad SDK: logs each call, shows no ad.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMobAds {
	public static void showFullscreenAd(Activity activity, String appId) {
		Log.d("RevMob", "showFullscreenAd " + appId);
	}

	public static void openAdLink(Activity activity, String appId) {
		Log.d("RevMob", "openAdLink " + appId);
	}
}
