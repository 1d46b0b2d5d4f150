/*
 * Shows TD-SCDMA band data and turns a typed UARFCN into a band and a frequency. The constructor
 * fills fixed tables indexed by band, chip rate and column. tdscdma(), run once from onCreate,
 * wires a band spinner, a chip-rate spinner whose item count depends on the chosen band, and a
 * convert button. Picking a band stores a count, a range number and the band index in fields that
 * the chip-rate adapter and its listener then read to print low, middle and high UARFCNs. The
 * button tests the input against each band's edge ranges and lists each matching band with UARFCN
 * / 5 MHz.
 */
package com.valromex.mrf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class Activity_TDSCDMA extends Activity
{	
	/**
	 * Band indexes. They select rows in the per-band tables below and must match the spinner
	 * positions, so their order must stay A, E, F.
	 */
	final int tdscdmaBandA = 0;
	final int tdscdmaBandE = 1;
	final int tdscdmaBandF = 2;
	final int numberOfTdscdmaBands = 3;

	int[] intArray_TdscdmaBand;
    int[] intArray_ChipRate;
    int[] intArray_TdscdmaFrequency;
	/**
	 * Each row belongs to one chip rate. A Band A row holds low, middle and high of its first
	 * range, then low, middle and high of its second range; Bands E and F have a single row of
	 * three values.
	 */
	int[][] intArray_BandAUarfcnLMH;
	int[][] intArray_BandEUarfcnLMH;
	int[][] intArray_BandFUarfcnLMH;
	/**
	 * Column indexes into a UARFCN row: L1, M1 and H1 pick columns 0 to 2 from the first range,
	 * and L2, M2 and H2 pick columns 3 to 5 from the second range, which only Band A rows have.
	 */
	int int_UarfcnL1;
	int int_UarfcnM1;
	int int_UarfcnH1;
	int int_UarfcnL2;
	int int_UarfcnM2;
	int int_UarfcnH2;
	/**
	 * Indexed [band][chip rate][column], so the chip-rate spinner position selects a row directly.
	 * Bands E and F hold one row each, which matches the single chip rate they offer.
	 */
	int[][][] intArray_TdscdmaUarfcnLMH;
	/**
	 * Inclusive range bounds per band: Band A has two ranges (9504..9596 and 10054..10121), while
	 * E and F have one each.
	 */
	int[] intArray_BandAUarfcnEdge;
	int[] intArray_BandEUarfcnEdge;
	int[] intArray_BandFUarfcnEdge;
	/**
	 * Positions in an edge array: the lower and upper bound of range 1 sit at 0 and 1, and those
	 * of range 2 at 2 and 3.
	 */
	int int_UarfcnEdgeLower1;
	int int_UarfcnEdgeUpper1;
	int int_UarfcnEdgeLower2;
	int int_UarfcnEdgeUpper2;
	int[][] intArray_TdscdmaUarfcnEdge;
	
	/**
	 * The band listener writes these fields and the chip-rate adapter and listener read them. They
	 * hold the chip-rate item count, the number of UARFCN ranges (2 for Band A, else 1) and the
	 * chosen band position.
	 */
	int int_GetCount_ChipRate;
	int numberOfFrequencyRange;
	int int_OnItemSelected_TdscdmaBand;
	
	Spinner spinner_ChipRate;
	TextView textView_TdscdmaFrequencyLink;
	BaseAdapter baseAdapter_ChipRate;
	
	final int itemId_About = 0;
	
	public Activity_TDSCDMA()
	{
		intArray_TdscdmaBand = new int[] { R.string.setText_BandA, R.string.setText_BandE, R.string.setText_BandF };
		intArray_ChipRate = new int[] { R.string.setText_1p28Mcps, R.string.setText_3p84Mcps, R.string.setText_7p68Mcps };
		intArray_TdscdmaFrequency = new int[] { R.string.setText_BandAFrequency, R.string.setText_BandEFrequency, R.string.setText_BandFFrequency };
		intArray_BandAUarfcnLMH = new int[][] { { 9504, 9550, 9596, 10054, 10087, 10121 }, { 9513, 9550, 9587, 10063, 10087, 10112 }, { 9525, 9550, 9575, 10075, 10087, 10100 } };
		intArray_BandEUarfcnLMH = new int[][] { { 11504, 11750, 11996 } };
		intArray_BandFUarfcnLMH = new int[][] { {  9404,  9500,  9596 } };
		int_UarfcnL1 = 0;
		int_UarfcnM1 = 1;
		int_UarfcnH1 = 2;
		int_UarfcnL2 = 3;
		int_UarfcnM2 = 4;
		int_UarfcnH2 = 5;
		intArray_TdscdmaUarfcnLMH = new int[][][] { { intArray_BandAUarfcnLMH[0], intArray_BandAUarfcnLMH[1], intArray_BandAUarfcnLMH[2] },
				{ intArray_BandEUarfcnLMH[0] },
				{ intArray_BandFUarfcnLMH[0] } };
		intArray_BandAUarfcnEdge = new int[] { 9504, 9596, 10054, 10121 };
		intArray_BandEUarfcnEdge = new int[] { 11504, 11996 };
		intArray_BandFUarfcnEdge = new int[] { 9404, 9596 };
		int_UarfcnEdgeLower1 = 0;
		int_UarfcnEdgeUpper1 = 1;
		int_UarfcnEdgeLower2 = 2;
		int_UarfcnEdgeUpper2 = 3;
		intArray_TdscdmaUarfcnEdge = new int[][] { { intArray_BandAUarfcnEdge[0], intArray_BandAUarfcnEdge[1], intArray_BandAUarfcnEdge[2], intArray_BandAUarfcnEdge[3] },
				{ intArray_BandEUarfcnEdge[0], intArray_BandEUarfcnEdge[1] },
				{ intArray_BandFUarfcnEdge[0], intArray_BandFUarfcnEdge[1] } };
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before tdscdma() looks up its views with findViewById.
		setContentView(R.layout.activity_tdscdma);
		setupActionBar();
		tdscdma();
	}
	
	@SuppressLint("NewApi")
	private void tdscdma()
	{
		Spinner spinner_TdscdmaBand = (Spinner) findViewById(R.id.spinner_TdscdmaBand);
		BaseAdapter baseAdapter_TdscdmaBand;
		spinner_ChipRate = (Spinner) findViewById(R.id.spinner_ChipRate);
		textView_TdscdmaFrequencyLink = (TextView) findViewById(R.id.textView_TdscdmaFrequencyLink);
		TextView textView_TdscdmaUarfcnNote = (TextView) findViewById(R.id.textView_TdscdmaUarfcnNote);
		
		// Row labels for the UARFCN list: low, middle, high.
		textView_TdscdmaUarfcnNote.setText("L\nM\nH");

		// Adapter with one item per band. getItem and getItemId are placeholders, and each row
		// view is built fresh from the band string resource without reusing convertView.
		baseAdapter_TdscdmaBand = new BaseAdapter()
		{
			@Override
			public int getCount() 
			{
				return numberOfTdscdmaBands;
			}

			@Override
			public Object getItem(int position)
			{
				return null;
			}

			@Override
			public long getItemId(int position)
			{
				return 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				LinearLayout linearLayoutTdscdma = new LinearLayout(Activity_TDSCDMA.this);
				linearLayoutTdscdma.setOrientation(LinearLayout.HORIZONTAL);
				
				TextView textViewSpinnerTdscdmaBand = new TextView(Activity_TDSCDMA.this);
				textViewSpinnerTdscdmaBand.setText(getResources().getText(intArray_TdscdmaBand[position]) + "");
				textViewSpinnerTdscdmaBand.setTextSize(18);
				textViewSpinnerTdscdmaBand.setTextColor(getResources().getColor(R.color.white));
				linearLayoutTdscdma.setBackgroundResource(R.drawable.aquabottom_blackbackground);
				
				linearLayoutTdscdma.addView(textViewSpinnerTdscdmaBand);
				
				return linearLayoutTdscdma;
			}
		};
		
		spinner_TdscdmaBand.setAdapter(baseAdapter_TdscdmaBand);
		
		spinner_TdscdmaBand.setOnItemSelectedListener
		(
			new AdapterView.OnItemSelectedListener()
			{
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
				{
					// Band A offers three chip rates and two ranges. Bands E and F offer only the
					// first entry of intArray_ChipRate and one range.
					if (position == tdscdmaBandA)
					{
						int_GetCount_ChipRate = numberOfTdscdmaBands;
						numberOfFrequencyRange = 2;
					}
					else
					{
						int_GetCount_ChipRate = 1;
						numberOfFrequencyRange = 1;
					}
					textView_TdscdmaFrequencyLink.setText(getResources().getText(intArray_TdscdmaFrequency[position]) + "");
					// Re-setting the adapter makes the chip-rate spinner re-read getCount, so its
					// list grows or shrinks to match the count set above. Its selection handler
					// relies on the band position stored on the next line.
					spinner_ChipRate.setAdapter(baseAdapter_ChipRate);
					int_OnItemSelected_TdscdmaBand = position;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent)
				{
					
				}
			}		
		);

		// The item count comes from int_GetCount_ChipRate, so the band listener must set that
		// field before handing this adapter to the spinner. A position indexes intArray_ChipRate
		// and the second level of intArray_TdscdmaUarfcnLMH.
		baseAdapter_ChipRate = new BaseAdapter()
		{
			@Override
			public int getCount() 
			{
				return int_GetCount_ChipRate;
			}

			@Override
			public Object getItem(int position)
			{
				return null;
			}

			@Override
			public long getItemId(int position)
			{
				return 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				TextView textViewSpinnerChipRate = new TextView(Activity_TDSCDMA.this);
				textViewSpinnerChipRate.setText(getResources().getText(intArray_ChipRate[position]) + "");
				textViewSpinnerChipRate.setTextSize(18);
				textViewSpinnerChipRate.setTextColor(getResources().getColor(R.color.white));
				
				LinearLayout linearLayoutChipRate = new LinearLayout(Activity_TDSCDMA.this);
				linearLayoutChipRate.setOrientation(LinearLayout.HORIZONTAL);
				linearLayoutChipRate.setBackgroundResource(R.drawable.aquabottom_blackbackground);
				linearLayoutChipRate.addView(textViewSpinnerChipRate);
				
				return linearLayoutChipRate;
			}
		};
		
		spinner_ChipRate.setOnItemSelectedListener
		(
			new AdapterView.OnItemSelectedListener() 
			{
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
				{
					TextView textView_TdscdmaUarfcnLink = (TextView) findViewById(R.id.textView_TdscdmaUarfcnLink);
					
					// With two ranges, each line shows the first and second range side by side.
					// Example: Band A at chip-rate position 1 prints "9513, 10063", "9550, 10087"
					// and "9587, 10112" for L, M and H.
					if (numberOfFrequencyRange == 2)
					{
						textView_TdscdmaUarfcnLink.setText( String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnL1]) + ", " + String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnL2]) + "\n" +
										   	String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnM1]) + ", " + String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnM2]) + "\n" +
										    String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnH1]) + ", " + String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnH2]) );
					}
					else
					{
						// With one range, only the first three columns are printed; for Band F
						// these are 9404, 9500 and 9596.
						textView_TdscdmaUarfcnLink.setText(String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnL1]) + "\n" +
									                       String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnM1]) + "\n" +
									                       String.valueOf(intArray_TdscdmaUarfcnLMH[int_OnItemSelected_TdscdmaBand][position][int_UarfcnH1]));
					}
					Toast.makeText(Activity_TDSCDMA.this, getResources().getText(intArray_TdscdmaBand[int_OnItemSelected_TdscdmaBand]) + ", " + getResources().getText(intArray_ChipRate[position]), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) 
				{
					
				}
			}
		);
		
		Button button_TdscdmaUarfcnToFrequencyConverter = (Button) findViewById(R.id.button_TdscdmaUarfcnToFrequencyConverter);
		button_TdscdmaUarfcnToFrequencyConverter.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					EditText editText_TdscdmaUarfcnInput = (EditText) findViewById(R.id.editText_TdscdmaUarfcnInput);
					TextView textView_TdscdmaBandOutput = (TextView) findViewById(R.id.textView_TdscdmaBandOutput);
					TextView textView_TdscdmaFrequencyOutput = (TextView) findViewById(R.id.textView_TdscdmaFrequencyOutput);
					double dbl_UarfcnInput;
					// Counts matches. The first matching band replaces the output text, and each
					// later match is appended on a new line.
					int int_BandNOutputIsSet = 0;
					
					// Empty input and input longer than five characters are both rejected before
					// parsing; the length cap keeps the value far inside int range.
					if (editText_TdscdmaUarfcnInput.getText().length() == 0)
					{
						textView_TdscdmaBandOutput.setText(getResources().getText(R.string.textView_NoBand) + "");
						textView_TdscdmaFrequencyOutput.setText(getResources().getText(R.string.textView_NoFrequency) + "");
						Toast.makeText(Activity_TDSCDMA.this, "Please input UARFCN", Toast.LENGTH_SHORT).show();
					}
					else if (editText_TdscdmaUarfcnInput.getText().length() > 5)
					{
						textView_TdscdmaBandOutput.setText(getResources().getText(R.string.textView_NoBand) + "");
						textView_TdscdmaFrequencyOutput.setText(getResources().getText(R.string.textView_NoFrequency) + "");
						Toast.makeText(Activity_TDSCDMA.this, "Unsupported UARFCN", Toast.LENGTH_SHORT).show();
					}
					else
					{
						// The integer is widened to double so the frequency step below divides by
						// 5.0 without truncation.
						dbl_UarfcnInput = Integer.parseInt(editText_TdscdmaUarfcnInput.getText().toString());
						for (int bandN = 0; bandN < numberOfTdscdmaBands; bandN++)
						{
							// Band A has two UARFCN ranges
							if (bandN == tdscdmaBandA)
							{
								// & binds tighter than |, so the test reads (inside range 1) or
								// (inside range 2), with both bounds inclusive. Example: 10087
								// lies in 10054..10121, giving Band A at 10087 / 5.0 = 2017.4 MHz.
								if (dbl_UarfcnInput - intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeLower1] >= 0 & intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeUpper1] - dbl_UarfcnInput >= 0 |
							        dbl_UarfcnInput - intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeLower2] >= 0 & intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeUpper2] - dbl_UarfcnInput >= 0)
								{
									if (int_BandNOutputIsSet == 0)
									{
										textView_TdscdmaBandOutput.setText(getResources().getText(intArray_TdscdmaBand[bandN]) + "");
										textView_TdscdmaFrequencyOutput.setText(Double.toString(dbl_UarfcnInput / 5.0) + " MHz");
										int_BandNOutputIsSet++;
									}
									else
									{
										textView_TdscdmaBandOutput.append("\n" + getResources().getText(intArray_TdscdmaBand[bandN]));
										textView_TdscdmaFrequencyOutput.append("\n" + Double.toString(dbl_UarfcnInput / 5.0) + " MHz");
									}
								}
							}
							// Bands E and F have one range each. A value can match several bands:
							// 9550 lies in Band A's first range and in Band F's 9404..9596, so
							// both are listed at 1910.0 MHz.
							if (bandN == tdscdmaBandE|bandN == tdscdmaBandF)
							{
								if (dbl_UarfcnInput - intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeLower1] >= 0 & intArray_TdscdmaUarfcnEdge[bandN][int_UarfcnEdgeUpper1] - dbl_UarfcnInput >= 0)
								{
									if (int_BandNOutputIsSet == 0)
									{
										textView_TdscdmaBandOutput.setText(getResources().getText(intArray_TdscdmaBand[bandN]) + "");
										textView_TdscdmaFrequencyOutput.setText(Double.toString(dbl_UarfcnInput / 5.0) + " MHz");
										int_BandNOutputIsSet++;
									}
									else
									{
										textView_TdscdmaBandOutput.append("\n" + getResources().getText(intArray_TdscdmaBand[bandN]));
										textView_TdscdmaFrequencyOutput.append("\n" + Double.toString(dbl_UarfcnInput / 5.0) + " MHz");
									}
								}
							}
						}
						// No band matched, so both outputs are reset to their "none" texts.
						if (int_BandNOutputIsSet == 0)
						{
							textView_TdscdmaBandOutput.setText(getResources().getText(R.string.textView_NoBand) + "");
							textView_TdscdmaFrequencyOutput.setText(getResources().getText(R.string.textView_NoFrequency) + "");
							Toast.makeText(Activity_TDSCDMA.this, "Unsupported UARFCN", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		);
	}
	
	@SuppressLint("NewApi")
	private void setupActionBar() 
	{
		// The up arrow is enabled only on API levels where getActionBar exists.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
		{
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		menu.add(0, itemId_About, 0, "About");
        return true;
    }
	
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The About item opens a dialog listing reference documents, and the home item navigates
		// to the parent activity. After either case the method still returns the superclass
		// result.
		switch(item.getItemId())
		{
			case itemId_About:
				(new AlertDialog.Builder(this)
				  .setIcon(R.drawable.ic_launcher)
			      .setTitle(R.string.title_activity_tdscdma)
				  .setMessage("3GPP TS34.122 v11.4.0" + "\n" + "3GPP TS34.108 v11.4.0")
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
			case android.R.id.home:
				NavUtils.navigateUpFromSameTask(this);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
