/*
 * Exercises the chapter list and the reader against the three chapters in the assets. Every move
 * in the reader, by page or by chapter, starts a new Read, so the helpers click and then follow
 * the started activity. The place read is kept in the SanGuoYanYi preferences as id, title and a
 * 1-based index, which the tests check after each step. Buttons that cannot move start nothing.
 */
package com.velviria.World59;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	/**
	 * The list must show exactly these three titles in this order.
	 */
	private static final String FIRST = "第一回 宴桃园豪杰三结义 斩黄巾英雄首立功";
	private static final String SECOND = "第二回 张翼德怒鞭督邮 何国舅谋诛宦竖";
	private static final String LAST = "第三回 议温明董卓叱丁原 馈金珠李肃说吕布";

	private static StartReading chapters() {
		return Robolectric.buildActivity(StartReading.class).setup().get();
	}

	/** Taps a chapter in the list and opens the reader that it asks for. */
	private static Read open(String title) {
		StartReading list = chapters();
		shadowOf((ListView) list.findViewById(R.id.StartReadingMenuView)).clickFirstItemContainingText(title);
		return Screens.follow(list, Read.class);
	}

	/**
	 * Use this only for buttons that do move, because follow fails if nothing was started.
	 */
	private static Read press(Read read, int button) {
		read.findViewById(button).performClick();
		return Screens.follow(read, Read.class);
	}

	private static String text(Activity read, int id) {
		return ((TextView) read.findViewById(id)).getText().toString();
	}

	@Test
	public void chapterListShowsEveryTitleAndTapOpensTheFirstPage() {
		StartReading list = chapters();
		assertEquals(Arrays.asList(FIRST, SECOND, LAST), Screens.rows((ListView) list.findViewById(R.id.StartReadingMenuView)));
		Read read = open(SECOND);
		SharedPreferences prefs = read.getSharedPreferences("SanGuoYanYi", Context.MODE_PRIVATE);
		assertEquals(2, prefs.getInt("id", 0));
		assertEquals(SECOND, prefs.getString("title", null));
		assertEquals(SECOND, text(read, R.id.Title));
		// A chapter opens at index 1, and each page then adds 500, so page two is saved as 501 and
		// page three as 1001.
		assertEquals(1, prefs.getInt("index", 0));

		// Both Back and the options entry from the chapter list lead to the main menu.
		Screens.back(list = chapters());
		Screens.follow(list, SanGuoYanYi.class);
		Screens.pick(list = chapters(), R.string.backToMain);
		Screens.follow(list, SanGuoYanYi.class);
	}

	@Test
	public void pagesStepFiveHundredCharactersToTheEndOfTheChapter() {
		Read read = open(FIRST);
		String page1 = text(read, R.id.result_tv);
		assertEquals(500, page1.length());
		// On the first page, Previous must start nothing.
		read.findViewById(R.id.previous).performClick();
		assertNull(shadowOf(read).getNextStartedActivity());

		read = press(read, R.id.next);
		SharedPreferences prefs = read.getSharedPreferences("SanGuoYanYi", Context.MODE_PRIVATE);
		assertEquals(501, prefs.getInt("index", 0));
		assertEquals(1, prefs.getInt("id", 0));
		assertEquals(FIRST, prefs.getString("title", null));
		assertEquals(FIRST, text(read, R.id.Title));
		String page2 = text(read, R.id.result_tv);
		assertEquals(500, page2.length());

		read = press(read, R.id.next);
		String page3 = text(read, R.id.result_tv);
		read = press(read, R.id.next);
		// Page three is the last with text and the next press shows only the end marker, so the
		// asset's first chapter must end within its third page.
		assertEquals("*********本章完************", text(read, R.id.result_tv));
		// On the marker, Next starts nothing more.
		read.findViewById(R.id.next).performClick();
		assertNull(shadowOf(read).getNextStartedActivity());

		read = press(read, R.id.previous);
		assertEquals(page3, text(read, R.id.result_tv));
		read = press(read, R.id.previous);
		assertEquals(page2, text(read, R.id.result_tv));
		read = press(read, R.id.previous);
		assertEquals(page1, text(read, R.id.result_tv));
		// Stepping back also rewinds the saved index to 1.
		assertEquals(1, prefs.getInt("index", 0));
	}

	@Test
	public void chapterButtonsMoveBetweenChaptersAndStopAtTheEnds() {
		Read read = open(FIRST);
		read.findViewById(R.id.previousChapter).performClick();
		assertNull(shadowOf(read).getNextStartedActivity());

		// Moving off page one first shows that a chapter change resets the index to 1.
		read = press(read, R.id.next);
		read = press(read, R.id.nextChapter);
		assertEquals(SECOND, text(read, R.id.Title));
		SharedPreferences prefs = read.getSharedPreferences("SanGuoYanYi", Context.MODE_PRIVATE);
		assertEquals(2, prefs.getInt("id", 0));
		assertEquals(1, prefs.getInt("index", 0));

		read = press(read, R.id.nextChapter);
		assertEquals(LAST, text(read, R.id.Title));
		read.findViewById(R.id.nextChapter).performClick();
		assertNull(shadowOf(read).getNextStartedActivity());
		// At the last chapter, Next Chapter also shows this dialog. At the first chapter, Previous
		// Chapter is checked only for starting nothing.
		assertEquals("这已经是最后一章！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		read = press(read, R.id.previousChapter);
		assertEquals(SECOND, text(read, R.id.Title));
	}

	@Test
	public void continueReadingOpensTheSavedPage() {
		Read read = press(open(FIRST), R.id.next);
		String page2 = text(read, R.id.result_tv);
		SanGuoYanYi menu = Robolectric.buildActivity(SanGuoYanYi.class).setup().get();
		shadowOf((ListView) menu.findViewById(R.id.MainMenuView)).clickFirstItemContainingText("继续阅读");
		// For chapter one the menu passes 1 under gono, here equal to the saved id.
		assertEquals(1, shadowOf(menu).peekNextStartedActivity().getExtras().getInt("gono"));
		read = Screens.follow(menu, Read.class);
		assertEquals(FIRST, text(read, R.id.Title));
		// Continuing reopens page two, not the start of the chapter.
		assertEquals(page2, text(read, R.id.result_tv));
	}

	@Test
	public void leavingAChapterReturnsToTheListOrTheMenu() {
		Read read = open(FIRST);
		Screens.back(read);
		Screens.follow(read, StartReading.class);
		// Each pick uses a freshly opened reader, since the earlier one has already left.
		Screens.pick(read = open(FIRST), R.string.backToUp);
		Screens.follow(read, StartReading.class);
		Screens.pick(read = open(FIRST), R.string.backToMain);
		Screens.follow(read, SanGuoYanYi.class);
	}

	@Test
	public void chapterQueriesCloseTheirCursors() {
		Read read = open(FIRST);
		List<Cursor> cursors = new ArrayList<Cursor>();
		// The factory records every cursor made through this connection, so query methods called
		// on it directly can be checked for closing.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(read.getDatabasePath("SanGuoYanYi.db").getPath(), (d, driver, table, query) -> {
			Cursor cursor = new SQLiteCursor(driver, table, query);
			cursors.add(cursor);
			return cursor;
		}, SQLiteDatabase.OPEN_READWRITE);
		read.getMaxId(db);
		read.length(db);
		read.addData(db);
		read.setTitle(db);
		chapters().addData(db);
		// The five calls are expected to make five cursors, all of them closed.
		assertEquals(5, cursors.size());
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}
	}
}
