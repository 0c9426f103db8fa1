// Stand-in for Unity's player, not the engine: it keeps whether the game runs and has focus,
// and hands new intents to its activity.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;

public class UnityPlayer
{
	public static Activity currentActivity;

	private final Activity activity;
	private boolean running;
	private boolean focused;

	public UnityPlayer(Activity activity) {
		this.activity = activity;
		currentActivity = activity;
	}

	public void pause() {
		running = false;
	}

	public void resume() {
		running = true;
	}

	public void windowFocusChanged(boolean hasFocus) {
		focused = hasFocus;
	}

	public void newIntent(Intent intent) {
		activity.setIntent(intent);
	}

	public void quit() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean hasFocus() {
		return focused;
	}
}
