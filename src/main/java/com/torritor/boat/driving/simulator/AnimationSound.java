/*
 * Plays one raw sound through a MediaPlayer; stopsound stops, releases and nulls it, so startsound
 * works only before stopsound.
 */
package com.torritor.boat.driving.simulator;

import android.content.Context;
import android.media.MediaPlayer;

public class AnimationSound {

	MediaPlayer player;

	public AnimationSound(Context context, int rawId) {
		player = MediaPlayer.create(context, rawId);
	}

	public void startsound() {
		player.start();
	}

	public void stopsound() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
