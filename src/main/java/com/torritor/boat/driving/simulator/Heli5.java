/*
 * Plays a full-screen helicopter animation with sound and rotates ads each time the user leaves
 * it. The projector tap calls animation(), which creates the sound and shows the back arrow. The
 * back arrow then stops playback, opens the replay dialog and shows an ad chosen by count. The
 * dialog either calls animation() again or moves to SelectHeli.
 */
package com.torritor.boat.driving.simulator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Heli5 extends Activity implements OnClickListener {
    
	ImageView heli_anim,projector,back;
	RelativeLayout relativeLayout;
	int windowwidth,windowheight;
	AnimationSound asound;
	private final UnityAdsListener unityAdsListener = new UnityAdsListener();
	AdsManager adsManager; 
	
	/**
	 * Chooses the ad for the back arrow: 0 shows an interstitial, while 1 and 2 show a rewarded
	 * video; it cycles 0, 1, 2, 0 across all clicks.
	 */
	int count = 0;
	private Camera camera = null;
	private SurfaceView cameraSurfaceView = null;
	private SurfaceHolder cameraSurfaceHolder = null;
	private boolean previewing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// Window features must be requested before setContentView below, which is why this
		// precedes it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener, true);
		
		setContentView(R.layout.heli5);

		adsManager = new AdsManager(this);
		// Each closed interstitial requests the next one, so a later back-arrow click with count 0
		// can find one loaded.
		adsManager.setInterstitialAd(new AdListener(){
			public void onAdClosed() {
				adsManager.requestNewInterstitial();
			}        });

		AdView mAdView = findViewById(R.id.adView1);
		mAdView.loadAd(new AdRequest.Builder().build());


		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		
		
		heli_anim = findViewById(R.id.animation5);
		heli_anim.setOnClickListener(this);

		projector = findViewById(R.id.projector5);
		projector.setOnClickListener(this);
		
		back = findViewById(R.id.arrow_back5);
		back.setOnClickListener(this);
		
	}
	
	
	
	/**
	 * Touching outside cannot dismiss the dialog, so the user picks either replay or a different
	 * helicopter.
	 */
	protected void showReplayDialog() {

		final Dialog dia = new Dialog(this);
		dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dia.setContentView(R.layout.celeb_imgselect_dialog);
		dia.setCanceledOnTouchOutside(false);
		ImageButton gallery = dia.findViewById(R.id.gallery);
		// This local button hides the Camera field of the same name inside this method.
		ImageButton camera = dia.findViewById(R.id.camera);

		gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				 animation();
					
				 dia.dismiss(); 
			}
		});
		
		camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				startActivity(new Intent(Heli5.this, SelectHeli.class));
				dia.dismiss();
				// Finishing here keeps Back in SelectHeli from returning to this finished screen.
				Heli5.this.finish();
							
				
			}
		});
		
		dia.show();

	}
	

	/**
	 * Both tap targets are made unclickable so the running animation cannot be restarted on top of
	 * itself. Each replay builds a fresh AnimationSound, which replaces the one the back arrow
	 * stops.
	 */
	public void animation()
	{
		projector.setClickable(false);
		// Clearing the image lets the animated background show through.
		heli_anim.setImageBitmap(null);
		heli_anim.setClickable(false);
		heli_anim.setBackgroundResource(R.drawable.heli5);
		((AnimationDrawable)heli_anim.getBackground()).start();
		back.setVisibility(View.VISIBLE);

		asound=new AnimationSound(Heli5.this,R.raw.h5);
		asound.startsound();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
		}).start();
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrow_back5:
			
			asound.stopsound();
			((AnimationDrawable)heli_anim.getBackground()).stop();
			// The dialog opens first and the ad is shown over it.
			showReplayDialog();
			// For example, a click that finds count at 0 tries the interstitial and leaves count
			// at 1. The next two back clicks try rewarded videos, and the third leaves count at 3,
			// which resets to 0. Projector taps also advance count, so they shift this order.
			switch (count) {
			case 0:
				if (adsManager.mInterstitialAd.isLoaded())
					adsManager.mInterstitialAd.show();
				break;

			case 1:
				if (UnityAds.isReady("rewardedVideo"))
					UnityAds.show(this, "rewardedVideo");
				break;

			case 2:
				if (UnityAds.isReady("rewardedVideo"))
					UnityAds.show(this, "rewardedVideo");
				break;

			default:
				break;
			}
				
			break;
			
		case R.id.projector5:
			
			animation();
				
			break;
			
		default:
			break;
		}
		
		// Every click reaching here advances the rotation, including taps on heli_anim, which has
		// no case of its own.
		count++;
		
		if(count==3)
		{
			count=0;
		}
		
	}
	@Override
	public void onBackPressed() {
		// No sound exists until the animation has been started
		if (asound != null)
			asound.stopsound();
		super.onBackPressed();
		
	}

	private class UnityAdsListener implements IUnityAdsListener {
		@Override
		public void onUnityAdsReady(String zoneId) {
		}

		@Override
		public void onUnityAdsStart(String zoneId) {
		}

		@Override
		public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
			// After every finished Unity ad the SDK is initialized again with the same listener,
			// this time without the test-mode flag given in onCreate.
			UnityAds.initialize(Heli5.this, "YOUR_UNITY_GAME_ID", unityAdsListener);

		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
		}
	}
	
}
