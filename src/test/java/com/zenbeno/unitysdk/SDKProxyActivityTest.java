/*
 * Launches SDKProxyActivity under Robolectric and checks what reaches the Unity player stub: which
 * activity is current, where new intents land, whether pausing stops the game in and out of
 * multi-window mode, and that activity results are logged.
 */
package com.zenbeno.unitysdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKProxyActivityTest
{
	private final ActivityController<SDKProxyActivity> controller = Robolectric.buildActivity(SDKProxyActivity.class).setup();
	private final SDKProxyActivity activity = controller.get();

	private UnityPlayer player() throws Exception {
		// getDeclaredField sees only fields the named class itself declares, so the lookup names
		// UnityPlayerActivity, where the player field lives.
		Field field = UnityPlayerActivity.class.getDeclaredField("mUnityPlayer");
		field.setAccessible(true);
		return (UnityPlayer) field.get(activity);
	}

	@Test
	public void launchMakesItTheCurrentActivityAndNewIntentsReachIt() {
		assertSame(activity, UnityPlayer.currentActivity);
		Intent intent = new Intent("com.drarinor.cp.OPEN");
		// Activity.onNewIntent leaves getIntent unchanged, so this passes only if the intent
		// reaches setIntent, which the player stub's newIntent calls.
		controller.newIntent(intent);
		assertSame(intent, activity.getIntent());
	}

	@Test
	public void multiWindowModeKeepsTheGameRunningAndFocused() throws Exception {
		// In multi-window mode, neither the pause nor the focus loss may reach the player, so it
		// stays running and focused.
		shadowOf(activity).setInMultiWindowMode(true);
		controller.pause();
		assertTrue(player().isRunning());
		controller.windowFocusChanged(false);
		assertTrue(player().hasFocus());
	}

	@Test
	public void pausingOutsideMultiWindowModePausesTheGame() throws Exception {
		controller.pause();
		assertFalse(player().isRunning());
	}

	@Test
	public void activityResultReachesTheHelper() {
		ShadowLog.clear();
		shadowOf(activity).callOnActivityResult(7, 0, null);
		assertEquals("onActivityResult : requestCode 7, resultCode 0", ShadowLog.getLogsForTag("ZenbeNoSDKPlugin").get(0).msg);
	}
}
