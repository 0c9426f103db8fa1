// Stand-in for Facebook's SDK, with no network: it keeps the application id it is given.
package com.facebook;

public final class FacebookSdk
{
	private static String applicationId;

	public static void setApplicationId(String applicationId) {
		FacebookSdk.applicationId = applicationId;
	}

	public static String getApplicationId() {
		return applicationId;
	}
}
