/*
 * Start screen that opens one activity per radio technology and shows a banner ad. onCreate wires
 * each button to start its activity, then initializes the ads SDK and attaches a banner to a
 * layout container, and onDestroy releases that banner. An options menu adds an About dialog.
 */
package com.valromex.mrf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity_MRF extends Activity
{
	/**
	 * Created in admob() and destroyed in onDestroy, so admob() must have run before the activity
	 * is torn down.
	 */
	private AdView adView;
	 
	final int itemId_About = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_mrf);
		// Each helper looks up a button in the layout set above and attaches a click listener that
		// starts the matching activity with an explicit Intent.
		lte();
		wcdma();
		gsm();
		tdscdma();
		gps();
		admob();
	}

	private void lte()
	{
		Button button_LTE = (Button) findViewById(R.id.button_LTE);
		button_LTE.setOnClickListener
		(
			new View.OnClickListener()
			{	
				@Override
				public void onClick(View v)
				{
					Intent intent_LTE = new Intent(MainActivity_MRF.this, Activity_LTE.class);
					startActivity(intent_LTE);
				}
			}
		);
	}
	
	private void wcdma()
	{
		Button button_WCDMA = (Button) findViewById(R.id.button_WCDMA);
		button_WCDMA.setOnClickListener
		(
			new View.OnClickListener()
			{	
				@Override
				public void onClick(View v)
				{
					Intent intent_WCDMA = new Intent(MainActivity_MRF.this, Activity_WCDMA.class);
					startActivity(intent_WCDMA);
				}
			}
		);
	}
	
	private void gsm()
	{
		Button button_GSM = (Button) findViewById(R.id.button_GSM);
		button_GSM.setOnClickListener
		(
			new View.OnClickListener()
			{	
				@Override
				public void onClick(View v)
				{
					Intent intent_GSM = new Intent(MainActivity_MRF.this, Activity_GSM.class);
					startActivity(intent_GSM);
				}
			}
		);
	}
	
	private void tdscdma()
	{
		Button button_TDSCDMA = (Button) findViewById(R.id.button_TDSCDMA);
		button_TDSCDMA.setOnClickListener
		(
			new View.OnClickListener()
			{	
				@Override
				public void onClick(View v)
				{
					Intent intent_TDSCDMA = new Intent(MainActivity_MRF.this, Activity_TDSCDMA.class);
					startActivity(intent_TDSCDMA);
				}
			}
		);
	}
	
	private void gps()
	{
		Button button_GPS = (Button) findViewById(R.id.button_GPS);
		button_GPS.setOnClickListener
		(
			new View.OnClickListener()
			{	
				@Override
				public void onClick(View v)
				{
					Intent intent_GPS = new Intent(MainActivity_MRF.this, Activity_GPS.class);
					startActivity(intent_GPS);
				}
			}
		);
	}
	
	private void admob()
	{
		// The SDK is initialized before the banner is built. The view is added to the layout's ad
		// container before the request is loaded.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		LinearLayout admob = (LinearLayout) findViewById(R.id.linearLayout_Admob); 
		admob.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override  
	public void onDestroy() 
	{
		// Releases the banner before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy(); 
	}
	
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		menu.add(0, itemId_About, 0, "About");
        return true;
    }
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the About item is handled here; other items go straight to the superclass.
		switch(item.getItemId())
		{
			case itemId_About:
				(new AlertDialog.Builder(this)
				  .setIcon(R.drawable.ic_launcher)
			      .setTitle(R.string.app_FullName)
				  .setMessage("by Example Developer")
			      .setPositiveButton("Close", new DialogInterface.OnClickListener() 
		      	{  
				    @Override
				    public void onClick(DialogInterface dialog, int which) 
				    {
				      // Dismiss the dialog when the button is clicked
				      dialog.cancel();
				    }
		      })).show();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
