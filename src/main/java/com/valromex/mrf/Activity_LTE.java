/*
 * Shows LTE band data and converts between EARFCN channel numbers and frequencies in MHz, using
 * parallel tables indexed by a band position from 0 to 30. Choosing a band in the first spinner
 * writes that band's uplink, downlink and separation strings. It also sets the shared count, start
 * and shift fields that decide which bandwidths the second spinner lists, and records the band
 * position. Choosing a bandwidth reads that position and those fields to show low, mid and high
 * EARFCNs for both links. A button scans the EARFCN edge table for the typed channel and prints
 * the band with its uplink and downlink frequencies.
 */
package com.valromex.mrf;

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
 * Every per-band array below is indexed with the same band position, so the band constants, name
 * strings, frequency rows, edge rows and start frequencies must all stay in the same order; adding
 * a band means inserting it at the same position in each of them.
 */
public class Activity_LTE extends Activity 
{
	/**
	 * Kept as a field because the band listener assigns its adapter again on every band change.
	 */
	Spinner spinner_Bandwidth;
	
	/**
	 * Filled on each band selection from the string resources in that band's row of
	 * intArray_LteFrequency.
	 */
	TextView textView_LteFrequencyUplink, textView_LteFrequencyDownlink, textView_LteFrequencyNote;
	/**
	 * Filled on each bandwidth selection with three lines each, low, mid and high, matching the L,
	 * M and H lines written to the note view.
	 */
	TextView textView_EarfcnUplink, textView_EarfcnDownlink, textView_EarfcnNote;
		
	/**
	 * Shared by the bandwidth spinner across band changes; its count and item text read the fields
	 * below at call time, so assigning it again after those fields change makes the spinner list
	 * the new range.
	 */
	BaseAdapter baseAdapter_Bandwidth;
		
	/**
	 * A bandwidth spinner position p maps to index int_BandwidthStart + (int_BandwidthShift + 1) *
	 * p in the bandwidth arrays, int_getCount_Bandwidth is the list size, and
	 * int_OnItemSelected_Bands is the last chosen band position; the band listener writes all four
	 * and the bandwidth adapter and listener read them.
	 */
	int int_BandwidthShift, int_BandwidthStart, int_OnItemSelected_Bands, int_getCount_Bandwidth;
	
	// Band index
	final int lteBand1 = 0, lteBand2 = 1, lteBand3 = 2, lteBand4 = 3, lteBand5 = 4, lteBand7 = 5, lteBand8 = 6, lteBand11 = 7,
			  lteBand12 = 8, lteBand13 = 9, lteBand17 = 10, lteBand18 = 11, lteBand19 = 12, lteBand20 = 13, lteBand21 = 14,
			  lteBand25 = 15, lteBand26 = 16, lteBand28 = 17, lteBand29 = 18, lteBand30 = 19, lteBand32 = 20, lteBand66 = 21, 
			  lteBand66Scc = 22, lteBand71 = 23, lteBand38 = 24, lteBand39 = 25, lteBand40 = 26, lteBand41 = 27, lteBand42 = 28, 
			  lteBand46 = 29, lteBand48 = 30, numberOfLteBands = 31, lteTddBandStart = 24;
	
	// item index in UL DL For every band
	final int lteUplink = 0, lteDownlink = 1, lteSeparation = 2;
	
	/**
	 * Band name strings, one per band position; the TDD bands start at position 24, so the order
	 * here is not numeric.
	 */
	int [] intArray_LteBand = {R.string.setText_Band1, R.string.setText_Band2, R.string.setText_Band3, R.string.setText_Band4, 
							   R.string.setText_Band5, R.string.setText_Band7, R.string.setText_Band8, R.string.setText_Band11, 
							   R.string.setText_Band12, R.string.setText_Band13, R.string.setText_Band17, R.string.setText_Band18,
							   R.string.setText_Band19, R.string.setText_Band20, R.string.setText_Band21, R.string.setText_Band25,
							   R.string.setText_Band26, R.string.setText_Band28, R.string.setText_Band29, R.string.setText_Band30,
							   R.string.setText_Band32, R.string.setText_Band66, R.string.setText_Band66Scc, R.string.setText_Band71,
							   R.string.setText_Band38, R.string.setText_Band39, R.string.setText_Band40, R.string.setText_Band41,
							   R.string.setText_Band42, R.string.setText_Band46, R.string.setText_Band48
							  };
	/**
	 * Bandwidth labels from 1.4 MHz to 20 MHz; their indexes 0 to 5 also index the two edge space
	 * arrays declared further down.
	 */
	int [] intArray_Bandwidth = {R.string.setText_1p4MHz, R.string.setText_3MHz, R.string.setText_5MHz, R.string.setText_10MHz,
								 R.string.setText_15MHz, R.string.setText_20MHz};
	
