/*
 * Shows reference data for WCDMA bands and converts a typed channel number (UARFCN) into uplink
 * and downlink frequencies, using tables held in fields. Picking a band in the spinner fills the
 * text views with that band's frequency strings, its low, mid and high channel numbers, and its
 * valid channel ranges. Each of these is read from parallel tables at the spinner position. The
 * convert button parses the typed number, tests it against every band's general ranges and
 * additional-channel rules, and lists each match with its computed frequencies. Each table follows
 * the band order of the wcdmaBand constants, so rows must stay in that order.
 */
package com.valromex.mrf;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every table is an instance field, and onCreate must call wcdma() after setContentView, because
 * the listeners find their views by id in the inflated layout.
 */
public class Activity_WCDMA extends Activity {
	/********** Band tables ************/
		/*****Band number to String id***************/
		final int wcdmaBandI = 0;
		/**
		 * Each band constant is both a spinner position and a row index into every band table.
		 * They stay final so they are compile-time constants and can be used as case labels in the
		 * switch statements below.
		 */
		final int wcdmaBandII = 1;
		final int wcdmaBandIV = 2;
		final int wcdmaBandV = 3;
		final int wcdmaBandVI = 4;
		final int wcdmaBandVIII = 5;
		final int  wcdmaBandIX = 6;
		final int wcdmaBandXIX = 7;
		/**
		 * Must equal the row count of every band table. The adapter reports it as its item count
		 * and the converter loops up to it, so a larger value would index past the last row.
		 */
		final int numberOfWcdmaBands = 8;
		/**
		 * Resource ids of the band names, in band order. They are used for spinner rows, the
		 * selection toast and the converter output.
		 */
		int[] intArray_WcdmaBand = {R.string.setText_BandI,
									R.string.setText_BandII,
									R.string.setText_BandIV,
									R.string.setText_BandV,
									R.string.setText_BandVI,
									R.string.setText_BandVIII,
									R.string.setText_BandIX,
									R.string.setText_BandXIX
									};
		/*****Column indices into the frequency string table*****/
			int wcdmaUplink = 0;
			/**
			 * With wcdmaUplink above, these pick columns of intArray_WcdmaFrequency. They are not
			 * final, so unlike the band constants they cannot serve as case labels.
			 */
			int wcdmaDownlink = 1;
			int wcdmaSeparation = 2;
			
			/**
			 * Each row holds string ids for the uplink frequency text, the downlink frequency text
			 * and the UL-DL separation. The converter runs the separation text through
			 * Double.parseDouble, so that resource must hold a plain number.
			 */
			int[][] intArray_WcdmaFrequency = {
					{R.string.setText_BandIUplinkFrequency, R.string.setText_BandIDownlinkFrequency, R.string.setText_BandIFrequencySeparation},
					{R.string.setText_BandIIUplinkFrequency, R.string.setText_BandIIDownlinkFrequency, R.string.setText_BandIIFrequencySeparation},
					{R.string.setText_BandIVUplinkFrequency, R.string.setText_BandIVDownlinkFrequency, R.string.setText_BandIVFrequencySeparation},
					{R.string.setText_BandVUplinkFrequency, R.string.setText_BandVDownlinkFrequency, R.string.setText_BandVFrequencySeparation},
					{R.string.setText_BandVIUplinkFrequency, R.string.setText_BandVIDownlinkFrequency, R.string.setText_BandVIFrequencySeparation},
					{R.string.setText_BandVIIIUplinkFrequency, R.string.setText_BandVIIIDownlinkFrequency, R.string.setText_BandVIIIFrequencySeparation},
					{R.string.setText_BandIXUplinkFrequency, R.string.setText_BandIXDownlinkFrequency, R.string.setText_BandIXFrequencySeparation},
					{R.string.setText_BandXIXUplinkFrequency, R.string.setText_BandXIXDownlinkFrequency, R.string.setText_BandXIXFrequencySeparation},
			};
		
