/*
 * Android entry activity that builds the game view, places it in a full-screen RelativeLayout and
 * keeps the screen awake with a window flag and a wake lock tied to pause and resume. It also
 * serves as the game's AdsController, passing interstitial requests to the UI thread.
 */
package sk.dorlefen.narde.android;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import sk.dorlefen.narde.AdsController;
import sk.dorlefen.narde.MyGame;

public class AndroidLauncher extends AndroidApplication implements AdsController {
	private PowerManager.WakeLock wl;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Блокируем засыпание и отключение экрана
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock starts unacquired; onResume acquires it and onPause releases it, so acquire and
		// release stay paired.
		wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Passing this as the controller makes MyGame use this activity instead of its dummy
		// fallback.
		View gameView = initializeForView(new MyGame(this), config);

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		setContentView(layout);
	}

	@Override
	protected void onPause() {
		wl.release();
		super.onPause();
	}

	@Override
	protected void onResume() {
		wl.acquire();
		super.onResume();
	}

	@Override
	public void showInterstitialAd(Runnable then) {
		// The request is posted to the Android UI thread, and showNewAd shows the interstitial
		// only if one is already loaded.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MyGame.showNewAd();
			}
		});
	}
}