	/**
	 * Per band: uplink text, downlink text and a separation string. The converter parses the
	 * separation with Double.parseDouble, so those resources must hold plain numbers. TDD rows
	 * repeat one range for both links and share one separation string.
	 */
	int [][] intArray_LteFrequency = { {R.string.setText_Band1UplinkFrequency, R.string.setText_Band1DownlinkFrequency, R.string.setText_Band1FrequencySeparation},
			 						   {R.string.setText_Band2UplinkFrequency, R.string.setText_Band2DownlinkFrequency, R.string.setText_Band2FrequencySeparation},
			 						   {R.string.setText_Band3UplinkFrequency, R.string.setText_Band3DownlinkFrequency, R.string.setText_Band3FrequencySeparation},
			 						   {R.string.setText_Band4UplinkFrequency, R.string.setText_Band4DownlinkFrequency, R.string.setText_Band4FrequencySeparation},
									   {R.string.setText_Band5UplinkFrequency, R.string.setText_Band5DownlinkFrequency, R.string.setText_Band5FrequencySeparation},
									   {R.string.setText_Band7UplinkFrequency, R.string.setText_Band7DownlinkFrequency, R.string.setText_Band7FrequencySeparation},
									   {R.string.setText_Band8UplinkFrequency, R.string.setText_Band8DownlinkFrequency, R.string.setText_Band8FrequencySeparation},
									   {R.string.setText_Band11UplinkFrequency, R.string.setText_Band11DownlinkFrequency, R.string.setText_Band11FrequencySeparation},
									   {R.string.setText_Band12UplinkFrequency, R.string.setText_Band12DownlinkFrequency, R.string.setText_Band12FrequencySeparation},
									   {R.string.setText_Band13UplinkFrequency, R.string.setText_Band13DownlinkFrequency, R.string.setText_Band13FrequencySeparation},
									   {R.string.setText_Band17UplinkFrequency, R.string.setText_Band17DownlinkFrequency, R.string.setText_Band17FrequencySeparation},
									   {R.string.setText_Band18UplinkFrequency, R.string.setText_Band18DownlinkFrequency, R.string.setText_Band18FrequencySeparation},
									   {R.string.setText_Band19UplinkFrequency, R.string.setText_Band19DownlinkFrequency, R.string.setText_Band19FrequencySeparation},
									   {R.string.setText_Band20UplinkFrequency, R.string.setText_Band20DownlinkFrequency, R.string.setText_Band20FrequencySeparation},
									   {R.string.setText_Band21UplinkFrequency, R.string.setText_Band21DownlinkFrequency, R.string.setText_Band21FrequencySeparation},
									   {R.string.setText_Band25UplinkFrequency, R.string.setText_Band25DownlinkFrequency, R.string.setText_Band25FrequencySeparation},
									   {R.string.setText_Band26UplinkFrequency, R.string.setText_Band26DownlinkFrequency, R.string.setText_Band26FrequencySeparation},
									   {R.string.setText_Band28UplinkFrequency, R.string.setText_Band28DownlinkFrequency, R.string.setText_Band28FrequencySeparation},
									   {R.string.setText_Band29UplinkFrequency, R.string.setText_Band29DownlinkFrequency, R.string.setText_Band29FrequencySeparation},
									   {R.string.setText_Band30UplinkFrequency, R.string.setText_Band30DownlinkFrequency, R.string.setText_Band30FrequencySeparation},
									   {R.string.setText_Band32UplinkFrequency, R.string.setText_Band32DownlinkFrequency, R.string.setText_Band32FrequencySeparation},
									   {R.string.setText_Band66UplinkFrequency, R.string.setText_Band66DownlinkFrequency, R.string.setText_Band66FrequencySeparation},
									   {R.string.setText_Band66SccUplinkFrequency, R.string.setText_Band66SccDownlinkFrequency, R.string.setText_Band66SccFrequencySeparation},
									   {R.string.setText_Band71UplinkFrequency, R.string.setText_Band71DownlinkFrequency, R.string.setText_Band71FrequencySeparation},
									   {R.string.setText_Band38Frequency, R.string.setText_Band38Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band39Frequency, R.string.setText_Band39Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band40Frequency, R.string.setText_Band40Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band41Frequency, R.string.setText_Band41Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band42Frequency, R.string.setText_Band42Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band46Frequency, R.string.setText_Band46Frequency, R.string.setText_BandTddFrequencySeparation},
									   {R.string.setText_Band48Frequency, R.string.setText_Band48Frequency, R.string.setText_BandTddFrequencySeparation}
									 };
	
