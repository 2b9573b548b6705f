/*
 * Chooser screen that shows select_heli and opens Heli5 when the heli5 view is tapped, without
 * finishing itself.
 */
package com.torritor.boat.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class SelectHeli extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_heli);
		findViewById(R.id.heli5).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, Heli5.class));
	}
}
