/*
 * Keeps one shared instance, made on the first instance() call, that holds the Unity player from
 * onCreate until onDestroy and passes new intents to it. The pause, resume, activity-result and
 * permission callbacks only log through ZenbeNoSDKPlugin.log. onNewIntent uses the stored player,
 * so onCreate must run before it with no onDestroy in between.
 */
package com.zenbeno.unitysdk;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

/**
 * Receives SDKProxyActivity's player and lifecycle.
 */
public class SDKProxyHelper
{
	private static SDKProxyHelper INSTANCE;

	public static SDKProxyHelper instance() {
		if (INSTANCE == null) {
			INSTANCE = new SDKProxyHelper();
		}

		return INSTANCE;
	}

	private UnityPlayer mUnityPlayer;

	public void onCreate(UnityPlayer unityPlayer) {
		mUnityPlayer = unityPlayer;
	}

	public void onDestroy() {
		mUnityPlayer = null;
	}

	public void onPause() {
		ZenbeNoSDKPlugin.log("onPause");
	}

	public void onResume() {
		ZenbeNoSDKPlugin.log("onResume");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SDKProxyActivityTest expects this exact text under the ZenbeNoSDKPlugin tag.
		ZenbeNoSDKPlugin.log("onActivityResult : requestCode " + requestCode + ", resultCode " + resultCode);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		ZenbeNoSDKPlugin.log("onRequestPermissionsResult : requestCode " + requestCode);
	}

	// The activity's base class never receives new intents, so the player takes them.
	public void onNewIntent(Intent intent) {
		mUnityPlayer.newIntent(intent);
	}
}
