/*
 * Routes static calls into a RevMob banner, fullscreen ad and ad link on Android through one
 * shared instance. initWrapper must run first to supply the Activity and the UI Handler. The
 * static entry points then store the app id or post Messages with codes 403 to 406 to that
 * Handler. The instance methods do the view and SDK work on whatever thread calls them.
 */
package com.zalrevex.revmob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.revmob.RevMobAds;
import com.revmob.ads.banner.Banner;

public class RevMobWrapper {
	
	public static final String LOG_TAG = "REVMOB-JAVA";
	public static final int MSG_REVMOB = 403;
	public static final int MSG_REVMOB_BANNERVISIBLE = 404;
	public static final int MSG_REVMOB_INTERSTITIAL = 405;
	public static final int MSG_REVMOB_ADLINK = 406;
	
	/**
	 * Set by registerApplication and read by startWrapper, interstitial and adLink, so the id must
	 * be registered before any of them run.
	 */
	private static String ID = "";
	
	private static RevMobWrapper instance = null;
	private Activity activity;
	private Context context;
	
	private Handler oUIHandler = null;
	private RelativeLayout oViewGroup = null;
	private Banner revMobBanner = null;
	private LinearLayout bannerLayout = null;
	
	private RevMobWrapper() {
	}
	
	/**
	 * Lazy creation without synchronization, so the first caller from any thread creates the
	 * single instance.
	 */
	public static RevMobWrapper getInstance() {
		if (instance == null) {
			instance = new RevMobWrapper();
		}

		return instance;
	}
	
	public void initWrapper(Activity activity, Context context, Handler handler)
	{
		log("initWrapper");
		this.activity = activity;
		this.context = context;
		this.oUIHandler = handler;
	}
	
	public void startWrapper(RelativeLayout viewGroup)
	{
		oViewGroup = viewGroup;
		getInstance().log("registerApplication");
		// revMobBanner stays null until this line, so hideBanner or showBanner called earlier
		// throw NullPointerException.
		revMobBanner = new Banner(ID, activity);
		// 320 by 50 are raw pixel sizes; the rules pin the banner to the bottom center of the
		// given layout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 50);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		oViewGroup.addView(revMobBanner, params);		
	}
	
	public void hideBanner()
	{
		revMobBanner.setVisibility(View.INVISIBLE);
	}
	
	public void showBanner()
	{
		revMobBanner.setVisibility(View.VISIBLE);
	}
	
	public void interstitial()
	{
		RevMobAds.showFullscreenAd(activity, ID);
	}
	
	public void adLink()
	{
		RevMobAds.openAdLink(activity, ID);
	}

	// #############################################################
	// Static entry points: post requests to the UI handler
	// #############################################################
	
	public static void registerApplication(String id)
	{
		getInstance();
		RevMobWrapper.ID = id;
		Message m = new Message();
		m.what = MSG_REVMOB;
		m.obj = null;
		m.arg1 = 0;
		// oUIHandler is null until initWrapper runs, so a call before that throws
		// NullPointerException.
		getInstance().oUIHandler.sendMessage(m);
	}
	
	public static void setBannerVisible(boolean visible)
	{
		Message m = new Message();
		
		if (visible)
		{
			getInstance().log("banner visible: true");
			m.what = MSG_REVMOB_BANNERVISIBLE;
			m.obj = null;
			// arg1 carries the View visibility constant, so the receiver can pass it straight to
			// setVisibility.
			m.arg1 = View.VISIBLE;
		}
		else
		{
			getInstance().log("banner visible: false");
			m.what = MSG_REVMOB_BANNERVISIBLE;
			m.obj = null;
			m.arg1 = View.INVISIBLE;
		}
		getInstance().oUIHandler.sendMessage(m);
	}
	
	public static void showInterstitial()
	{
		Message m = new Message();
		m.what = MSG_REVMOB_INTERSTITIAL;
		m.obj = null;
		m.arg1 = 0;
		getInstance().oUIHandler.sendMessage(m);
	}
	
	public static void openAdLink()
	{
		Message m = new Message();
		m.what = MSG_REVMOB_ADLINK;
		m.obj = null;
		m.arg1 = 0;
		getInstance().oUIHandler.sendMessage(m);
	}
    
	// #############################################################
	// Utilities
	// #############################################################
	public void log(String s) {
		// Each message is framed by separator lines at debug level.
		Log.d(LOG_TAG, "----------------------------");		
		Log.d(LOG_TAG, s);
		Log.d(LOG_TAG, "----------------------------");
	}

}
