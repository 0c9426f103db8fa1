/*
 * Bundles native helpers reached through one shared instance, each reading the current Unity
 * activity through getActivity. Most return a plain string or number and fall back to an empty
 * string or -1 when the lookup throws, logging the error instead of passing it on.
 * switchFacebookAppId_Native points the Facebook SDK at another app ID, then replays activity
 * creation and resume on the main thread so tracking starts under the new ID.
 */
package com.zenbeno.unitysdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.zenbeno.unitysdk.utils.ToastHelper;
import com.unity3d.player.UnityPlayer;

import java.net.URLEncoder;
import java.util.TimeZone;

/**
 * ZenbeNo Plugin for Unity
 */
public class ZenbeNoSDKPlugin
{
	private static ZenbeNoSDKPlugin INSTANCE;

	/**
	 * Builds the single shared instance lazily on first call; there is no locking around the null
	 * check.
	 */
	public static ZenbeNoSDKPlugin instance() {
		if (INSTANCE == null) {
			INSTANCE = new ZenbeNoSDKPlugin();
		}

		return INSTANCE;
	}

	public static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}

	// Toast
	public void toast(String msg) {
		ToastHelper.ShowToast(getActivity(), msg);
	}

	public static void log(String msg) {
		Log.d("ZenbeNoSDKPlugin", msg);
	}

	public void switchFacebookAppId_Native(final String appId)
	{
		// IDs shorter than three characters are rejected with a warning, and nothing is changed.
		if(null == appId || appId.length() < 3)
		{
			Log.w("ZenbeNoSDKPlugin", "SwitchAppId : appId is null or invalid");
			return;
		}

		Log.d("ZenbeNoSDKPlugin", "SwitchAppId : appId is " + appId);

		// 切換新的Facebook App ID
		FacebookSdk.setApplicationId(appId);
		// Activation uses the application of the current Unity activity, so an activity must exist
		// at this point.
		AppEventsLogger.activateApp(getActivity().getApplication(), appId);

		// 對新的Facebook App進行初始化
		Handler mainHandler = new Handler(Looper.getMainLooper());
		// The tracker calls are posted to the main looper, so they run on the UI thread whatever
		// thread this method was called from.
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				ActivityLifecycleTracker.onActivityCreated(getActivity());
				ActivityLifecycleTracker.onActivityResumed(getActivity());
			}
		});
	}

	public String getNetworkOperator_Native() {
		String networkOperatorName = "";
		try {
			networkOperatorName = ((TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
			// Encoded as UTF-8 form data, so a name like Sim One comes back as Sim+One.
			networkOperatorName = URLEncoder.encode(networkOperatorName, "utf-8");
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("ZenbeNoSDKPlugin", "getNetworkOperator_Native Error! : "+e.getMessage());
			networkOperatorName = "";
		}
		return networkOperatorName;
	}

	public String getNetworkCarrier_Native() {
		String networkCarrier = "";
		try {
			// Unlike the method above, this reads the registered network operator rather than the
			// SIM provider.
			networkCarrier = ((TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
			networkCarrier = URLEncoder.encode(networkCarrier, "utf-8");
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("ZenbeNoSDKPlugin", "getNetworkCarrier_Native Error! : "+e.getMessage());
			networkCarrier = "";
		}
		return networkCarrier;
	}

	public long getAppInstallTime_Native() {
		long appInstallTime = -1;
		try {
			PackageInfo packageInfo = getActivity().getApplicationContext().getPackageManager().
					getPackageInfo(getActivity().getApplicationContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			// firstInstallTime is in milliseconds since the epoch; the value stays -1 only if the
			// lookup threw.
			appInstallTime = packageInfo.firstInstallTime;
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("ZenbeNoSDKPlugin", "getAppInstallTime_Native Error! : "+e.getMessage());
		}
		return appInstallTime;
	}

	public String getAppVersionCode_Native() {
		String appVersionCode = "";
		try {
			PackageInfo packageInfo = getActivity().getApplicationContext().getPackageManager().
					getPackageInfo(getActivity().getApplicationContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			appVersionCode = packageInfo.versionCode + "";
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("ZenbeNoSDKPlugin", "getAppVersionCode_Native Error! : "+e.getMessage());
		}
		return appVersionCode;
	}

	public String getTimeZoneGMT_Native() {
		String gmtTimeZoneNow = "";
		try {
			// Short name of the default zone's standard time; the false argument leaves daylight
			// saving out.
			gmtTimeZoneNow = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("ZenbeNoSDKPlugin", "getTimeZoneGMT_Native Error! : "+e.getMessage());
		}
		return gmtTimeZoneNow;
	}
}
