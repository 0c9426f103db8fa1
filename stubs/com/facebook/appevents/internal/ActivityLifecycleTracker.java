// Stand-in for Facebook's activity lifecycle tracker, with no network: it keeps the activity
// it was last told was created or resumed.
package com.facebook.appevents.internal;

import android.app.Activity;

public class ActivityLifecycleTracker
{
	private static Activity currentActivity;

	public static void onActivityCreated(Activity activity) {
		currentActivity = activity;
	}

	public static void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	public static Activity getCurrentActivity() {
		return currentActivity;
	}
}
