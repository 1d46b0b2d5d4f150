/*
 * Gives two GSM tools on one screen. A band spinner fills in the chosen band's uplink and downlink
 * frequency texts, its UL-DL separation and three sample ARFCN groups. A button converts a typed
 * ARFCN into uplink and downlink frequencies for every band whose range holds it. All per-band
 * arrays are indexed by the same band constants, gsm850 through pcs1900, so the spinner position
 * and the converter loop read matching rows. An About dialog and up navigation come from the
 * options menu.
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

public class Activity_GSM extends Activity {

    /**
     * Band indexes shared by every per-band array in this class. The converter loops from gsm850
     * to pcs1900, so rows must keep this order, and numberOfGsmBand must equal the row count.
     */
    final int gsm850=0,egsm900=1,dcs1800=2,pcs1900=3,numberOfGsmBand=4;
    int[] intArray_GsmBand = {R.string.setText_Gsm850,
            R.string.setText_Egsm900,
            R.string.setText_Dcs1800,
            R.string.setText_Pcs1900};

    /**
     * Column indexes into each band's row of intArray_GsmFrequency: uplink text, downlink text,
     * separation text.
     */
    final int gsmUplink=0,gsmDownlink=1,gsmSeparation=2;
    /**
     * The separation entry is both shown and parsed by the converter with Double.parseDouble, so
     * it must hold a plain decimal number or the conversion throws.
     */
    int[][] intArray_GsmFrequency={
            {R.string.setText_Gsm850UplinkFrequency,
                    R.string.setText_Gsm850DownlinkFrequency,
                    R.string.setText_Gsm850FrequencySeparation},
            {R.string.setText_Egsm900UplinkFrequency,
                    R.string.setText_Egsm900DownlinkFrequency,
                    R.string.setText_Egsm900FrequencySeparation},
            {R.string.setText_Dcs1800UplinkFrequency,
                    R.string.setText_Dcs1800DownlinkFrequency,
                    R.string.setText_Dcs1800FrequencySeparation},
            {R.string.setText_Pcs1900UplinkFrequency,
                    R.string.setText_Pcs1900DownlinkFrequency,
                    R.string.setText_Pcs1900FrequencySeparation}};

    /**
     * Positions in each LMH row: three lower/upper pairs for the low, middle and high channel
     * groups shown in the ARFCN views.
     */
    final int LowArfcnLower  =0, LowArfcnUpper =1,
            MidArfcnLower =2, MidArfcnUpper=3,
            HighArfcnLower=4,HighArfcnUpper=5;

    int[] intArray_Gsm850ArfcnLMH   = {128,132,188,192,247,251};
    int[] intArray_Egsm900ArfcnLMH  = {975,980,60,65,120,124};
    int[] intArray_Dcs1800ArfcnLMH  = {513,523,690,710,874,884};
    int[] intArray_Pcs1900ArfcnLMH  = {513,523,650,670,799,809};
    /**
     * Rows follow the band order. For example, row gsm850 displays as "128 ~ 132", "188 ~ 192" and
     * "247 ~ 251" on three lines.
     */
    int[][] intArray_ArfcnLMH={intArray_Gsm850ArfcnLMH,
            intArray_Egsm900ArfcnLMH,
            intArray_Dcs1800ArfcnLMH,
            intArray_Pcs1900ArfcnLMH};

    /**
     * arfcnLower and arfcnEgsm900Lower are both 0, so the frequency formula's use of arfcnLower
     * reads 975 from the E-GSM row as that band's first channel.
     */
    final int arfcnLower=0,arfcnUpper=1,
            arfcnEgsm900Lower=0,arfcnEgsm900Second=1,arfcnEgsm900Third=2,arfcnEgsm900Upper=3;
    int[] intArray_Gsm850ArfcnEdge      = {128,251};
    /**
     * E-GSM has two inclusive pieces, 975..1023 and 0..124, and the converter treats the second as
     * continuing after 1023.
     */
    int[] intArray_Egsm900ArfcnEdge     = {975,1023,
                                           0,124};
    int[] intArray_Dcs1800ArfcnEdge     = {512,885};
    int[] intArray_Pcs1900ArfcnEdge     = {512,810};
    /**
     * Inclusive lowest and highest ARFCN per band, in band order. These edges, not the LMH groups,
     * decide which bands the converter reports.
     */
    int[][] intArray_ArfcnEdge={intArray_Gsm850ArfcnEdge,
            intArray_Egsm900ArfcnEdge,
            intArray_Dcs1800ArfcnEdge,
            intArray_Pcs1900ArfcnEdge};

    double double_Gsm850UplinkFrequencyStart        = 824.2;
    double double_Egsm900UplinkFrequencyStart       = 880.2;
    double double_Dcs1800UplinkFrequencyStart       = 1710.2;
    double double_Pcs1900UplinkFrequencyStart       = 1850.2;
    /**
     * Uplink frequency in MHz of each band's first edge channel, in band order. The converter adds
     * 0.2 MHz per channel above that edge.
     */
    double[] doubleArray_UplinkFrequencyStart={double_Gsm850UplinkFrequencyStart,
            double_Egsm900UplinkFrequencyStart,
            double_Dcs1800UplinkFrequencyStart,
            double_Pcs1900UplinkFrequencyStart};


    final int itemId_About = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsm);
        setupActionBar();

        // Must follow setContentView, because gsm() looks up views in the inflated layout.
        gsm();
    }

    private void gsm() {
        final Spinner spinner_GsmBand = (Spinner) findViewById(R.id.spinner_GsmBand);
        TextView textView_ArfcnNote = (TextView) findViewById(R.id.textView_ArfcnNote);
        // Labels the three lines of the ARFCN range views as the low, middle and high groups.
        textView_ArfcnNote.setText("L\nM\nH");
        Button button_ArfcnToFrequencyConverter = (Button) findViewById(R.id.button_ArfcnToFrequencyConverter);

        // Builds a new row per call with placeholder item and id, so selection handling depends
        // only on the position.
        spinner_GsmBand.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int int_GetItem, View view_GetView, ViewGroup viewGroup_GetView) {

                LinearLayout linearLayout = new LinearLayout(Activity_GSM.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView_GsmBand = new TextView(Activity_GSM.this);
                textView_GsmBand.setText(getResources().getText(intArray_GsmBand[int_GetItem])+"");
                textView_GsmBand.setTextSize(18);
                textView_GsmBand.setTextColor(getResources().getColor(R.color.white));

                linearLayout.setBackgroundResource(R.drawable.aquabottom_blackbackground);

                linearLayout.addView(textView_GsmBand);

                return linearLayout;
            }

            @Override
            public int getCount() {
                return numberOfGsmBand;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

        });

        spinner_GsmBand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter_OnItemSelected, View view_OnItemSelected, int int_OnItemSelected, long long_OnItemSelected) {

                TextView textView_GsmFrequencyUplinkOutput = (TextView) findViewById(R.id.textView_GsmFrequencyUplink);
                TextView textView_GsmFrequencyDownlinkOutput = (TextView) findViewById(R.id.textView_GsmFrequencyDownlink);
                TextView textView_GsmFrequencyNote = (TextView) findViewById(R.id.textView_GsmFrequencyNote);
                TextView textView_ArfcnUplink = (TextView) findViewById(R.id.textView_ArfcnUplink);
                TextView textView_ArfcnDownlink = (TextView) findViewById(R.id.textView_ArfcnDownlink);

                // The separation text gets " (UL-DL)" appended, marking it as uplink minus
                // downlink. The converter relies on that sign when it subtracts the value from the
                // uplink frequency.
                textView_GsmFrequencyUplinkOutput.setText(getResources().getText(intArray_GsmFrequency[int_OnItemSelected][gsmUplink])+"");
                textView_GsmFrequencyDownlinkOutput.setText(getResources().getText(intArray_GsmFrequency[int_OnItemSelected][gsmDownlink])+"");
                textView_GsmFrequencyNote.setText(getResources().getText(intArray_GsmFrequency[int_OnItemSelected][gsmSeparation])+" (UL-DL)");

                // The uplink and downlink views are built from the same LMH row, so both show
                // identical channel ranges for the band.
                textView_ArfcnUplink.setText(
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][LowArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][LowArfcnUpper])+"\n"+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][MidArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][MidArfcnUpper])+"\n"+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][HighArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][HighArfcnUpper])
                );
                textView_ArfcnDownlink.setText(
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][LowArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][LowArfcnUpper])+"\n"+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][MidArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][MidArfcnUpper])+"\n"+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][HighArfcnLower])+" ~ "+
                        Integer.toString(intArray_ArfcnLMH[int_OnItemSelected][HighArfcnUpper])
                        );

                Toast.makeText(Activity_GSM.this, getResources().getText(intArray_GsmBand[int_OnItemSelected])+"", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView_OnItemSelected) {

            }
        });

        button_ArfcnToFrequencyConverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view_ArfcnToFrequencyConverter) {

                // The first flag covers a band's single range, or E-GSM's 975..1023 piece. The
                // second covers E-GSM's 0..124 piece.
                boolean boolean_ArfcnRangeCheck, boolean_ArfcnWrappedRangeCheck;

                EditText editText_ArfcnInput = (EditText) findViewById(R.id.editText_ArfcnInput);
                TextView textView_GsmBandOutput=(TextView) findViewById(R.id.textView_GsmBandOutput);
                TextView textView_GsmFrequencyOutput=(TextView) findViewById(R.id.textView_GsmFrequencyOutput);
                // count tracks how many bands have matched so far. The first match replaces the
                // output text, each later one is appended, and zero after the loop means no band.
                int arfcn = 0,count=0;

                // Empty input and input longer than 4 characters are rejected before parsing.
                // parseInt therefore only ever sees 1 to 4 characters, up to E-GSM's 1023.
                if (editText_ArfcnInput.getText().length()==0) {
                    textView_GsmBandOutput.setText(getText(R.string.textView_NoBand)+"");
                    textView_GsmFrequencyOutput.setText(getText(R.string.textView_NoFrequency)+"");
                    Toast.makeText(Activity_GSM.this, "Please input ARFCN", Toast.LENGTH_SHORT).show();
                } else if (editText_ArfcnInput.getText().length()>4) {
                    textView_GsmBandOutput.setText(getText(R.string.textView_NoBand)+"");
                    textView_GsmFrequencyOutput.setText(getText(R.string.textView_NoFrequency)+"");
                    Toast.makeText(Activity_GSM.this, "Unsupported ARFCN", Toast.LENGTH_SHORT).show();
                } else {
                    arfcn = Integer.parseInt(editText_ArfcnInput.getText().toString());
                    // Channel spacing is 0.2 MHz: frequency = start + (arfcn - firstArfcn) / 5
                    for (int count_NumberOfBand=0;count_NumberOfBand<=pcs1900;count_NumberOfBand++) {
                        // GSM 850, DCS 1800 and PCS 1900 each have one contiguous range, tested
                        // inclusively as lower <= arfcn <= upper. The non-short-circuit & gives
                        // the same result as && here.
                        if (count_NumberOfBand==gsm850 || count_NumberOfBand==dcs1800 || count_NumberOfBand==pcs1900) {
                            boolean_ArfcnRangeCheck=(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]>=0);
                            boolean_ArfcnRangeCheck=boolean_ArfcnRangeCheck&(intArray_ArfcnEdge[count_NumberOfBand][arfcnUpper]-arfcn>=0);
                            if (boolean_ArfcnRangeCheck) {
                                if (count==0) {
                                    textView_GsmBandOutput.setText(getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");
                                    // For GSM 850 and ARFCN 251: (824.2*5 + (251-128))/5 = 824.2 +
                                    // 24.6 = 848.8 MHz uplink. The downlink is that value minus
                                    // the parsed UL-DL separation.
                                    textView_GsmFrequencyOutput.setText("UL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0)
                                            +" MHz\nDL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0-Double.parseDouble(getText(intArray_GsmFrequency[count_NumberOfBand][gsmSeparation]).toString()))
                                            +" MHz");

                                } else {
                                    // DCS 1800 and PCS 1900 share 512..810, so an ARFCN such as
                                    // 600 matches both. DCS sets 1710.2 + 88/5 = 1727.8 MHz
                                    // uplink, then PCS appends 1850.2 + 17.6 = 1867.8 MHz below
                                    // it.
                                    textView_GsmBandOutput.append("\n\n"+getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");
                                    textView_GsmFrequencyOutput.append("\nUL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0)
                                            +" MHz\nDL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0-Double.parseDouble(getText(intArray_GsmFrequency[count_NumberOfBand][gsmSeparation]).toString()))
                                            +" MHz");
                                }
                                count++;
                            }
                        } else if (count_NumberOfBand==egsm900) {
                            // Both E-GSM pieces are tested. The 975..1023 piece is handled first,
                            // and the wrapped piece is handled only when it fails.
                            boolean_ArfcnRangeCheck=(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnEgsm900Lower]>=0);
                            boolean_ArfcnRangeCheck=boolean_ArfcnRangeCheck&(intArray_ArfcnEdge[count_NumberOfBand][arfcnEgsm900Second]-arfcn>=0);

                            boolean_ArfcnWrappedRangeCheck=(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnEgsm900Third]>=0);
                            boolean_ArfcnWrappedRangeCheck=boolean_ArfcnWrappedRangeCheck&(intArray_ArfcnEdge[count_NumberOfBand][arfcnEgsm900Upper]-arfcn>=0);

                            if (boolean_ArfcnRangeCheck) {
                                if (count==0) {
                                    textView_GsmBandOutput.setText(getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");
                                    // For ARFCN 1000: 880.2 + (1000-975)/5 = 885.2 MHz uplink,
                                    // then minus the separation for the downlink.
                                    textView_GsmFrequencyOutput.setText("UL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0)
                                            +" MHz\nDL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0-Double.parseDouble(getText(intArray_GsmFrequency[count_NumberOfBand][gsmSeparation]).toString()))
                                            +" MHz");

                                } else {
                                    textView_GsmBandOutput.append("\n\n"+getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");
                                    textView_GsmFrequencyOutput.append("\nUL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0)
                                            +" MHz\nDL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0-Double.parseDouble(getText(intArray_GsmFrequency[count_NumberOfBand][gsmSeparation]).toString()))
                                            +" MHz");
                                }
                                count++;
                            } else if (boolean_ArfcnWrappedRangeCheck) {
                                // ARFCN 0..124 continues the E-GSM range after 1023 (wraps at 1024)
                                if (count!=0) {textView_GsmBandOutput.append("\n\n"+getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");} else {
                                    textView_GsmBandOutput.setText(getResources().getText(intArray_GsmBand[count_NumberOfBand])+"");
                                    // Adding 1024 places the channel after 1023. ARFCN 0 gives
                                    // 880.2 + (1024-975)/5 = 890.0 MHz, one 0.2 MHz step above
                                    // ARFCN 1023 at 889.8 MHz.
                                    textView_GsmFrequencyOutput.setText("UL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn+1024-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0)
                                            +" MHz\nDL: "+Double.toString((doubleArray_UplinkFrequencyStart[count_NumberOfBand]*5.0+(arfcn+1024-intArray_ArfcnEdge[count_NumberOfBand][arfcnLower]))/5.0-Double.parseDouble(getText(intArray_GsmFrequency[count_NumberOfBand][gsmSeparation]).toString()))
                                            +" MHz");
                                }
                                count++;
                            }
                        }
                    }
                    // Reached when the input parsed but lay outside every band, e.g. 300 or 900.
                    // Both outputs reset to the no-band texts.
                    if (count==0) {
                        textView_GsmBandOutput.setText(getText(R.string.textView_NoBand)+"");
                        textView_GsmFrequencyOutput.setText(getText(R.string.textView_NoFrequency)+"");
                        Toast.makeText(Activity_GSM.this, "Unsupported ARFCN", Toast.LENGTH_SHORT).show();
                    }
                }
            };
        });

    }

    /**
     * Set up the {@link android.app.ActionBar}, if the API is available.
     */
    private void setupActionBar() {
        // Skips the up arrow below API level 11, where getActionBar is not available.
        if (Build.VERSION.SDK_INT >= 11) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, itemId_About, Menu.NONE, "About");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case (itemId_About):
                // Shows the specification references as a fixed message, and Close simply cancels
                // the dialog.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle(R.string.title_activity_gsm)
                        .setMessage ("3GPP TS51.010-1 v10.3.0" +
                          "\n3GPP TS05.05    v8.20.0")
                        .setPositiveButton("Close",new DialogInterface.OnClickListener()
                        {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
                break;

            case android.R.id.home:
                // Leaves this screen for its parent activity; control then still reaches the super
                // call below.
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