	// Earfcn edge in 4 items, UL LOW, UL HIGH, DL LOW and DL HIGH
	int [] intArray_Band1EarfcnEdge = {18000, 18599, 0, 599}, intArray_Band2EarfcnEdge = {18600, 19199, 600, 1199}, 
		   intArray_Band3EarfcnEdge = {19200, 19949, 1200, 1949}, intArray_Band4EarfcnEdge = {19950, 20399, 1950, 2399}, 
		   intArray_Band5EarfcnEdge = {20400, 20649, 2400, 2649}, intArray_Band7EarfcnEdge = {20750, 21449, 2750, 3449}, 
		   intArray_Band8EarfcnEdge = {21450, 21799, 3450, 3799}, intArray_Band11EarfcnEdge = {22750, 22949, 4750, 4949}, 
		   intArray_Band12EarfcnEdge = {23010, 23179, 5010, 5179}, intArray_Band13EarfcnEdge = {23180, 23279, 5180, 5279}, 
		   intArray_Band17EarfcnEdge = {23730, 23849, 5730, 5849}, intArray_Band18EarfcnEdge = {23850, 23999, 5850, 5999};
	/**
	 * Rows with -1 in both uplink slots belong to the downlink-only bands 29, 32 and 66Scc; the
	 * bandwidth listener prints NA for their uplink instead of reading those slots.
	 */
	int [] intArray_Band19EarfcnEdge = {24000, 24149, 6000, 6149}, intArray_Band20EarfcnEdge = {24150, 24449, 6150, 6449}, 
		   intArray_Band21EarfcnEdge = {24450, 24599, 6450, 6599}, intArray_Band25EarfcnEdge = {26040, 26689, 8040, 8689}, 
		   intArray_Band26EarfcnEdge = {26690, 27039, 8690, 9039}, intArray_Band28EarfcnEdge = {27210, 27659, 9210, 9659}, 
		   intArray_Band29EarfcnEdge = {-1, -1, 9660, 9769}, intArray_Band30EarfcnEdge = {27660, 27759, 9770, 9869}, 
		   intArray_Band32EarfcnEdge = {-1, -1, 9920, 10359}, intArray_Band66EarfcnEdge = {131972, 132671, 66436, 67135}, 
		   intArray_Band66SccEarfcnEdge = {-1, -1, 66436, 67335}, intArray_Band71EarfcnEdge = {133122, 133471, 68586, 68935};
	
	/**
	 * TDD edges hold only a lower and an upper bound; intArray_EarfcnEdge copies each pair into
	 * both its uplink and its downlink slots.
	 */
	int [] intArray_Band38EarfcnEdge = {37750, 38249}, intArray_Band39EarfcnEdge = {38250, 38649}, intArray_Band40EarfcnEdge = {38650, 39649},
		   intArray_Band41EarfcnEdge = {39650, 41589}, intArray_Band42EarfcnEdge = {41590, 43589}, intArray_Band46EarfcnEdge = {46790, 54539}, 
		   intArray_Band48EarfcnEdge = {55240, 56739};
	
	/**
	 * Slot indexes into each four-element row of intArray_EarfcnEdge.
	 */
	final int lteUplinkLower = 0, lteUplinkUpper = 1, lteDownlinkLower = 2, lteDownlinkUpper = 3;
	
	/* Earfcn edges of every band, for example band 2: 18600 ~ 19199 LTE_UL and 600 ~ 1199 LTE_DL
	 * TDD bands use the same range for UL and DL
	 */
	int [][] intArray_EarfcnEdge = {intArray_Band1EarfcnEdge, intArray_Band2EarfcnEdge, intArray_Band3EarfcnEdge, intArray_Band4EarfcnEdge, 
			 						intArray_Band5EarfcnEdge, intArray_Band7EarfcnEdge, intArray_Band8EarfcnEdge, intArray_Band11EarfcnEdge, 
			 						intArray_Band12EarfcnEdge, intArray_Band13EarfcnEdge, intArray_Band17EarfcnEdge, intArray_Band18EarfcnEdge, 
			 						intArray_Band19EarfcnEdge, intArray_Band20EarfcnEdge, intArray_Band21EarfcnEdge, intArray_Band25EarfcnEdge, 
			 						intArray_Band26EarfcnEdge, intArray_Band28EarfcnEdge, intArray_Band29EarfcnEdge, intArray_Band30EarfcnEdge, 
			 						intArray_Band32EarfcnEdge, intArray_Band66EarfcnEdge, intArray_Band66SccEarfcnEdge, intArray_Band71EarfcnEdge, 
			 						{intArray_Band38EarfcnEdge[0], intArray_Band38EarfcnEdge[1], intArray_Band38EarfcnEdge[0], intArray_Band38EarfcnEdge[1]},
			 						{intArray_Band39EarfcnEdge[0], intArray_Band39EarfcnEdge[1], intArray_Band39EarfcnEdge[0], intArray_Band39EarfcnEdge[1]},
			 						{intArray_Band40EarfcnEdge[0], intArray_Band40EarfcnEdge[1], intArray_Band40EarfcnEdge[0], intArray_Band40EarfcnEdge[1]},
			 						{intArray_Band41EarfcnEdge[0], intArray_Band41EarfcnEdge[1], intArray_Band41EarfcnEdge[0], intArray_Band41EarfcnEdge[1]},
			 						{intArray_Band42EarfcnEdge[0], intArray_Band42EarfcnEdge[1], intArray_Band42EarfcnEdge[0], intArray_Band42EarfcnEdge[1]},
			 						{intArray_Band46EarfcnEdge[0], intArray_Band46EarfcnEdge[1], intArray_Band46EarfcnEdge[0], intArray_Band46EarfcnEdge[1]},
			 						{intArray_Band48EarfcnEdge[0], intArray_Band48EarfcnEdge[1], intArray_Band48EarfcnEdge[0], intArray_Band48EarfcnEdge[1]}
			 					   };
	
