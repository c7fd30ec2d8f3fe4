/*
 * Decides at launch whether the chapter database still needs first-time setup, using the
 * "initdata" string in the private "SanGuoYanYi" preferences. A missing value counts as "false".
 * In that case a progress layout is shown and a worker thread calls initData, which opens the
 * writable database, sets the flag to "true" and switches to the SanGuoYanYi menu; the thread then
 * posts back to hide the progress views. Any other stored value skips setup and goes straight to
 * the menu.
 */
package com.velviria.World59;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadData extends Activity{
	private ProgressBar progressBar;
	private TextView TextProgress;
    private int progressStatus = 0;
    private static int progress=0;
    /**
     * Created with the activity, so runnables posted to it run on the thread that owns the views.
     */
    private Handler handler = new Handler();
    private DatabaseHelper mOpenHelper;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences initData = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
        String status = initData.getString("initdata", null);
        if ( status== null )
        	status = "false"; 
        if (status.equals("false")){
        setContentView(R.layout.loaddata);
        progressBar = (ProgressBar) findViewById(R.id.progressbar); 
        progressBar.setVisibility(View.VISIBLE);
        TextProgress=(TextView) findViewById(R.id.TextProgress);
        TextProgress.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            public void run() {
                // progressStatus starts at 0 and doSomeWork always returns 100, so the body runs
                // exactly once.
                while (progressStatus < 10) {
                    progressStatus = doSomeWork();
                }
    
                // Hide the progress bar once loading is done
                handler.post(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        TextProgress.setVisibility(View.GONE);
                    }
                });
            }
    
            private int doSomeWork() {
                try {
                    initData();
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return 100;
            }
        }).start();
        }else{
        	Intent intent =   new Intent();
    		finish();
    		intent.setClass(LoadData.this, SanGuoYanYi.class); 
    		startActivity(intent);
        }
    }
    /**
     * The flag is written only after getWritableDatabase returns; if it throws SQLException
     * nothing is saved or launched, and the next start repeats setup.
     */
    private void initData(){
    	try{
    		mOpenHelper = new DatabaseHelper(this);
        	mOpenHelper.getWritableDatabase();
        	SharedPreferences initData = getSharedPreferences("SanGuoYanYi", MODE_PRIVATE);
        	SharedPreferences.Editor initDataSE = initData.edit();
        	initDataSE.putString("initdata", "true");
        	initDataSE.commit();
    		Intent intent =   new Intent();
    		finish();
    		intent.setClass(LoadData.this, SanGuoYanYi.class); 
    		startActivity(intent);
    	}catch(SQLException e){
    		
    	}
    }
}
