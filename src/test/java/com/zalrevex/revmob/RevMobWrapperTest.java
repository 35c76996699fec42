/*
 * Drives the wrapper's static API under Robolectric and checks what it causes. Each call posts
 * work to the main looper, so tests idle the looper before asserting. They then inspect either the
 * banner in the activity's layout or the newest message that the SDK classes logged under the
 * "RevMob" tag.
 */
package com.zalrevex.revmob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.revmob.ads.banner.Banner;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RevMobWrapperTest {
	ExampleActivity activity;

	@Before
	public void start() {
		// setup() runs onCreate, so the handler is registered before registerApplication. Idling
		// then runs the queued MSG_REVMOB, which adds the banner.
		activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		RevMobWrapper.registerApplication("app-1");
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastSdkCall() {
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("RevMob");
		// Takes the newest entry, since each SDK call logs one line. An empty log list would make
		// get(-1) throw.
		return calls.get(calls.size() - 1).msg;
	}

	Banner banner() {
		// The banner is expected to be the layout's first and only child.
		return (Banner) activity.layout.getChildAt(0);
	}

	@Test
	public void registerApplicationAddsBannerAtBottomCentre() {
		assertEquals(1, activity.layout.getChildCount());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
		assertEquals(320, params.width);
		assertEquals(50, params.height);
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
		assertEquals("Banner app-1", lastSdkCall());
	}

	@Test
	public void setBannerVisibleHidesThenShows() {
		RevMobWrapper.setBannerVisible(false);
		idle();
		assertEquals(View.INVISIBLE, banner().getVisibility());
		RevMobWrapper.setBannerVisible(true);
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	public void showInterstitialReachesSdk() {
		RevMobWrapper.showInterstitial();
		idle();
		assertEquals("showFullscreenAd app-1", lastSdkCall());
	}

	@Test
	public void openAdLinkReachesSdk() {
		RevMobWrapper.openAdLink();
		idle();
		assertEquals("openAdLink app-1", lastSdkCall());
	}
}