	// {1.4M, 3M, 5M, 10M, 15M, 20M}
	int [] intArray_LowerEarfcnEdgeSpace = {7, 15, 25, 50, 75, 100}, intArray_UpperEarfcnEdgeSpace = {6, 14, 24, 49, 74, 99};
	
	// LTE FDD frequency start
	double double_Band1ULFrequencyStart = 1920, double_Band2ULFrequencyStart = 1850, double_Band3ULFrequencyStart = 1710, 
		   double_Band4ULFrequencyStart = 1710, double_Band5ULFrequencyStart = 824, double_Band7ULFrequencyStart = 2500,
		   double_Band8ULFrequencyStart = 880, double_Band11ULFrequencyStart = 1427.9, double_Band12ULFrequencyStart = 699, 
		   double_Band13ULFrequencyStart = 777, double_Band17ULFrequencyStart = 704, double_Band18ULFrequencyStart = 815, 
		   double_Band19ULFrequencyStart = 830, double_Band20ULFrequencyStart = 832, double_Band21ULFrequencyStart = 1447.9, 
		   double_Band25ULFrequencyStart = 1850, double_Band26ULFrequencyStart = 814, double_Band28ULFrequencyStart = 703,
		   double_Band30ULFrequencyStart = 2305, double_Band66ULFrequencyStart = 1710, double_Band71ULFrequencyStart = 663,
		   
		   double_Band29DLFrequencyStart = 717, double_Band32DLFrequencyStart = 1452, double_Band66SccDLFrequencyStart = 2110;
	
	// LTE TDD frequency start
	double double_Band38ULFrequencyStart = 2570, double_Band39ULFrequencyStart = 1880, double_Band40ULFrequencyStart = 2300, 
		   double_Band41ULFrequencyStart = 2496, double_Band42ULFrequencyStart = 3400, double_Band46ULFrequencyStart = 5150, 
		   double_Band48ULFrequencyStart = 3550;
	
	/**
	 * Start frequency in MHz per band position, paired with the lower uplink edge; positions 18,
	 * 20 and 22 hold downlink starts instead, and the converter relies on that when it prints
	 * those bands' results as downlink without subtracting a separation.
	 */
	double [] doubleArray_ULFrequencyStart = {double_Band1ULFrequencyStart, double_Band2ULFrequencyStart, double_Band3ULFrequencyStart, 
											  double_Band4ULFrequencyStart, double_Band5ULFrequencyStart, double_Band7ULFrequencyStart, 
											  double_Band8ULFrequencyStart, double_Band11ULFrequencyStart, double_Band12ULFrequencyStart,
											  double_Band13ULFrequencyStart, double_Band17ULFrequencyStart, double_Band18ULFrequencyStart, 
										      double_Band19ULFrequencyStart, double_Band20ULFrequencyStart, double_Band21ULFrequencyStart, 
											  double_Band25ULFrequencyStart, double_Band26ULFrequencyStart, double_Band28ULFrequencyStart, 
											  double_Band29DLFrequencyStart, double_Band30ULFrequencyStart, double_Band32DLFrequencyStart, 
											  double_Band66ULFrequencyStart, double_Band66SccDLFrequencyStart, double_Band71ULFrequencyStart, 
											  double_Band38ULFrequencyStart, double_Band39ULFrequencyStart, double_Band40ULFrequencyStart, 
											  double_Band41ULFrequencyStart, double_Band42ULFrequencyStart, double_Band46ULFrequencyStart, 
											  double_Band48ULFrequencyStart
											 };
	
	/**
	 * Id of the About menu entry, shared by onCreateOptionsMenu and the switch in
	 * onOptionsItemSelected.
	 */
	final int itemId_About = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before lte() runs, since lte() looks up every view by id.
		setContentView(R.layout.activity_lte);
		
		setupActionBar();
				
