/*
 * Main menu: a list of three entries built by addData. Each entry is a map whose "title" is bound
 * to the spinnerTarget view and whose "values" code picks the action on click. Start opens
 * StartReading, help opens HelpActivity, and continue opens Read with gono 1 only when the "index"
 * saved in the shared preferences is nonzero. The options menu holds a single exit entry.
 * Start_VIEW and EXIT_ID share the value Menu.FIRST but are tested in separate switches, one for
 * list clicks and one for menu items.
 */
package com.velviria.World59;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class SanGuoYanYi extends Activity implements AdapterView.OnItemClickListener {  
	private Map<String, Object> item;  
	private static final int Start_VIEW = Menu.FIRST; 
	private static final int Continue_VIEW = Menu.FIRST+1; 
	private static final int HELP_VIEW = Menu.FIRST+2; 
	private ArrayList<Map<String, Object>> coll;
	public static final int EXIT_ID = Menu.FIRST;
	/**
	 * Read's last saved page offset; 0 is the default for a missing key.
	 */
	private int index;
	  
    /** Called when the activity is first created. */  
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
       
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main); 
        final ListView lv = (ListView) findViewById(R.id.MainMenuView);  
        
        // Must be filled by addData before the adapter is built, since the SimpleAdapter reads
        // this list.
        coll=new ArrayList<Map<String, Object>>();
        
        addData();
        SimpleAdapter adapter = new SimpleAdapter(this, coll, R.layout.my_listview_item_style, new String[] {"title"},  
      		  new int[] {R.id.spinnerTarget});
      	  
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        SharedPreferences config = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
		// Read stores index in addData starting from 1, so 0 here means no page has been saved
		// yet.
		index = config.getInt("index", 0);
		Log.i("index", String.valueOf(index));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	 	super.onCreateOptionsMenu(menu);  
        menu.add(Menu.NONE, EXIT_ID, Menu.NONE,R.string.exitApp); 	
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
            case EXIT_ID:
            	// Ends the app's whole process at once rather than just finishing this activity.
            	android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
		return super.onOptionsItemSelected(item);
    }
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// position indexes coll in insertion order. The stored Integer is turned back into an int
		// through its string form.
		int itemvalue = Integer.parseInt(coll.get(position).get("values").toString());
		Intent intent =   new Intent();
		Bundle bundle = new Bundle();
		switch(itemvalue){
		case Start_VIEW:
			finish();
			intent.setClass(SanGuoYanYi.this, StartReading.class); 
			startActivity(intent);
			break;
		case Continue_VIEW:
			// With no saved page a warning dialog appears and the menu stays open.
			if(index != 0){
				finish();
				intent.setClass(SanGuoYanYi.this, Read.class); 
				bundle.putInt("gono", 1);
				intent.putExtras(bundle);
				startActivity(intent);          
			}else{
				showWarn();
			}
			break;
		case HELP_VIEW:
			finish();
			intent.setClass(SanGuoYanYi.this, HelpActivity.class); 
			startActivity(intent);
			break;
		} 
	}
	/**
	 * Insertion order sets the on-screen order.
	 */
	protected void addData() {					
        item = new HashMap<String, Object>();  		  
        item.put("title","开始阅读");  
        item.put("values",Start_VIEW);
        coll.add(item);  
        item = new HashMap<String, Object>();  
  	    item.put("title","继续阅读");
        item.put("values",Continue_VIEW);
        coll.add(item);
        item = new HashMap<String, Object>();  
  	    item.put("title","帮助");
        item.put("values",HELP_VIEW);
        coll.add(item);
        } 
	/**
	 * The button handler is empty, so pressing it only closes the dialog.
	 */
	private void showWarn() {
    	AlertDialog.Builder d = new AlertDialog.Builder(this);
    	d.setTitle("提示").setMessage("您还没开始阅读呢！").setPositiveButton("确定", new DialogInterface.OnClickListener() {			
    		@Override
    		public void onClick(DialogInterface d, int i) {
    		}
    		}).show();
    }
	
}
