/*
 * Shows the splash layout for four seconds, then shows a rewarded Unity video if one is ready. It
 * then opens PlayScreen and finishes, so Back from PlayScreen skips the splash.
 */
package com.torritor.boat.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Splash extends Activity {
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    AdsManager adsManager;
    private final Handler handler = new Handler();

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener, true);

		setContentView(R.layout.splash);
        handler.postDelayed(new Runnable() {

			// Showing splash screen with a timer

			@Override
			public void run() {

                // If the video has not loaded within the four seconds, PlayScreen opens with no
                // ad.
                if (UnityAds.isReady("rewardedVideo"))
                    UnityAds.show(Splash.this,"rewardedVideo");

				// This method will be executed once the timer is over
				// Start your app main activity
				startActivity(new Intent(Splash.this, PlayScreen.class));
				/** close this activity */
				finish();
			}
		}, 4000);
	}

    @Override
    protected void onDestroy() {
        // Dropping the pending runnable stops a destroyed splash from still launching PlayScreen
        // later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Re-initializes the SDK after each finished ad, without the test-mode flag.
            UnityAds.initialize(Splash.this, "YOUR_UNITY_GAME_ID", unityAdsListener);

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
        }
    }
}
