/*
 * Hosts the wrapper in a plain activity. It makes an empty RelativeLayout the content view and
 * gives the wrapper a main-looper Handler, which turns each wrapper message into the matching
 * wrapper call on the UI thread.
 */
package com.zalrevex.revmob;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

// The app's part: hands the wrapper its Activity and a UI Handler that runs the MSG_REVMOB* messages.
public class ExampleActivity extends Activity {
	/**
	 * Package-private so tests can read it. The wrapper adds its banner here when MSG_REVMOB is
	 * handled.
	 */
	RelativeLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		setContentView(layout);
		final RevMobWrapper wrapper = RevMobWrapper.getInstance();
		wrapper.initWrapper(this, this, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message m) {
				// Any other message id is ignored.
				switch (m.what) {
				case RevMobWrapper.MSG_REVMOB: wrapper.startWrapper(layout); break;
				case RevMobWrapper.MSG_REVMOB_BANNERVISIBLE:
					// arg1 carries the wanted visibility, and any value other than View.VISIBLE
					// hides the banner.
					if (m.arg1 == View.VISIBLE) wrapper.showBanner(); else wrapper.hideBanner();
					break;
				case RevMobWrapper.MSG_REVMOB_INTERSTITIAL: wrapper.interstitial(); break;
				case RevMobWrapper.MSG_REVMOB_ADLINK: wrapper.adLink(); break;
				}
			}
		});
	}
}
