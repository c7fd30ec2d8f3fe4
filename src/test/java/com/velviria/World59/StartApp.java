/*
 * Finds the app's launcher activity through the package manager and starts it with the launch
 * intent. It then waits for that screen to ask for another one and prints the new screen's menu
 * rows. This needs the loading screen to hand over to a screen that has a MainMenuView.
 */
package com.velviria.World59;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the screen it reaches. Not part of the test run:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// Takes the first activity that answers the launcher intent, and throws if the manifest
		// names none.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> first = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(first, launch).setup().get();
		Intent next;
		// LoadData's worker builds the database, then asks for the main menu.
		long end = System.currentTimeMillis() + 20000;
		// Polls every 100 ms for up to 20 seconds, idling the main looper so the handover can be
		// delivered.
		while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println(screen.getClass().getSimpleName() + ":");
		for (String row : Screens.rows((ListView) screen.findViewById(R.id.MainMenuView))) {
			System.out.println("  " + row);
		}
	}
}
