/*
 * Robolectric tests walk the app from Splash through PlayScreen and SelectHeli to Heli5, clicking
 * views and checking the next started activity, the sound player's state and the ad stubs. The
 * UnityAds and InterstitialAd stubs keep plain ready and loaded flags, and the UnityAds one is
 * static. A test therefore arms them with initialize or loadAd, and then reads isReady or isLoaded
 * to learn whether the screen consumed an ad. Looper time is advanced by hand where a delay
 * matters.
 */
package com.torritor.boat.driving.simulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	// Leaves a shown video used up.
	static final IUnityAdsListener IDLE = new IUnityAdsListener() {
		public void onUnityAdsReady(String zoneId) {}
		public void onUnityAdsStart(String zoneId) {}
		public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {}
		public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {}
	};

	/**
	 * Runs create, start, resume and visible before returning the activity.
	 */
	static <T extends Activity> T setup(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Pops the next started intent; it throws if none was started, so a test expecting none calls
	 * getNextStartedActivity directly.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Assumes heli_anim's background is an AnimationDrawable; any other drawable throws
	 * ClassCastException.
	 */
	static boolean animating(Heli5 heli) {
		return ((AnimationDrawable) heli.heli_anim.getBackground()).isRunning();
	}

	/**
	 * ShadowMediaPlayer accepts only data sources that have MediaInfo, so the URI for R.raw.h5 is
	 * registered before the projector click creates the player.
	 */
	static MediaPlayer play(Heli5 heli) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ heli.getPackageName() + "/" + R.raw.h5), new ShadowMediaPlayer.MediaInfo());
		heli.projector.performClick();
		return heli.asound.player;
	}

	@Test
	public void splashOffersVideoThenOpensPlayScreen() {
		Splash splash = setup(Splash.class);
		// This second Splash is backed out and destroyed before its delay ends, while splash runs
		// to the end.
		var left = Robolectric.buildActivity(Splash.class).setup();
		left.get().onBackPressed(); // before the 4000 ms
		left.pause().stop().destroy();
		// Arms the video with IDLE, so a false isReady after 4000 ms means a show consumed it.
		UnityAds.initialize(splash, "YOUR_UNITY_GAME_ID", IDLE);
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertFalse(UnityAds.isReady("rewardedVideo"));
		assertEquals(PlayScreen.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
		// Back plus destroy must cancel left's pending start.
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void finishedVideoInitializesUnityAdsAgain() {
		// Passes only if setup left a video ready and its registered listener calls initialize
		// again on finish.
		UnityAds.show(setup(Splash.class), "rewardedVideo");
		assertTrue(UnityAds.isReady("rewardedVideo"));
		UnityAds.show(setup(Heli5.class), "rewardedVideo");
		assertTrue(UnityAds.isReady("rewardedVideo"));
	}

	@Test
	public void playScreenOpensSelectHeli() {
		PlayScreen play = setup(PlayScreen.class);
		play.findViewById(R.id.play).performClick();
		assertEquals(SelectHeli.class.getName(), started(play));
	}

	@Test
	public void selectHeliOpensHeli5() {
		SelectHeli select = setup(SelectHeli.class);
		select.findViewById(R.id.heli5).performClick();
		assertEquals(Heli5.class.getName(), started(select));
	}

	@Test
	public void heli5OpensFullScreenAndKeepsAnInterstitialLoaded() {
		Heli5 heli = setup(Heli5.class);
		assertTrue(heli.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		int flags = heli.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(heli.adsManager.mInterstitialAd.isLoaded());
		heli.adsManager.mInterstitialAd.show();
		// The stub's show clears loaded and calls onAdClosed, so true again means Heli5's listener
		// loads a new ad there.
		assertTrue(heli.adsManager.mInterstitialAd.isLoaded()); // the next one
	}

	@Test
	public void projectorPlaysAnimationWithSound() {
		Heli5 heli = setup(Heli5.class);
		assertFalse(heli.back.isShown());
		assertTrue(play(heli).isPlaying() && animating(heli));
		assertFalse(heli.projector.isClickable() || heli.heli_anim.isClickable());
		assertTrue(heli.back.isShown());
	}

	@Test
	public void backArrowStopsPlayOpensDialogAndRotatesAds() {
		Heli5 heli = setup(Heli5.class);
		MediaPlayer player = play(heli);
		// An empty listener stops show from reloading, so a shown interstitial reads as isLoaded
		// false.
		heli.adsManager.mInterstitialAd.setAdListener(new AdListener() {});
		// Each round re-arms the video. In rounds 1 and 2 the rewarded video must be consumed and
		// the interstitial left loaded. In round 3 the video must stay ready and the interstitial
		// must be shown instead.
		for (boolean video : new boolean[] {true, true, false}) { // count 1, 2, 0
			UnityAds.initialize(heli, "YOUR_UNITY_GAME_ID", IDLE);
			heli.back.performClick();
			// END means back both stopped and released the player.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
			assertFalse(animating(heli));
			assertEquals(video, !UnityAds.isReady("rewardedVideo"));
			assertEquals(video, heli.adsManager.mInterstitialAd.isLoaded());
			Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
			assertTrue(dialog.isShowing());
			dialog.findViewById(R.id.gallery).performClick();
			// Gallery replays with a new player, which the next round checks.
			player = heli.asound.player;
		}
	}

	@Test
	public void dialogPlaysAgainOrChoosesAnotherHeli() {
		Heli5 heli = setup(Heli5.class);
		play(heli);
		heli.back.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Gallery closes the dialog and replays; camera instead opens SelectHeli and finishes
		// Heli5.
		dialog.findViewById(R.id.gallery).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(heli.asound.player.isPlaying() && animating(heli));
		heli.back.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
		assertEquals(SelectHeli.class.getName(), started(heli));
		assertTrue(heli.isFinishing());
	}

	@Test
	public void systemBackStopsSoundAndCloses() {
		Heli5 heli = setup(Heli5.class);
		// Back must finish even when nothing was played.
		heli.onBackPressed();
		assertTrue(heli.isFinishing());
		heli = setup(Heli5.class);
		MediaPlayer player = play(heli);
		heli.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