		/*****UARFCN range edges per band*****/
			int[] intArray_BandIUarfcnEdgeGeneral = {9612,9888,10562,10838};
			int[] intArray_BandIIUarfcnEdgeGeneral = {9262,9538,9662,9938};
			int[] intArray_BandIIUarfcnEdgeAdditional = {12,287,412,687};
			int[] intArray_BandIVUarfcnEdgeGeneral = {1312,1513,1537,1738};
			int[] intArray_BandIVUarfcnEdgeAdditional = {1662,1862,1887,2087};
			int[] intArray_BandVUarfcnEdgeGeneral = {4132,4233,4357,4458};
			int[] intArray_BandVUarfcnEdgeAdditional = {782,862,1007,1087};
			int[] intArray_BandVIUarfcnEdgeGeneral = {4162,4188,4387,4413};
			int[] intArray_BandVIUarfcnEdgeAdditional = {812,837,1037,1062};
			int[] intArray_BandVIIIUarfcnEdgeGeneral = {2712,2863,2937,3088};
			int[] intArray_BandIXUarfcnEdgeGeneral = {8762,8912,9237,9387};
			int[] intArray_BandXIXUarfcnEdgeGeneral = {312,363,712,763};
			int[] intArray_BandXIXUarfcnEdgeAdditional = {387,437,787,837};
			
			/**
			 * Column indices into intArray_WcdmaUarfcnEdge. Indices 4 to 7 exist only in the
			 * longer rows described below.
			 */
			final int wcdmaGeneralUplinkLower = 0;
			final int wcdmaGeneralUplinkUpper = 1;
			final int wcdmaGeneralDownlinkLower = 2;
			final int wcdmaGeneralDownlinkUpper = 3;
			final int wcdmaAdditionalUplinkLower = 4;
			final int wcdmaAdditionalUplinkUpper = 5;
			final int wcdmaAdditionalDownlinkLower = 6;
			final int wcdmaAdditionalDownlinkUpper = 7;
		/**
		 * Each row holds the general uplink lower/upper and downlink lower/upper edges. Bands with
		 * extra channels then hold the same four for additional channels. Rows for Bands I, VIII
		 * and IX stop at four entries, so indices 4 to 7 may be read only for Bands II, IV, V, VI
		 * and XIX.
		 */
		int[][] intArray_WcdmaUarfcnEdge = {
					{intArray_BandIUarfcnEdgeGeneral[0], 
					 intArray_BandIUarfcnEdgeGeneral[1], 
					 intArray_BandIUarfcnEdgeGeneral[2], 
					 intArray_BandIUarfcnEdgeGeneral[3]}, 
					 
					{intArray_BandIIUarfcnEdgeGeneral[0], 
					 intArray_BandIIUarfcnEdgeGeneral[1], 
					 intArray_BandIIUarfcnEdgeGeneral[2], 
					 intArray_BandIIUarfcnEdgeGeneral[3], 
					 intArray_BandIIUarfcnEdgeAdditional[0], 
					 intArray_BandIIUarfcnEdgeAdditional[1], 
					 intArray_BandIIUarfcnEdgeAdditional[2], 
					 intArray_BandIIUarfcnEdgeAdditional[3]}, 
					 
					{intArray_BandIVUarfcnEdgeGeneral[0], 
					 intArray_BandIVUarfcnEdgeGeneral[1], 
					 intArray_BandIVUarfcnEdgeGeneral[2], 
					 intArray_BandIVUarfcnEdgeGeneral[3],
					 intArray_BandIVUarfcnEdgeAdditional[0], 
					 intArray_BandIVUarfcnEdgeAdditional[1], 
					 intArray_BandIVUarfcnEdgeAdditional[2], 
					 intArray_BandIVUarfcnEdgeAdditional[3]},
					 
					{intArray_BandVUarfcnEdgeGeneral[0], 
					 intArray_BandVUarfcnEdgeGeneral[1], 
					 intArray_BandVUarfcnEdgeGeneral[2], 
					 intArray_BandVUarfcnEdgeGeneral[3],
					 intArray_BandVUarfcnEdgeAdditional[0], 
					 intArray_BandVUarfcnEdgeAdditional[1], 
					 intArray_BandVUarfcnEdgeAdditional[2], 
					 intArray_BandVUarfcnEdgeAdditional[3]},
					 
					{intArray_BandVIUarfcnEdgeGeneral[0], 
					 intArray_BandVIUarfcnEdgeGeneral[1], 
					 intArray_BandVIUarfcnEdgeGeneral[2], 
					 intArray_BandVIUarfcnEdgeGeneral[3],
					 intArray_BandVIUarfcnEdgeAdditional[0], 
					 intArray_BandVIUarfcnEdgeAdditional[1], 
					 intArray_BandVIUarfcnEdgeAdditional[2], 
					 intArray_BandVIUarfcnEdgeAdditional[3]},
					 
					{intArray_BandVIIIUarfcnEdgeGeneral[0], 
					 intArray_BandVIIIUarfcnEdgeGeneral[1], 
					 intArray_BandVIIIUarfcnEdgeGeneral[2], 
					 intArray_BandVIIIUarfcnEdgeGeneral[3]},
					 					
					{intArray_BandIXUarfcnEdgeGeneral[0], 
					 intArray_BandIXUarfcnEdgeGeneral[1], 
					 intArray_BandIXUarfcnEdgeGeneral[2], 
					 intArray_BandIXUarfcnEdgeGeneral[3]},
					 
					{intArray_BandXIXUarfcnEdgeGeneral[0], 
					 intArray_BandXIXUarfcnEdgeGeneral[1], 
					 intArray_BandXIXUarfcnEdgeGeneral[2], 
					 intArray_BandXIXUarfcnEdgeGeneral[3], 
					 intArray_BandXIXUarfcnEdgeAdditional[0],
					 intArray_BandXIXUarfcnEdgeAdditional[1],
					 intArray_BandXIXUarfcnEdgeAdditional[2], 
					 intArray_BandXIXUarfcnEdgeAdditional[3]},	
		};
		
