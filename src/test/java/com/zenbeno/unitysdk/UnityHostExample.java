/*
 * Runs the plug-in end to end without asserting anything. Each call's result is printed to
 * standard output, and the message and appId system properties replace the default toast text and
 * Facebook app id.
 */
package com.zenbeno.unitysdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Unity's part: launches the game's activity, then calls the plug-in as the game's C# scripts would.
 * Run: mvn -B test -Dtest=UnityHostExample [-Dmessage=...] [-DappId=...]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run() {
		// Sends Android log output, including ZenbeNoSDKPlugin.log lines, to standard output.
		ShadowLog.stream = System.out;
		// Launching first lets the player stub set UnityPlayer.currentActivity, which the
		// plug-in's device queries need.
		Robolectric.buildActivity(SDKProxyActivity.class).setup();
		ZenbeNoSDKPlugin plugin = ZenbeNoSDKPlugin.instance();

		plugin.toast(System.getProperty("message", "Hello from Unity"));
		// Runs work queued on the main looper, such as the toast, before its result is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		ZenbeNoSDKPlugin.log("log from Unity");
		plugin.switchFacebookAppId_Native(System.getProperty("appId", "1234567890"));
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Facebook app id: " + FacebookSdk.getApplicationId());
		System.out.println("network operator: " + plugin.getNetworkOperator_Native());
		System.out.println("network carrier: " + plugin.getNetworkCarrier_Native());
		System.out.println("app install time: " + plugin.getAppInstallTime_Native());
		System.out.println("app version code: " + plugin.getAppVersionCode_Native());
		System.out.println("time zone: " + plugin.getTimeZoneGMT_Native());
	}
}
