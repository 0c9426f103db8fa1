/*
 * Tests the plug-in's device queries, toast and Facebook app-id switching against a freshly
 * launched SDKProxyActivity. Also shows that the queries fall back to failure values once
 * UnityPlayer.currentActivity is cleared.
 */
package com.zenbeno.unitysdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.unity3d.player.UnityPlayer;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZenbeNoSDKPluginTest
{
	private final Activity activity = Robolectric.buildActivity(SDKProxyActivity.class).setup().get();
	private final ZenbeNoSDKPlugin plugin = ZenbeNoSDKPlugin.instance();

	@Test
	public void operatorNamesComeBackUrlEncoded() {
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephonyManager).setSimOperatorName("Home Telecom");
		shadowOf(telephonyManager).setNetworkOperatorName("Roam & Co");
		// The operator comes from the SIM operator name and the carrier from the network operator
		// name, both form-encoded: "Roam & Co" becomes "Roam+%26+Co", a space turning into + and &
		// into %26.
		assertEquals("Home+Telecom", plugin.getNetworkOperator_Native());
		assertEquals("Roam+%26+Co", plugin.getNetworkCarrier_Native());
	}

	@Test
	public void packageAndTimeZoneJobs() {
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.drarinor.cp").firstInstallTime = 1234567L;
		assertEquals(1234567L, plugin.getAppInstallTime_Native());
		assertEquals("42", plugin.getAppVersionCode_Native());
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		// The expected result is the zone's short standard-time name, EST for America/New_York,
		// not a numeric offset.
		assertEquals("EST", plugin.getTimeZoneGMT_Native());
	}

	@Test
	public void withoutCurrentActivityDeviceJobsGiveFailureValues() {
		// With no current activity, the string queries give an empty string and the install time
		// gives -1.
		UnityPlayer.currentActivity = null;
		assertEquals("", plugin.getNetworkOperator_Native());
		assertEquals("", plugin.getNetworkCarrier_Native());
		assertEquals("", plugin.getAppVersionCode_Native());
		assertEquals(-1L, plugin.getAppInstallTime_Native());
	}

	@Test
	public void toastShowsTheMessage() {
		plugin.toast("Hello");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchFacebookAppIdActivatesAndTracksOnlyValidIds() {
		plugin.switchFacebookAppId_Native("123456");
		assertEquals("123456", AppEventsLogger.getActivatedId(activity.getApplication()));
		// The lifecycle tracker is checked after idling the main looper, so any work queued there
		// has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(activity, ActivityLifecycleTracker.getCurrentActivity());
		// A null id and the two-digit "12" are both refused, so the earlier id stays set.
		plugin.switchFacebookAppId_Native(null);
		plugin.switchFacebookAppId_Native("12");
		assertEquals("123456", FacebookSdk.getApplicationId());
	}
}