		lte();
	}
	
	/**
	 * Looks up the views, builds both spinner adapters and attaches the three listeners; it is
	 * called once from onCreate.
	 */
	private void lte()
	{
		Spinner spinner_Band = (Spinner) findViewById(R.id.spinner_LteBand);
		spinner_Bandwidth = (Spinner) findViewById(R.id.spinner_Bandwidth);
		
		textView_LteFrequencyUplink = (TextView) findViewById(R.id.textView_LteFrequencyUplink);
		textView_LteFrequencyDownlink = (TextView) findViewById(R.id.textView_LteFrequencyDownlink);
		textView_LteFrequencyNote = (TextView) findViewById(R.id.textView_LteFrequencyNote);
		
		textView_EarfcnUplink = (TextView) findViewById(R.id.textView_EarfcnUplink);
		textView_EarfcnDownlink = (TextView) findViewById(R.id.textView_EarfcnDownlink);
		textView_EarfcnNote = (TextView) findViewById(R.id.textView_EarfcnNote);
		
		Button button_EarfcnFrequency = (Button) findViewById(R.id.button_EarfcnToFrequencyConverter);
		
		// The bandwidth list changes with the band, so this adapter holds no list of its own and
		// derives count and labels from the shared fields.
		baseAdapter_Bandwidth = new BaseAdapter()
		{
			@Override
			public int getCount() 
			{
				// Read each time the spinner asks, so it reflects the band chosen most recently.
				return int_getCount_Bandwidth;
			}

			@Override
			public Object getItem(int int_GetItem) 
			{
				// Items carry no data object or id; the listeners work from the position alone.
				return null;
			}

			@Override
			public long getItemId(int int_GetItem) 
			{
				return 0;
			}

			@Override
			public View getView(int int_GetItem, View view_GetView,
					ViewGroup viewGroup_GetView) 
			{
				// A new layout is built on every call, and the view passed in for reuse is
				// ignored.
				LinearLayout linearLayout_GetView = new LinearLayout(Activity_LTE.this);
				TextView textView_GetView = new TextView(Activity_LTE.this);
				// Band 46 sets start 3 and shift 1, so positions 0 and 1 map to indexes 3 and 5,
				// the 10 MHz and 20 MHz labels; every other band has shift 0 and lists a
				// contiguous run from its start.
				textView_GetView.setText("" + getResources().getText(intArray_Bandwidth[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_GetItem]) );
				textView_GetView.setTextSize(18f);
				textView_GetView.setTextColor(getResources().getColor(R.color.white));
				
				linearLayout_GetView.setOrientation(LinearLayout.HORIZONTAL);
				linearLayout_GetView.setBackgroundResource(R.drawable.aquabottom_blackbackground);
				linearLayout_GetView.addView(textView_GetView);
				return linearLayout_GetView;
			}
		};
		
		BaseAdapter baseAdapter_Band = new BaseAdapter()
		{
			@Override
			public int getCount() 
			{
				// Lists all 31 band positions in table order.
				return numberOfLteBands;
			}

			@Override
			public Object getItem(int int_GetItem) 
			{
				return null;
			}

			@Override
			public long getItemId(int int_GetItem) 
			{
				return 0;
			}

			@Override
			public View getView(int int_GetItem, View view_GetView,	ViewGroup viewGroup_GetView) 
			{
				LinearLayout linearLayout_GetView = new LinearLayout(Activity_LTE.this);
				linearLayout_GetView.setOrientation(LinearLayout.HORIZONTAL);
				
				TextView textView_BandNumber = new TextView(Activity_LTE.this);
				
				// The item text is the band name string at the same position.
				textView_BandNumber.setText("" + getResources().getText(intArray_LteBand[int_GetItem]) );

				
				textView_BandNumber.setTextSize(18f);
				textView_BandNumber.setTextColor(getResources().getColor(R.color.white));
				
				linearLayout_GetView.setBackgroundResource(R.drawable.aquabottom_blackbackground);
				linearLayout_GetView.addView(textView_BandNumber);
				
				return linearLayout_GetView;
			}
		};
		
		// The band spinner's selection drives everything else, since its listener sets the fields
		// the bandwidth spinner reads.
		spinner_Band.setAdapter(baseAdapter_Band);
		
		spinner_Band.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView_OnItemSelected, View view_OnItemSelected,	int int_OnItemSelected, long long_OnItemSelected) 
			{
				// Reset first so that only the band 46 case turns on skipping; otherwise a shift
				// left over from band 46 would carry into the next band.
				int_BandwidthShift = 0;
				
				// Each of the 31 band positions has a case, so count and start are always set.
				// Count 4 with start 2 lists 5, 10, 15 and 20 MHz. Count 6 with start 0 lists all
				// six. Band 28's count 5 with start 1 lists 3 MHz up to 20 MHz.
				switch ( int_OnItemSelected )
				{
				case ( lteBand1 ):
				case ( lteBand7 ):
				case ( lteBand20 ):
				case ( lteBand32 ):
				case ( lteBand71 ):
				case ( lteBand38 ):
				case ( lteBand39 ):
				case ( lteBand40 ):
				case ( lteBand41 ):
				case ( lteBand42 ):
				case ( lteBand48 ):
					
					// Count plus start must not pass 6, or the bandwidth adapter would index past
					// the end of the six-entry arrays.
					int_getCount_Bandwidth = 4;
					int_BandwidthStart = 2;
					
					break;
					
				case ( lteBand2 ):
				case ( lteBand3 ):
				case ( lteBand4 ):
				case ( lteBand25 ):
				case ( lteBand66 ):
				case ( lteBand66Scc ):
					
					int_getCount_Bandwidth = 6;
					int_BandwidthStart = 0;
					
					break;
					
				case ( lteBand11 ):
				case ( lteBand13 ):
				case ( lteBand17 ):
				case ( lteBand30 ):
					
					int_getCount_Bandwidth = 2;
					int_BandwidthStart = 2;
					
					break;
					
				case ( lteBand18 ):
				case ( lteBand19 ):
				case ( lteBand21 ):
					
					int_getCount_Bandwidth = 3;
					int_BandwidthStart = 2;
					
					break;
					
				case ( lteBand5 ):
				case ( lteBand8 ):
				case ( lteBand12 ):
					
					int_getCount_Bandwidth = 4;
					int_BandwidthStart = 0;
					
					break;
					
				case ( lteBand26 ):
				
					int_getCount_Bandwidth = 5;
					int_BandwidthStart = 0;
					
					break;
				
				case ( lteBand28 ):
					
					int_getCount_Bandwidth = 5;
					int_BandwidthStart = 1;
					
					break;
				
				case ( lteBand29 ):
					
					int_getCount_Bandwidth = 3;
					int_BandwidthStart = 1;
					
					break;
					
				case ( lteBand46 ):
					
					int_getCount_Bandwidth = 2;
					int_BandwidthStart = 3;

					// only every second bandwidth
					int_BandwidthShift = 1;
					
					break;
					
				}
				
				// Assigning the adapter again makes the bandwidth spinner rebuild from the new
				// count, start and shift; without it the old list would stay on screen.
				spinner_Bandwidth.setAdapter(baseAdapter_Bandwidth);
				
				textView_LteFrequencyUplink.setText("" + getResources().getText(intArray_LteFrequency[int_OnItemSelected][lteUplink]));
				
				textView_LteFrequencyDownlink.setText("" + getResources().getText(intArray_LteFrequency[int_OnItemSelected][lteDownlink]));
				
				// The separation column is shown as uplink minus downlink.
				textView_LteFrequencyNote.setText(getResources().getText(intArray_LteFrequency[int_OnItemSelected][lteSeparation]) + " (UL-DL)");
				
				// The bandwidth listener learns the current band only through this field.
				int_OnItemSelected_Bands = int_OnItemSelected;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView_OnItemSelected) {	}
		});
	
		spinner_Bandwidth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			// Low is the lower edge plus the lower space for the bandwidth, high is the upper edge
			// minus the upper space, and mid is the midpoint of the range plus an optional offset;
			// band 1 at 20 MHz gives uplink 18100, 18300 and 18500 and downlink 100, 300 and 500.
			@Override
			public void onItemSelected(AdapterView<?> adapterView_OnItemSelected, View view_OnItemSelected, int int_OnItemSelected, long long_OnItemSelected) {
				
				// Corrections for particular band and bandwidth pairs: truncatedEarfcnLow is added
				// to both low values, truncatedEarfcnHigh to both high values and earfcnCenter to
				// both mid values.
				int truncatedEarfcnLow, truncatedEarfcnHigh, earfcnCenter;
				
				// downlink only bands
				if ( int_OnItemSelected_Bands == lteBand29 || int_OnItemSelected_Bands == lteBand32 || int_OnItemSelected_Bands == lteBand66Scc )
				{
					
					// These bands have no uplink range, so only the downlink values are worked
					// out.
					textView_EarfcnUplink.setText("NA\nNA\nNA");
						
					// Downlink mid is (lower + upper) / 2 + 1 with integer division; band 32 at 20
					// MHz gives 9920 + 100 = 10020, (9920 + 10359) / 2 + 1 = 10140 and 10359 - 99
					// = 10260.
					textView_EarfcnDownlink.setText(String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkLower] + intArray_LowerEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ])
							                        +"\n" +
							                        String.valueOf((intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkLower] + intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkUpper])/2 + 1)
							                        +"\n" +
							                        String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkUpper] - intArray_UpperEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ])
							         );
					
					textView_EarfcnNote.setText("L\nM\nH");
				}
				
				else if ( int_OnItemSelected_Bands == lteBand46 & int_OnItemSelected == 0 )
				{
					
					// Band 46 position 0 is its 10 MHz entry, for which both links show NA.
					textView_EarfcnUplink.setText("NA\nNA\nNA");
						
					textView_EarfcnDownlink.setText("NA\nNA\nNA");
					
					textView_EarfcnNote.setText("L\nM\nH");
					
				}
				
				else
				{
					// With start 1, band 28 positions 0, 1, 2 and 4 are 3, 5, 10 and 20 MHz, each
					// with its own mid offset; 15 MHz at position 3 falls through to the default
					// with no offset.
					if ( ( int_OnItemSelected_Bands == lteBand28 & int_OnItemSelected == 0 ) )
					{
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = -60;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand28 & int_OnItemSelected == 1 ) )
					{
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = -50;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand28 & int_OnItemSelected == 2 ) )
					{
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = -25;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand28 & int_OnItemSelected == 4 ) )
					{
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = 25;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand71 & int_OnItemSelected == 3 ) )
					{
						// Band 71 has start 2, so position 3 is 20 MHz, whose mid moves up by 25.
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = 25;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand46 & int_OnItemSelected == 1 ) )
					{
						// Band 46 position 1 is 20 MHz; its high values move 100 channels down and
						// its mid values 25 up.
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = -100;
						earfcnCenter = 25;
					}
					
					else if ( ( int_OnItemSelected_Bands == lteBand26 & int_OnItemSelected == 3 ) || ( int_OnItemSelected_Bands == lteBand26 & int_OnItemSelected == 4 ) )
					{
						// Band 26 has start 0, so positions 3 and 4 are 10 and 15 MHz; both raise
						// their low values by 10.
						truncatedEarfcnLow = 10;
						truncatedEarfcnHigh = 0;
						earfcnCenter = 0;
					}
					
					else
					{
						// Every other pair uses the plain edge and spacing values.
						truncatedEarfcnLow = 0;
						truncatedEarfcnHigh = 0;
						earfcnCenter = 0;
					}
					
					// Uplink mid adds 1 before halving, while downlink mid adds 1 after; for band
					// 1 both land on the same center, (18000 + 18599 + 1) / 2 = 18300 and (0 +
					// 599) / 2 + 1 = 300. TDD rows share one range, so band 38 shows 38000 for
					// both.
					textView_EarfcnUplink.setText(String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteUplinkLower] + intArray_LowerEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ] + truncatedEarfcnLow)
												   +"\n" +
												   String.valueOf((intArray_EarfcnEdge[int_OnItemSelected_Bands][lteUplinkLower] + intArray_EarfcnEdge[int_OnItemSelected_Bands][lteUplinkUpper] + 1)/2 + earfcnCenter)
												   +"\n" +
												   String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteUplinkUpper] - intArray_UpperEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ] + truncatedEarfcnHigh)
											 );
						
					// Same index formula as the adapter, so the spacing matches the label shown in
					// the spinner.
					textView_EarfcnDownlink.setText(String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkLower] + intArray_LowerEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ] + truncatedEarfcnLow)
												   +"\n" +
												   String.valueOf((intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkLower] + intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkUpper])/2 + 1 + earfcnCenter)
												   +"\n" +
												   String.valueOf(intArray_EarfcnEdge[int_OnItemSelected_Bands][lteDownlinkUpper] - intArray_UpperEarfcnEdgeSpace[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected ] + truncatedEarfcnHigh)
												   );
											
					// Labels the three lines of each column as low, mid and high.
					textView_EarfcnNote.setText("L\nM\nH");
				}
				
				// Names the band and bandwidth using the same position and index formula as the
				// adapters.
				Toast.makeText(Activity_LTE.this, getResources().getText(intArray_LteBand[int_OnItemSelected_Bands]) 
						+ "\n" + getResources().getText(intArray_Bandwidth[int_BandwidthStart + ( int_BandwidthShift + 1 ) * int_OnItemSelected]), Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView_OnItemSelected) {	}
		});
		
		/* if the edit text input length is <= 6, compare with the ranges in intArray_EarfcnEdge:
		 * if earfcn edge upper minus input earfcn is greater than ( or equal to ) 0 and input earfcn minus lower edge is greater than ( or equal to ) 0, then at uplink
		 * else, if the input earfcn is within the downlink edges, then downlink
		 */
		button_EarfcnFrequency.setOnClickListener(new View.OnClickListener() 
		{
			// Reads the EARFCN, then walks the bands in table order and stops at the first whose
			// uplink or downlink range holds it, trying uplink before downlink for each band.
			@Override
			public void onClick(View view_EarfcnAndFrequencyConverter) 
			{
				// The views are looked up on every click rather than kept in fields.
				EditText editText_EarfcnInput = (EditText) findViewById(R.id.editText_EarfcnInput);
				
				TextView textView_LteBandOutput = (TextView) findViewById(R.id.textView_LteBandOutput);
				TextView textView_LteFrequencyOutput = (TextView) findViewById(R.id.textView_LteFrequencyOutput);
	
				// Empty input shows the no-band and no-frequency texts without parsing.
				if ( editText_EarfcnInput.getText().length() == 0 )
				{
					textView_LteBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
					textView_LteFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
					
					Toast.makeText(Activity_LTE.this, "Please input Earfcn", Toast.LENGTH_SHORT).show();
				}
				
				else if ( editText_EarfcnInput.getText().length() > 6 )
				{
					// Input over six characters is turned away before parsing; the largest edge in
					// the table, 133471, has six digits.
					textView_LteBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
					textView_LteFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
					
					Toast.makeText(Activity_LTE.this, "Unsupported Earfcn", Toast.LENGTH_SHORT).show();
				}
				
				else
				{
					int outputBandArrayPosition;
					int editTextInput = Integer.parseInt(editText_EarfcnInput.getText().toString());
					
					// Ranges that overlap resolve to the earlier position: channels 66436 to 67135
					// lie in both the band 66 and band 66Scc downlink ranges, so they report band
					// 66.
					for ( outputBandArrayPosition = 0; outputBandArrayPosition < numberOfLteBands; outputBandArrayPosition++ )
					{
						// TDD rows repeat their range in both slots, so TDD channels always match
						// here and are printed without a link label.
						if ( ( intArray_EarfcnEdge[outputBandArrayPosition][lteUplinkUpper] - editTextInput ) >= 0 & ( editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteUplinkLower] ) >= 0 )
						{
							if ( outputBandArrayPosition < lteTddBandStart )
								textView_LteBandOutput.setText(getResources().getText(intArray_LteBand[outputBandArrayPosition]) + ", UL");
							else
								textView_LteBandOutput.setText("" + getResources().getText(intArray_LteBand[outputBandArrayPosition]));
							
							// Frequency is (N - lower + 10 * start) / 10, which is start plus 0.1
							// MHz per channel; band 1 channel 18300 gives (300 + 19200) / 10 =
							// 1950.0 MHz uplink, and downlink is that minus the parsed separation.
							textView_LteFrequencyOutput.setText("UL: " + Double.toString((editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteUplinkLower] + 10 * doubleArray_ULFrequencyStart[outputBandArrayPosition])/10) 
									+ " MHz" 
									+ "\n" 
									+ "DL: " + Double.toString((editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteUplinkLower] + 10 * doubleArray_ULFrequencyStart[outputBandArrayPosition])/10 
									- Double.parseDouble(getText(intArray_LteFrequency[outputBandArrayPosition][lteSeparation]).toString()) 
									)
									+ " MHz");
							
							// Assigning the band count ends the loop; the loop's increment then
							// leaves 32, so the check below tells a match from a full scan.
							outputBandArrayPosition = numberOfLteBands;
						}
						
						else if ( ( intArray_EarfcnEdge[outputBandArrayPosition][lteDownlinkUpper] - editTextInput ) >= 0 & ( editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteDownlinkLower] ) >= 0 )
						{
							// The channel offset from the downlink edge is applied to the uplink
							// start, which yields the paired uplink frequency; band 1 channel 300
							// gives (300 + 19200) / 10 = 1950.0 MHz uplink, and downlink is that
							// minus the separation.
							textView_LteBandOutput.setText(getResources().getText(intArray_LteBand[outputBandArrayPosition]) + ", DL");
							
							// Bands 29, 32 and 66Scc have a start value that is already a downlink
							// frequency, and no uplink.
							if ( (outputBandArrayPosition != lteBand29) & (outputBandArrayPosition != lteBand32) & (outputBandArrayPosition != lteBand66Scc) )
								textView_LteFrequencyOutput.setText("DL: " + Double.toString((editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteDownlinkLower] + 10 * doubleArray_ULFrequencyStart[outputBandArrayPosition])/10
										- Double.parseDouble(getText(intArray_LteFrequency[outputBandArrayPosition][lteSeparation]).toString()))
										+ " MHz" 
										+ "\n" 
										+ "UL: " + Double.toString((editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteDownlinkLower] + 10 * doubleArray_ULFrequencyStart[outputBandArrayPosition])/10)
										+ " MHz"
									 	);
							else
								textView_LteFrequencyOutput.setText("DL: " + Double.toString((editTextInput - intArray_EarfcnEdge[outputBandArrayPosition][lteDownlinkLower] + 10 * doubleArray_ULFrequencyStart[outputBandArrayPosition])/10)
										+ " MHz" 
										+ "\n" 
										+ "UL: NA"
										);

							// Also ends the loop; after the increment the position is 33, which
							// cannot equal the band count.
							outputBandArrayPosition = 32;
						}
					}
					
					// Only a scan that finds no band leaves the position at the band count of 31.
					if ( outputBandArrayPosition == numberOfLteBands )
					{
						textView_LteBandOutput.setText("" + getResources().getText(R.string.textView_NoBand));
						textView_LteFrequencyOutput.setText("" + getResources().getText(R.string.textView_NoFrequency));
						
						Toast.makeText(Activity_LTE.this, "Unsupported EARFCN", Toast.LENGTH_SHORT).show();
					}
				}
			}// end of onClick(View)
		});
	}
	
	// Set up the {@link android.app.ActionBar}, if the API is available.
	private void setupActionBar() 
	{
		// getActionBar is available only from Honeycomb on, so the Up arrow is turned on only on
		// those versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Adds a single About entry under the id that onOptionsItemSelected matches.
		menu.add(0, itemId_About, 0, "About");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menu_OnOptionsItemSelected) 
		{
			
			switch (menu_OnOptionsItemSelected.getItemId())
			{
			
			case (itemId_About):
				
				// The dialog lists the 3GPP specifications the tables are taken from and closes
				// with one button.
				new AlertDialog.Builder(Activity_LTE.this)
					.setIcon(R.drawable.ic_launcher)
			     .setTitle(R.string.title_activity_lte)
			     .setMessage("3GPP TS36.521-1 v16.8.1" + "\n" + "3GPP TS36.508 \t v16.8.0")
			     .setPositiveButton("Close", new DialogInterface.OnClickListener()
			     {
			    	 public void onClick(DialogInterface dialog_OnOptionsItemSelected, int int_OnOptionsItemSelected) {
			    	 dialog_OnOptionsItemSelected.cancel();
			         }
			     })
			     .show();
				break;
			
			// The home id comes from the Up arrow turned on in setupActionBar.
			case android.R.id.home:
			    // Respond to the action bar's Up/Home button
			    NavUtils.navigateUpFromSameTask(this);
			    break;
			    
			}
			
	    // Handled items still fall through to the superclass, and its result is returned.
	    return super.onOptionsItemSelected(menu_OnOptionsItemSelected);
	}
}
