package com.zenbeno.unitysdk.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastHelper
{
	// Shows the message on the activity's UI thread, since the game calls from its own thread.
	public static void ShowToast(final Activity activity, final String msg) {
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
