/*
 * Unity activity that passes each lifecycle, result, permission and intent callback to the shared
 * SDKProxyHelper singleton, and hands it the Unity player once that player exists. In multi-window
 * mode on Android N and later, it keeps the activity behaving as resumed and focused when the
 * system pauses it or takes its focus away.
 */
package com.zenbeno.unitysdk;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.unity3d.player.UnityPlayerActivity;

public class SDKProxyActivity extends UnityPlayerActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// A player left in the field is shut down and cleared, so super.onCreate builds a fresh
		// one.
		if (mUnityPlayer != null) {
			mUnityPlayer.quit();
			mUnityPlayer = null;
		}

		super.onCreate(savedInstanceState);
		// Runs after super, so the helper receives the newly created player.
		SDKProxyHelper.instance().onCreate(mUnityPlayer);
	}

	@Override
	protected void onDestroy()
	{
		SDKProxyHelper.instance().onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		SDKProxyHelper.instance().onPause();
		// isInMultiWindowMode exists only from API 24, hence the version check before calling it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode())
		{
			// 多工模式下，手動呼叫自己的onResume()
			this.onResume();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SDKProxyHelper.instance().onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		SDKProxyHelper.instance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		SDKProxyHelper.instance().onRequestPermissionsResult(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		SDKProxyHelper.instance().onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode())
		{
			if (hasFocus == false)
			{
				// 多工模式下失去焦點時，仍設為 true
				super.onWindowFocusChanged(true);
			}
		}
	}
}
