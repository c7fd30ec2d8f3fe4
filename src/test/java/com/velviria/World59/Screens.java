/*
 * Lets tests walk the app's screens. In Robolectric a click or key press only records an intent,
 * and follow turns that intent into a running activity. back sends a Back press, pick chooses an
 * options-menu entry by its title string, and rows reads the texts a ListView shows.
 */
package com.velviria.World59;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Moves between screens as the system would: each step starts the activity that the last one asked for. */
final class Screens {
	private Screens() {
	}

	/** Starts the activity that {@code from} asked for, checking that it is of class {@code expected}. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Taking the intent removes it, so each request can be followed once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Building from the intent hands its extras to the new screen.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void back(Activity activity) {
		// Only the key-down event is sent, which is what onKeyDown handlers see.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Opens the options menu with the menu key and picks the entry that shows {@code titleId}. */
	static void pick(Activity activity, int titleId) {
		activity.openOptionsMenu();
		// Runs queued main-thread work so the menu exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = shadowOf(activity).getOptionsMenu();
		String title = activity.getString(titleId);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.equals(item.getTitle().toString())) {
				activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
				return;
			}
		}
		throw new AssertionError("no menu entry " + title);
	}

	static List<String> rows(ListView list) {
		// Creates the child views. Each one is cast to TextView, so rows must be plain text views.
		shadowOf(list).populateItems();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			texts.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return texts;
	}
}
