/*
 * Shows one chapter of the SanGuoYanYi_list table as 500-character pages of its detailed column.
 * The chapter id and title come from the shared "SanGuoYanYi" preferences, and the start position
 * is restored from there only when the launching intent carries gono equal to 1. Each page or
 * chapter button changes id or index and calls addData, which saves id, index and title back to
 * preferences. It then finishes and starts a fresh Read with gono 1, so the new instance rebuilds
 * its screen from those saved values. Back and the options menu leave for StartReading or
 * SanGuoYanYi.
 */
package com.velviria.World59;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Read extends Activity {
	private DatabaseHelper mOpenHelper;
	private Button previous;
	private Button next;
	private Button previousChapter;
	private Button nextChapter;
	private int id;
	/**
	 * 1-based character offset passed to SQLite substr; the buttons step it by 500, giving values
	 * such as 1, 501 and 1001.
	 */
	private int index = 1;
	/**
	 * Character length of the current chapter's detailed text, the upper bound checked by the next
	 * button.
	 */
	private int changdu;
	/**
	 * Row count of the table, used as the last chapter id by the next-chapter button.
	 */
	private int maxId;
	private String title;
	private ScrollView sv;
	private LinearLayout ll;
	private Bundle extras;
	private static final String LIST_TABLE_NAME = "SanGuoYanYi_list";
	public static final int backToUp = Menu.FIRST;
	public static final int BACK_MAIN_ID = Menu.FIRST+2;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent =   new Intent();
			finish();
			intent.setClass(Read.this, StartReading.class); 
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.read);
		
		mOpenHelper = new DatabaseHelper(this);
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		SharedPreferences data = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
		title = data.getString("title", null);
		// Defaults to chapter 1 when nothing has been saved.
		id = data.getInt("id", 1);
		Log.i("read id", String.valueOf(id));
		Log.i("title", title);
		extras = getIntent().getExtras();
		if(extras != null){
			int pgex = extras.getInt("gono");
			// Without this extra the page always starts at character 1, which is how StartReading
			// opens a newly chosen chapter.
			if (pgex == 1){
				index = data.getInt("index", 1);
			}
		}
		// maxId and changdu must be loaded before any button is pressed, since the listeners
		// compare against them.
		maxId = getMaxId(db);
		changdu = length(db);
		addData(db);
		setTitle(db);
		ll = (LinearLayout) findViewById(R.id.widget1);
		sv = (ScrollView) findViewById(R.id.sv1);
		previousChapter = (Button) findViewById(R.id.previousChapter);
		previousChapter.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				SQLiteDatabase db = mOpenHelper.getWritableDatabase();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				if (id == 1){
					id = 1;
				}else{
					id--;
					index = 1;
					changdu = length(db);
					addData(db);
					setTitle(db);
					finish();
					intent.setClass(Read.this, Read.class); 
					bundle.putInt("gono", 1);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}
			}	
		});
		previous = (Button) findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SQLiteDatabase db = mOpenHelper.getWritableDatabase();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// On the first page nothing happens; otherwise each press steps back, for example
				// 1001 to 501 to 1.
				if (index == 1){
					index = 1;
				}else{
					index -= 500;
					addData(db);
					finish();
					intent.setClass(Read.this, Read.class); 
					bundle.putInt("gono", 1);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}				
			}
			
		});
		next = (Button) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SQLiteDatabase db = mOpenHelper.getWritableDatabase();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// With changdu 1200, index moves from 1 to 501 to 1001 to 1501. The last step
				// still passes because 1001 < 1200, and substr at 1501 yields an empty string,
				// which addData shows as the end-of-chapter marker.
				if (index < changdu){
					index += 500;
					addData(db);
					finish();
					intent.setClass(Read.this, Read.class); 
					bundle.putInt("gono", 1);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}	
			}
			
		});
		nextChapter = (Button) findViewById(R.id.nextChapter);
		nextChapter.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				SQLiteDatabase db = mOpenHelper.getWritableDatabase();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// At the last id a dialog is shown instead of moving on.
				if (id < maxId){
					id++;
					index = 1;
					changdu = length(db);
					addData(db);
					setTitle(db);
					finish();
					intent.setClass(Read.this, Read.class); 
					bundle.putInt("gono", 1);  
					intent.putExtras(bundle);  
					startActivity(intent);
				}else{
					showWarn();
				}	
			}	
		});
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
	 	super.onCreateOptionsMenu(menu); 
	 	menu.add(Menu.NONE, backToUp, 2,R.string.backToUp); 	
	 	menu.add(Menu.NONE, BACK_MAIN_ID, Menu.NONE,R.string.backToMain);
        return true;
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent =   new Intent();
    	switch (item.getItemId()) {
            case backToUp:
            	finish();
            	intent.setClass(Read.this, StartReading.class); 
        		startActivity(intent);
                break;
            case BACK_MAIN_ID:
            	finish();
            	intent.setClass(Read.this, SanGuoYanYi.class); 
        		startActivity(intent);
                break;
        }
		return super.onOptionsItemSelected(item);
    }
	public void addData(SQLiteDatabase db) {
		// For index 501 the column becomes substr(detailed,501,500), which is characters 501 to
		// 1000 of the chapter text.
		String [] col = {"substr(detailed," +index+ ",500)"};
		Log.i("index", String.valueOf(index));
		Cursor cu=db.query(LIST_TABLE_NAME, col, "id=" +id, null, null, null, null);
		SharedPreferences config = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
		SharedPreferences.Editor configSE = config.edit();
		// Saving happens on every page load, so both the restart with gono 1 and the main menu's
		// continue entry resume from here.
		configSE.putInt("index", index);
		configSE.putInt("id", id);
		configSE.putString("title", title);
		configSE.commit();
		TextView result_tv = (TextView) findViewById(R.id.result_tv); 
		cu.moveToFirst();
		String result = cu.getString(0).replace("&", "\0");
		cu.close();
		// substr returns an empty string once index is past the end of the text.
		if (result.equals("")){
			result = "*********本章完************";
		}
	    result_tv.setText(result);
	}
	public int length(SQLiteDatabase db) {
		String [] col = {"length(detailed)"};
		Cursor cu=db.query(LIST_TABLE_NAME, col, "id=" +id, null, null, null, null);
		cu.moveToFirst();
		int length = cu.getInt(0);
		cu.close();
		Log.i("chuangdu", String.valueOf(length));
		return length;
	}
	public void setTitle(SQLiteDatabase db) {
		String [] col = {"title"};
		Cursor cu=db.query(LIST_TABLE_NAME, col, "id=" +id, null, null, null, null);
		cu.moveToFirst();
		title = cu.getString(0);
		cu.close();
		TextView title_tv = (TextView) findViewById(R.id.Title);
		title_tv.setText(title);
	}
	/**
	 * count(id) counts rows whose id is not null; the field is also set here as well as returned.
	 */
	public int getMaxId(SQLiteDatabase db){
		String [] col = {"count(id)"};
		Cursor cu = db.query(LIST_TABLE_NAME, col, null, null, null, null, null);
		cu.moveToFirst();
		maxId = cu.getInt(0);
		cu.close();
		Log.i("maxId", String.valueOf(maxId));
		return maxId;
	}
	/**
	 * The dialog's only button has an empty handler, so pressing it just closes the dialog.
	 */
	private void showWarn() {
    	AlertDialog.Builder d = new AlertDialog.Builder(this);
    	d.setTitle("提示").setMessage("这已经是最后一章！").setPositiveButton("确定", new DialogInterface.OnClickListener() {			
    		@Override
    		public void onClick(DialogInterface d, int i) {
    		}
    		}).show();
    }
}
