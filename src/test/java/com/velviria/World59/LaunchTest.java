/*
 * Checks the loading screen in two cases. On a first launch it shows progress while a worker
 * builds the database, then saves the initdata flag, hides progress and hands over to the menu.
 * Once the flag is set, it goes straight to the menu. The built database is then compared line by
 * line with the asset.
 */
package com.velviria.World59;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void firstLaunchBuildsTheDatabaseThenOpensTheMenu() throws Exception {
		LoadData load = Robolectric.buildActivity(LoadData.class).setup().get();
		View bar = load.findViewById(R.id.progressbar);
		View text = load.findViewById(R.id.TextProgress);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.VISIBLE, text.getVisibility());

		SharedPreferences prefs = load.getSharedPreferences("SanGuoYanYi", Context.MODE_PRIVATE);
		long end = System.currentTimeMillis() + 20000;
		// Waits up to 20 seconds, idling the main looper every 50 ms so results posted by the
		// worker get to run. The loop ends only when the flag is saved and the bar is gone.
		while ((!"true".equals(prefs.getString("initdata", null)) || bar.getVisibility() != View.GONE)
				&& System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("true", prefs.getString("initdata", null));
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(View.GONE, text.getVisibility());
		assertTrue(load.isFinishing());
		Screens.follow(load, SanGuoYanYi.class);

		// One row per line of the data file, in order, ids 1..n.
		BufferedReader in = new BufferedReader(new InputStreamReader(load.getAssets().open("SanGuoYanYi.txt"), "UTF-8"));
		Cursor rows = new DatabaseHelper(load).getReadableDatabase()
				.rawQuery("SELECT id, title || '\t' || detailed FROM SanGuoYanYi_list ORDER BY id", null);
		int id = 0;
		for (String line; (line = in.readLine()) != null; ) {
			assertTrue(rows.moveToNext());
			assertEquals(++id, rows.getInt(0));
			assertEquals(line, rows.getString(1));
		}
		assertEquals(rows.getCount(), id);
		// ReadingTest's chapter titles need at least three rows.
		assertTrue(id >= 3);
		rows.close();
	}

	@Test
	public void laterLaunchesOpenTheMenuAtOnce() {
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("SanGuoYanYi", Context.MODE_PRIVATE)
				.edit().putString("initdata", "true").commit();
		LoadData load = Robolectric.buildActivity(LoadData.class).setup().get();
		assertTrue(load.isFinishing());
		Screens.follow(load, SanGuoYanYi.class);
	}
}