		/*****Low/Mid/High UARFCNs per band*****/
			int[] intArray_BandIUarfcnLMH = {9613, 9750, 9887, 10563, 10700, 10837};
			/**
			 * Each LMH array holds low, mid and high uplink channels, then low, mid and high
			 * downlink channels. Band I, for example, shows 9613, 9750 and 9887 as its uplink
			 * column.
			 */
			int[] intArray_BandIIUarfcnLMH = {9263, 9400, 9537, 9663, 9800, 9937};
			int[] intArray_BandIVUarfcnLMH = {1313, 1450, 1512, 1538, 1675, 1737};
			int[] intArray_BandVUarfcnLMH = {4133,4175,4232,4358,4400,4457};
			int[] intArray_BandVIUarfcnLMH = {812, 4175, 837, 1037, 4400, 1062}; //MID values do not exist
			int[] intArray_BandVIIIUarfcnLMH = {2713,2788,2862,2938,3013,3087};
			int[] intArray_BandIXUarfcnLMH = {8762,8837,8912,9237,9312,9387};
			int[] intArray_BandXIXUarfcnLMH = {387,412,437,787,812,837};
			
			/**
			 * Column indices into intArray_WcdmaUarfcnLMH. The selection listener reads the three
			 * uplink columns, then the three downlink columns, each trio printed as three lines.
			 */
			final int wcdmaUplinkL = 0;
			final int wcdmaUplinkM = 1;
			final int wcdmaUplinkH = 2;
			final int wcdmaDownlinkL = 3;
			final int wcdmaDownlinkM = 4;
			final int wcdmaDownlinkH = 5;
		/**
		 * Rows copy the per-band LMH arrays in band order. Field initializers run in declaration
		 * order, so the per-band arrays must be declared above this table.
		 */
		int[][] intArray_WcdmaUarfcnLMH = {
					{intArray_BandIUarfcnLMH[0], 
					 intArray_BandIUarfcnLMH[1], 
					 intArray_BandIUarfcnLMH[2], 
					 intArray_BandIUarfcnLMH[3], 
					 intArray_BandIUarfcnLMH[4], 
					 intArray_BandIUarfcnLMH[5]}, 
					 
					{intArray_BandIIUarfcnLMH[0], 
					 intArray_BandIIUarfcnLMH[1], 
					 intArray_BandIIUarfcnLMH[2], 
					 intArray_BandIIUarfcnLMH[3], 
					 intArray_BandIIUarfcnLMH[4], 
					 intArray_BandIIUarfcnLMH[5]}, 
					 
					{intArray_BandIVUarfcnLMH[0],
					 intArray_BandIVUarfcnLMH[1], 
					 intArray_BandIVUarfcnLMH[2], 
					 intArray_BandIVUarfcnLMH[3], 
					 intArray_BandIVUarfcnLMH[4], 
					 intArray_BandIVUarfcnLMH[5]},
					 
					{intArray_BandVUarfcnLMH[0], 
					 intArray_BandVUarfcnLMH[1], 
					 intArray_BandVUarfcnLMH[2], 
					 intArray_BandVUarfcnLMH[3], 
					 intArray_BandVUarfcnLMH[4], 
					 intArray_BandVUarfcnLMH[5]},
					 
					{intArray_BandVIUarfcnLMH[0], 
					 intArray_BandVIUarfcnLMH[1], 
					 intArray_BandVIUarfcnLMH[2], 
					 intArray_BandVIUarfcnLMH[3], 
					 intArray_BandVIUarfcnLMH[4], 
					 intArray_BandVIUarfcnLMH[5]},
					 
					{intArray_BandVIIIUarfcnLMH[0], 
					 intArray_BandVIIIUarfcnLMH[1], 
					 intArray_BandVIIIUarfcnLMH[2], 
					 intArray_BandVIIIUarfcnLMH[3], 
					 intArray_BandVIIIUarfcnLMH[4], 
					 intArray_BandVIIIUarfcnLMH[5]},					
					
					{intArray_BandIXUarfcnLMH[0], 
					 intArray_BandIXUarfcnLMH[1], 
					 intArray_BandIXUarfcnLMH[2], 
					 intArray_BandIXUarfcnLMH[3], 
					 intArray_BandIXUarfcnLMH[4], 
					 intArray_BandIXUarfcnLMH[5]},
					 
					{intArray_BandXIXUarfcnLMH[0],
					 intArray_BandXIXUarfcnLMH[1], 
					 intArray_BandXIXUarfcnLMH[2], 
					 intArray_BandXIXUarfcnLMH[3],
					 intArray_BandXIXUarfcnLMH[4],
					 intArray_BandXIXUarfcnLMH[5]},	
		};
		
