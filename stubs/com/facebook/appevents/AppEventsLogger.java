// Stand-in for Facebook's app events logger, with no network: it keeps which application id
// was activated for each application.
package com.facebook.appevents;

import android.app.Application;

import java.util.WeakHashMap;

public class AppEventsLogger
{
	private static final WeakHashMap<Application, String> activatedIds = new WeakHashMap<>();

	public static void activateApp(Application application, String applicationId) {
		activatedIds.put(application, applicationId);
	}

	public static String getActivatedId(Application application) {
		return activatedIds.get(application);
	}
}
