/*
 * Shows the help layout full screen with no title bar, and on Back replaces itself with a new main
 * menu.
 */
package com.velviria.World59;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Help screen. Back returns to the main menu, which finished itself before opening help.
 */
public class HelpActivity extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent =   new Intent();
			// Back both finishes this screen and starts the menu, and super still runs afterwards
			// on an activity that is already finishing.
			finish();
			intent.setClass(HelpActivity.this, SanGuoYanYi.class); 
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.help);
	}
}