		/*****Uplink start frequency (MHz) per band*****/	
		double double_BandIUplinkFrequencyStart = 1922.4;
		/**
		 * The uplink frequency in MHz at each band's general uplink lower edge. At input equal to
		 * that edge, the conversion formula returns exactly this value.
		 */
		double double_BandIIUplinkFrequencyStart = 1852.4;
		double double_BandIVUplinkFrequencyStart = 1712.4;
		double double_BandVUplinkFrequencyStart = 826.4;
		double double_BandVIUplinkFrequencyStart = 832.4;
		double double_BandVIIIUplinkFrequencyStart = 882.4;
		double double_BandIXUplinkFrequencyStart = 1752.4;
		double double_BandXIXUplinkFrequencyStart = 832.4;
			
		/**
		 * In the same band order as the other tables. Bands VI and XIX share the same start value.
		 */
		double[] doubleArray_UplinkFrequencyStart = {double_BandIUplinkFrequencyStart,
														double_BandIIUplinkFrequencyStart,
														double_BandIVUplinkFrequencyStart,
														double_BandVUplinkFrequencyStart,
														double_BandVIUplinkFrequencyStart,
														double_BandVIIIUplinkFrequencyStart,
														double_BandIXUplinkFrequencyStart,
														double_BandXIXUplinkFrequencyStart};
		
		
	/********** Define ************/	
		/*****Item Selected*****/
		final int itemId_About = 0;

	/********** Activity ************/
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// The layout must be set before wcdma(), because every findViewById call there looks
			// in this layout.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_wcdma);
			
