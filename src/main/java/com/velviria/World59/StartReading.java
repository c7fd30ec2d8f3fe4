/*
 * Chapter chooser: addData fills coll with one map per row of SanGuoYanYi_list, holding its id and
 * title, and a SimpleAdapter shows the titles. Tapping a row saves that id and title to the shared
 * "SanGuoYanYi" preferences and starts Read without the gono extra, so Read opens the chapter at
 * character 1. The back key and the options menu both finish this screen and return to
 * SanGuoYanYi.
 */
package com.velviria.World59;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StartReading extends Activity implements AdapterView.OnItemClickListener {  
	private DatabaseHelper mOpenHelper;
	private Map<String, Object> item; 
	public static final int EXIT_ID = Menu.FIRST;
	public static final int BACK_MAIN_ID = Menu.FIRST+2;
	private static final String LIST_TABLE_NAME = "SanGuoYanYi_list";
	private ArrayList<Map<String, Object>> coll;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The finish-and-launch happens before super.onKeyDown, which then handles the back key as
		// usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent =   new Intent();
    		finish();
    		intent.setClass(StartReading.this, SanGuoYanYi.class); 
    		startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override  
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.start_reading);   
        
        mOpenHelper = new DatabaseHelper(this);
        SQLiteDatabase db =mOpenHelper.getWritableDatabase();
        
        final ListView lv = (ListView) findViewById(R.id.StartReadingMenuView);  
        
        coll=new ArrayList<Map<String, Object>>();
        
        addData(db);
        SimpleAdapter adapter = new SimpleAdapter(this, coll, R.layout.my_listview_item_style1, new String[] {"title"},  
      		  new int[] {R.id.spinnerTarget});
        
        lv.setAdapter(adapter); 
        lv.setOnItemClickListener(this); 
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
	 	super.onCreateOptionsMenu(menu); 
	 	menu.add(Menu.NONE, BACK_MAIN_ID, Menu.NONE,R.string.backToMain);
        return true;
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent =   new Intent();
    	switch (item.getItemId()) {
            case BACK_MAIN_ID:
            	finish();
            	intent.setClass(StartReading.this, SanGuoYanYi.class); 
        		startActivity(intent);
                break;
        }
		return super.onOptionsItemSelected(item);
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// The id was stored as an Integer; it is read back through its string form.
		String str_id = coll.get(position).get("id").toString();
		int id = Integer.valueOf(str_id);
		String title = coll.get(position).get("title").toString();
		Log.i("id", String.valueOf(id));
		SharedPreferences config = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
		SharedPreferences.Editor configSE = config.edit();
		configSE.putInt("id", id);
		configSE.putString("title", title);
		// commit writes synchronously, so Read sees the new chapter when its onCreate reads the
		// preferences.
		configSE.commit();
		finish();
		Intent intent = new Intent();
		intent.setClass(StartReading.this, Read.class);	
		startActivity(intent);	
	} 
	public void addData(SQLiteDatabase db) {
		item = new HashMap<String, Object>();
		String [] col = {"id","title"};
		// No ordering is given, so rows come back in whatever order SQLite returns them.
		Cursor cu=db.query(LIST_TABLE_NAME, col, null, null, null, null, null);
		Integer n=cu.getCount();
		// An empty table leaves coll empty and the list blank.
		if(n>0){
			cu.moveToFirst();
			while (cu.isAfterLast()==false) {
				item = new HashMap<String, Object>();  
				
				item.put("title",cu.getString(1));
				// Column indexes follow col: 0 is id and 1 is title.
				item.put("id",cu.getInt(0));
	            coll.add(item);
				cu.moveToNext();
			}
		}
		cu.close();
			
	}	
}
