/*
 * Lets the user pick one of three GPS signal links from a spinner and shows that link's nominal
 * carrier frequency in MHz, with a toast naming the link. onCreate inflates the layout, then gps()
 * attaches an adapter that draws rows from intArray_GpsRfLink and a listener that reads the
 * parallel frequency array by the same position. The options menu adds an About dialog and handles
 * up navigation.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Activity_GPS extends Activity {

    /**
     * numberOfGpsLink is the row count the adapter reports, so it must equal the length of both
     * arrays below. A larger value would make getView or the listener read past their ends.
     */
    final int L1=0,L2=1,L5=2,numberOfGpsLink=3;
    /**
     * Parallel to intArray_GpsNominalCarrierFrequency: spinner position p names its link here and
     * finds its frequency text there, so entries go into both arrays in the same order.
     */
    int[] intArray_GpsRfLink={R.string.setText_L1, R.string.setText_L2, R.string.setText_L5};
    int[] intArray_GpsNominalCarrierFrequency={R.string.setText_L1CarrierFrequency,
            R.string.setText_L2CarrierFrequency,
            R.string.setText_L5CarrierFrequency};
    /**
     * Id given to the About entry in onCreateOptionsMenu and matched again in
     * onOptionsItemSelected.
     */
    final int itemId_About = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps);
        setupActionBar();

        // Must follow setContentView, because gps() finds the spinner and output view in the
        // inflated layout.
        gps();
    }

    private void gps() {
        Spinner spinner_GpsRfLink = (Spinner) findViewById(R.id.spinner_GpsRfLink);

        // getView builds a fresh row on each call and ignores the recycled view. getItem and
        // getItemId return placeholders because the listener works from the position alone.
        spinner_GpsRfLink.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int int_GetItem, View view_GetView, ViewGroup viewGroup_GetView) {

                LinearLayout linearLayout = new LinearLayout(Activity_GPS.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView textView_GpsRfLink = new TextView(Activity_GPS.this);
                textView_GpsRfLink.setText(" "+getText(intArray_GpsRfLink[int_GetItem]));
                textView_GpsRfLink.setTextSize(18);
                textView_GpsRfLink.setTextColor(getResources().getColor(R.color.white));

                linearLayout.setBackgroundResource(R.drawable.aquabottom_blackbackground);

                linearLayout.addView(textView_GpsRfLink);

                return linearLayout;
            }

            @Override
            public int getCount() {
                return numberOfGpsLink;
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

        // A spinner also reports its initial selection once laid out, so the first link's
        // frequency appears without a tap.
        spinner_GpsRfLink.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                TextView textView_GpsNominalCarrierFrequencyOutput = (TextView) findViewById(R.id.textView_NominalCarrierFrequencyOutput);
                textView_GpsNominalCarrierFrequencyOutput.setText(getText(intArray_GpsNominalCarrierFrequency[position])+" MHz");

                Toast.makeText(Activity_GPS.this, "  "+getText(intArray_GpsRfLink[position]), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Set up the {@link android.app.ActionBar}, if the API is available.
     */
    private void setupActionBar() {
        // getActionBar exists only from API level 11, so older platforms get no up arrow.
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

        // Both handled cases break and still reach super, so the base Activity's result is what
        // gets returned.
        switch (item.getItemId()){
            case (itemId_About):
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle(R.string.title_activity_gps)
                        .setMessage("IS-GPS-200G")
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
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
