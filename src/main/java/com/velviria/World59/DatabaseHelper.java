/*
 * Creates and opens the book's SQLite database through SQLiteOpenHelper. It keeps the Context so
 * onCreate can read the chapter file from assets when the database is first made, and onUpgrade
 * does nothing.
 */
package com.velviria.World59;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the book's database. On first use onCreate builds SanGuoYanYi_list from the shipped
 * assets file, one row per chapter in file order, so ids run 1..n.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "SanGuoYanYi.db";
	private static final int DATABASE_VERSION = 1;
	/** One chapter a line: the title, a tab, then the chapter's text. */
	private static final String DATA_FILE = "SanGuoYanYi.txt";
	private Context context;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE SanGuoYanYi_list (id INTEGER PRIMARY KEY, title TEXT, detailed TEXT)");
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				int tab = line.indexOf('\t');
				// Lines with no tab, or with the tab first and so an empty title, are skipped.
				// They take no id, so ids stay consecutive but then stop matching line numbers.
				if (tab > 0) {
					// Only the first tab splits a line: "A<tab>B<tab>C" stores title A and text
					// "B<tab>C". Bound values keep quotes in the text from breaking the statement.
					db.execSQL("INSERT INTO SanGuoYanYi_list (title, detailed) VALUES (?, ?)",
							new Object[] {line.substring(0, tab), line.substring(tab + 1)});
				}
			}
			in.close();
		} catch (IOException e) {
			// Rolls back onCreate, so the next open builds the database again.
			throw new SQLException("cannot read " + DATA_FILE, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
