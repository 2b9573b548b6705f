// Stand-in for the Unity Ads SDK, without network.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	public enum FinishState { COMPLETED }

	public enum UnityAdsError {}

	private static IUnityAdsListener listener;
	private static boolean ready;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		initialize(activity, gameId, listener, false);
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener,
			boolean testMode) {
		UnityAds.listener = listener;
		ready = true;
	}

	public static boolean isReady(String placementId) {
		return ready;
	}

	/**
	 * Reports start and finish at once here; the SDK first plays the video.
	 */
	public static void show(Activity activity, String placementId) {
		if (!ready)
			return;
		ready = false;
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
