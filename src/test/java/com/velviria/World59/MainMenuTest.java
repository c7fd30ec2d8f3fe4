/*
 * Drives the main menu through its three rows, starting to read, continuing with no saved place,
 * the help screen and its way back, and the exit entry in the options menu. Each test builds a
 * fresh menu, and Robolectric gives each test fresh preferences, so nothing has been read yet.
 */
package com.velviria.World59;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private SanGuoYanYi menu() {
		return Robolectric.buildActivity(SanGuoYanYi.class).setup().get();
	}

	private static void tap(SanGuoYanYi menu, String row) {
		// Matches the first row that contains the text, so a label inside a longer one could pick
		// the wrong row.
		shadowOf((ListView) menu.findViewById(R.id.MainMenuView)).clickFirstItemContainingText(row);
	}

	@Test
	public void listsTheThreeRowsAndStartReadingOpensTheChapterList() {
		SanGuoYanYi menu = menu();
		assertEquals(Arrays.asList("开始阅读", "继续阅读", "帮助"), Screens.rows((ListView) menu.findViewById(R.id.MainMenuView)));
		tap(menu, "开始阅读");
		assertTrue(menu.isFinishing());
		Screens.follow(menu, StartReading.class);
	}

	@Test
	public void continueWithNothingReadShowsTheDialog() {
		SanGuoYanYi menu = menu();
		tap(menu, "继续阅读");
		assertEquals("您还没开始阅读呢！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The dialog is all that happens: no activity was started.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void helpShowsTheHelpTextAndBackReturnsToTheMenu() {
		SanGuoYanYi menu = menu();
		tap(menu, "帮助");
		HelpActivity help = Screens.follow(menu, HelpActivity.class);
		TextView text = (TextView) ((ScrollView) shadowOf(help).getContentView()).getChildAt(0);
		assertTrue(text.getText().toString().contains("上一页"));
		Screens.back(help);
		// Back from help must itself start a new menu.
		Screens.follow(help, SanGuoYanYi.class);
	}

	@Test
	public void exitEndsTheProcess() {
		Screens.pick(menu(), R.string.exitApp);
		// Exit is checked by the process being killed, not by any screen.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