			setupActionBar();
			wcdma();
		}
		
		/**
		 * Wires the spinner adapter, the band selection listener and the converter button. Each
		 * handler looks up its views again when it runs, so no view references are kept in fields.
		 */
		private void wcdma(){
				Spinner spinner_WcdmaBand = (Spinner)findViewById(R.id.spinner_WcdmaBand);
				TextView textView_WcdmaUarfcnNote = (TextView)findViewById(R.id.textView_WcdmaUarfcnNote);
				Button button_WcdmaUarfcnToFrequencyConverter = (Button)findViewById(R.id.button_WcdmaUarfcnToFrequencyConverter);
			
			// Labels the three lines that each LMH column shows, matching the low, mid and high
			// values written on selection.
			textView_WcdmaUarfcnNote.setText("L\n" + "M\n" + "H");
			
			// The adapter has no backing list: getView builds a row straight from the position.
			// getItem returns null and getItemId returns 0, and the selection listener below uses
			// only the position.
			spinner_WcdmaBand.setAdapter(new BaseAdapter() {
				
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					 // A new row is built on every call and convertView is ignored. BaseAdapter's
					 // drop-down view calls getView, so the open list uses the same row style.
					 LinearLayout linearLayout = new LinearLayout(Activity_WCDMA.this);
					 		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					 TextView textView = new TextView(Activity_WCDMA.this);
					 		  textView.setText("" + getResources().getText(intArray_WcdmaBand[position]));
					 		  textView.setTextSize(18f);
							  textView.setTextColor(getResources().getColor(R.color.white));
					  		  linearLayout.setBackgroundResource(R.drawable.aquabottom_blackbackground);
					  		linearLayout.addView(textView);
					return linearLayout;
				}
				
				@Override
				public long getItemId(int position) {
					return 0;
				}
				
				@Override
				public Object getItem(int position) {
					return null;
				}
				
				@Override
				public int getCount() {
					// Gives positions 0 to 7, one per band constant.
					return numberOfWcdmaBands;
				}
			});
			
			// On each selection, every band detail view is rewritten from the tables at the chosen
			// position.
			spinner_WcdmaBand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					
					TextView textView_WcdmaFrequencyUplink = (TextView)findViewById(R.id.textView_WcdmaFrequencyUplink);
					TextView textView_WcdmaFrequencyDownlink = (TextView)findViewById(R.id.textView_WcdmaFrequencyDownlink);
					TextView textView_WcdmaFrequencyNote = (TextView)findViewById(R.id.textView_WcdmaFrequencyNote);
					
					TextView textView_WcdmaUarfcnUplink = (TextView)findViewById(R.id.textView_WcdmaUarfcnUplink);
					TextView textView_WcdmaUarfcnDownlink = (TextView)findViewById(R.id.textView_WcdmaUarfcnDownlink);
					
					TextView textView_WcdmaUarfcnRangeUplink = (TextView)findViewById(R.id.textView_WcdmaUarfcnRangeUplink);
					TextView textView_WcdmaUarfcnRangeDownlink = (TextView)findViewById(R.id.textView_WcdmaUarfcnRangeDownlink);
					TextView textView_WcdmaUarfcnRangeNote = (TextView)findViewById(R.id.textView_WcdmaUarfcnRangeNote);
					
					textView_WcdmaFrequencyUplink.setText("" + getResources().getText(intArray_WcdmaFrequency[position][wcdmaUplink]));
					textView_WcdmaFrequencyDownlink.setText("" + getResources().getText(intArray_WcdmaFrequency[position][wcdmaDownlink]));
					// The separation text is followed by "(UL-DL)", so it reads as the uplink
					// minus the downlink frequency. The converter subtracts the same value to get
					// downlink from uplink.
					textView_WcdmaFrequencyNote.setText(getResources().getText(intArray_WcdmaFrequency[position][wcdmaSeparation]) + " (UL-DL)");

					textView_WcdmaUarfcnUplink.setText(String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaUplinkL]) + "\n" + 
											   String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaUplinkM]) + "\n" + 
											   String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaUplinkH]));
					
					textView_WcdmaUarfcnDownlink.setText(String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaDownlinkL]) + "\n" + 
							   							 String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaDownlinkM]) + "\n" +
							   							 String.valueOf(intArray_WcdmaUarfcnLMH[position][wcdmaDownlinkH]));
					
					// The general range is always written with setText first. This clears any
					// additional-range lines left by the previous band before the switch below may
					// append new ones.
					textView_WcdmaUarfcnRangeUplink.setText(String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaGeneralUplinkLower]) + 
															" ~ " +
															String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaGeneralUplinkUpper]));
					
					textView_WcdmaUarfcnRangeDownlink.setText(String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaGeneralDownlinkLower]) +
															  " ~ " +
															  String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaGeneralDownlinkUpper]));
 					
					// The note column's first line labels the general range. Additional lines are
					// appended only for bands with longer edge rows.
					textView_WcdmaUarfcnRangeNote.setText("General");
					
					
					// Only Bands II, IV, V, VI and XIX have additional edges at indices 4 to 7.
					// Every other row is four entries long.
					switch (position){
					case wcdmaBandII:
					case wcdmaBandIV: 
					case wcdmaBandV: 
					case wcdmaBandVI: 
					case wcdmaBandXIX: textView_WcdmaUarfcnRangeUplink.append("\n" + 
																   String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaAdditionalUplinkLower]) + 
																   " ~ " + 
																   String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaAdditionalUplinkUpper]));
							textView_WcdmaUarfcnRangeDownlink.append("\n" +
																	 String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaAdditionalDownlinkLower]) +
																	 " ~ " +
																	 String.valueOf(intArray_WcdmaUarfcnEdge[position][wcdmaAdditionalDownlinkUpper]));
							// The Band V step list matches the gaps between the explicit Band V
							// channels in the converter: 782, 787, 807, 812, 837 and 862 differ by
							// 5, 20, 5, 25 and 25.
							if (position == wcdmaBandV)
							textView_WcdmaUarfcnRangeNote.append("\n" + "Additional (step 5,20,5,25,25)");
							else
								textView_WcdmaUarfcnRangeNote.append("\n" + "Additional (step 25)");
							break;
					default: break;
					}
					
					// Shows the chosen band's name after the views are updated.
					Toast.makeText(Activity_WCDMA.this, "" + getResources().getText(intArray_WcdmaBand[position]), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			
			// Converts the typed UARFCN. Empty or over-long input is rejected, then every band is
			// tested and each match is written into the band and frequency outputs.
			button_WcdmaUarfcnToFrequencyConverter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					EditText editText_WcdmaUarfcnInput = (EditText)findViewById(R.id.editText_WcdmaUarfcnInput);
					TextView textView_WcdmaBandOutput = (TextView)findViewById(R.id.textView_WcdmaBandOutput);
					TextView textView_WcdmaFrequencyOutput = (TextView)findViewById(R.id.textView_WcdmaFrequencyOutput);
					//Check the Input UARFCN
					if (editText_WcdmaUarfcnInput.getText().length() == 0) {
						//Check the UARFCN is not empty
						textView_WcdmaBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
						// Empty input resets both outputs to the no-band and no-frequency strings,
						// so results from an earlier conversion do not stay on screen.
						textView_WcdmaFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
						Toast.makeText(Activity_WCDMA.this, "Please input UARFCN", Toast.LENGTH_SHORT).show();
					} else if (editText_WcdmaUarfcnInput.getText().length() > 5) { //UARFCN is not empty
						//Check UARFCN is not 6-digit or higher
						textView_WcdmaBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
						// Text of six or more characters is rejected before parsing. At most five
						// characters keeps parseInt within int range; the largest accepted value
						// is 99999.
						textView_WcdmaFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
						Toast.makeText(Activity_WCDMA.this, "Unsupported UARFCN", Toast.LENGTH_SHORT).show();
					} else { //Valid UARFCN
						// parseInt expects a signed decimal number. After the length check the
						// value lies between -9999 and 99999, and a negative value simply matches
						// no band.
						int inputUarfcn = Integer.parseInt(editText_WcdmaUarfcnInput.getText().toString()); //String to Integer
						// Counts matches across all bands and both directions. While it is 0, a
						// match replaces the old output with setText. Later matches append after a
						// blank line, so one click never mixes with the previous click's results.
						int bandCount = 0; //To count a valid input of UARFCN
						
						// Every band is tested and the loop does not stop at the first match, so
						// one channel can appear more than once. For example, 4175 falls in Band V
						// general uplink (4132 to 4233) and in Band VI general uplink (4162 to
						// 4188).
						for (int count=0; count<numberOfWcdmaBands; count++) { //From Band I to Band XIX
							// Both bounds are inclusive, written as subtractions that must not go
							// negative. The non-short-circuit & evaluates both sides, and that is
							// harmless here because columns 0 to 3 exist in every row.
							boolean condition_UplinkGeneral = (inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkLower] >= 0) &
															  (intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkUpper] - inputUarfcn >= 0);
							boolean condition_DownlinkGeneral = (inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkLower] >= 0) &
																(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkUpper] - inputUarfcn >= 0);
							boolean conditionUplinkAdditional = false;
							boolean conditionDownlinkAdditional = false;
							
							// A general uplink match prints the uplink frequency first, then the
							// downlink derived from it.
							if (condition_UplinkGeneral==true) {
								if (bandCount == 0) {
									textView_WcdmaBandOutput.setText("" + 
																	 getResources().getText(intArray_WcdmaBand[count]) +
																	 " ,UL," +
																	 "General");
									
			    					// The uplink is (input - lower + 5*start)/5, that is start +
			    					// (input - lower)/5, which gives 0.2 MHz per channel. For 9750
			    					// in Band I: (138 + 9612)/5 = 1950.0. The downlink is this
			    					// minus the parsed separation.
			    					textView_WcdmaFrequencyOutput.setText("UL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5) + 
			    														  " MHz" + "\n" +
			    														  "DL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString())) + 
			    														  " MHz");
								} else {
									textView_WcdmaBandOutput.append("\n" + "\n" + 
																	 getResources().getText(intArray_WcdmaBand[count]) +
																	 " ,UL," +
																	 "General");
								textView_WcdmaFrequencyOutput.append("\n" + "UL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5) + 
																	 " MHz" + "\n" +
																	 "DL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralUplinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString())) + 
																	 " MHz");
								} //if
								
								// Counted once per matching direction, whichever branch wrote the
								// text.
								bandCount += 1;
							}//if
							
							// A general downlink match prints the downlink first, then the uplink
							// at the same offset from the uplink start.
							if (condition_DownlinkGeneral==true) {
								if (bandCount == 0) {
									textView_WcdmaBandOutput.setText("" + 
																	 getResources().getText(intArray_WcdmaBand[count]) +
																	 " ,DL," +
																	 "General");
									
									textView_WcdmaFrequencyOutput.setText("DL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkLower])) + (5*(doubleArray_UplinkFrequencyStart[count] - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString()))))/5) + 
	    		 															  " MHz" + "\n" +
	    		 															  "UL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5) + 
	    		 															  " MHz");
								} else {
									textView_WcdmaBandOutput.append("\n" + "\n" + 
																	 getResources().getText(intArray_WcdmaBand[count]) +
																	 " ,DL," +
																	 "General");
									
									textView_WcdmaFrequencyOutput.append("\n" + "DL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkLower])) + (5*(doubleArray_UplinkFrequencyStart[count] - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString()))))/5) + 
	    		 															  " MHz" + "\n" +
	    		 															  "UL: " + Double.toString(((inputUarfcn-(intArray_WcdmaUarfcnEdge[count][wcdmaGeneralDownlinkLower])) + (5*doubleArray_UplinkFrequencyStart[count]))/5) + 
	    		 															  " MHz");
								} //if
								
									// Raises the count so any further match appends instead of
									// replacing.
									bandCount += 1;
							} //if
							
							//Additional UARFCN
							switch (count) {
							case wcdmaBandII:
							case wcdmaBandIV:
							case wcdmaBandVI:
							// An additional channel counts only at the lower edge plus whole
							// multiples of 25 (5 MHz), with both edges inclusive. Band V is
							// left out because its steps are not uniform. Bands I, VIII and IX
							// have only four edge entries, so adding them here would read past the
							// row.
							case wcdmaBandXIX: conditionUplinkAdditional = (inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower] >= 0) &
					 				  							 (intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkUpper] - inputUarfcn >= 0) &
					 				  							 (((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower])%25) == 0);
								// Same test against the additional downlink columns. For Band II,
								// 437 passes: it lies in 412 to 687 and 437 - 412 = 25.
								conditionDownlinkAdditional = (inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower] >= 0) &
					 				  						  (intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkUpper] - inputUarfcn >= 0) &
					 				  						  (((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower])%25) == 0);
								// The flags stay false for bands not listed, so no additional
								// output follows for them.
								break;
							default: break;
							}
							
		        			// Band V additional channels are listed one by one because their steps
		        			// are 5, 20, 5, 25, 25, as in the note shown for Band V. The
		        			// switch above never sets these flags for Band V.
		        			if (count == wcdmaBandV) {
		        				// For Band V only the six listed channels in each direction count.
		        				// For example, 787 is an additional uplink channel, but 790 is
		        				// not, although it lies between 782 and 862.
		        				conditionUplinkAdditional = (inputUarfcn==782 | inputUarfcn==787 |
					 				  						 inputUarfcn==807 | inputUarfcn==812 | 
					 				  						 inputUarfcn==837 | inputUarfcn==862);
		        				conditionDownlinkAdditional = (inputUarfcn==1007 | inputUarfcn==1012 |
					 				  						   inputUarfcn==1032 | inputUarfcn==1037 | 
					 				  						   inputUarfcn==1062 | inputUarfcn==1087);
		        			}
		        	
		        			// An additional uplink match uses the additional lower edge as its
		        			// offset base instead of the general one.
		        			if (conditionUplinkAdditional == true) {
		        				if (bandCount == 0) {
		        					textView_WcdmaBandOutput.setText("" + 
		        													 getResources().getText(intArray_WcdmaBand[count]) +
		        													 " ,UL," +
		        													 "Additional");
		        					
		        					// The base frequency here is the uplink start + 0.1 MHz at the
		        					// additional lower edge. For 37 in Band II: (37 - 12 +
		        					// 5*1852.5)/5 = 5 + 1852.5 = 1857.5. The downlink is that
		        					// value minus the separation.
		        					textView_WcdmaFrequencyOutput.setText("UL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5) +
		        														  " MHz" +
		        														  "\n" +
		        														  "DL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString())) +
		        														  " MHz");
		        				} else {
		        					textView_WcdmaBandOutput.append("\n" + 
																	"\n" + 
																	getResources().getText(intArray_WcdmaBand[count]) + 
																	" ,UL," + 
																	"Additional");
			        			
		        					// Appends after a blank line, as with the general matches, so
		        					// several bands sharing a channel stay listed in order.
		        					textView_WcdmaFrequencyOutput.append("\n" +
		        														 "UL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5) +
		        														 " MHz" +
		        														 "\n" +
		        														 "DL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalUplinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString())) +
		        														 " MHz");
		        				} //if 
		        			
		        				// Counts this match for the append-versus-replace rule and the
		        				// final no-match check.
		        				bandCount += 1;
		        			} //if
		        			
		        			// An additional downlink match prints the downlink first, based at the
		        			// additional downlink lower edge.
		        			if (conditionDownlinkAdditional == true) {
				                if (bandCount == 0) {
				                	textView_WcdmaBandOutput.setText("" + 
																	 getResources().getText(intArray_WcdmaBand[count]) +
																	 " ,DL," +
																	 "Additional");
		            
				                	// The downlink base is start + 0.1 - separation at the
				                	// additional downlink lower edge. For 437 in Band II: (25 +
				                	// 5*(1852.5 - sep))/5 = 1857.5 - sep, and the UL line shows
				                	// 1857.5.
				                	textView_WcdmaFrequencyOutput.setText("DL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString()))))/5) +
							    														  " MHz" +
							    														  "\n" +
							    														  "UL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5) +
							    														  " MHz");
				                } else {
				                	textView_WcdmaBandOutput.append("\n" + 
																	"\n" + 
																	getResources().getText(intArray_WcdmaBand[count]) + 
																	" ,DL," + 
																	"Additional");
		            
				                	textView_WcdmaFrequencyOutput.append("\n" +
													    				 "DL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1 - Double.parseDouble(getText(intArray_WcdmaFrequency[count][wcdmaSeparation]).toString()))))/5) +
										    							    " MHz" +
										    							    "\n" +
										    							    "UL: " + Double.toString(((inputUarfcn - intArray_WcdmaUarfcnEdge[count][wcdmaAdditionalDownlinkLower]) + (5*(doubleArray_UplinkFrequencyStart[count] + 0.1)))/5) +
										    							    " MHz");
				                } //if
				            
				                // Last place a match is counted before the loop moves to the next
				                // band.
				                bandCount += 1;
				            } //if
						} //for
						
						// With no match in any band, nothing above called setText. Without this
						// reset, the previous click's output would remain. For example, 412
						// matches twice, as Band II additional uplink (12 + 16*25) and Band XIX
						// additional uplink (387 + 25), but 5 matches nothing and lands here.
						if(bandCount == 0) {
							textView_WcdmaBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
							textView_WcdmaFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
							Toast.makeText(Activity_WCDMA.this, "Unsupported UARFCN", Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
		}
		
		/**
		 * Set up the {@link android.app.ActionBar}, if the API is available.
		 */
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupActionBar() {
			// getActionBar exists only from Honeycomb on, so the call is guarded and older
			// versions skip it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
				getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Adds a single About item whose id is itemId_About, in no group and with default
			// order. Returning true lets the menu show.
			menu.add(Menu.NONE, itemId_About, Menu.NONE, "About");
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// itemId_About must stay final to serve as a case label here.
			switch (item.getItemId()) {
			// Up goes to the parent activity that NavUtils resolves for this activity.
			case android.R.id.home:
				//This ID represents the Home or Up button
				NavUtils.navigateUpFromSameTask(this);
				break;
			case itemId_About:
				// Shows an About dialog with the reference text and the activity's title and icon.
				new AlertDialog.Builder(Activity_WCDMA.this)
				.setIcon(R.drawable.ic_launcher)
				.setTitle(R.string.title_activity_wcdma)
				.setMessage("3GPP TS34.121-1 v10.5.0" + "\n" +
				            "3GPP TS34.108   v11.4.0")
				.setPositiveButton("Close", new DialogInterface.OnClickListener() {
								
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Closing simply cancels the dialog, with no other effect.
						dialog.cancel();
					}
				}).show();
				break;
			}
			// Every item, handled above or not, ends here and returns the superclass result.
			return super.onOptionsItemSelected(item);
		}
}
