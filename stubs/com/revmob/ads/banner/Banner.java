// Stand-in for the RevMob ad SDK: an empty View that logs the app id it was built for.
package com.revmob.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class Banner extends View {
	public Banner(String appId, Activity activity) {
		super(activity);
		Log.d("RevMob", "Banner " + appId);
	}
}
