/*
 * Opens the GPS screen from the main screen and checks that picking a link in its spinner updates
 * the nominal carrier frequency and raises a toast naming that link.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;

public class Activity_GPSTest extends ScreenTest {

    @Test
    public void linkShowsNominalCarrierFrequencyAndToast() throws Exception {
        Activity gps = open(R.id.button_GPS);
        assertEquals("1575.42 MHz", text(gps, R.id.textView_NominalCarrierFrequencyOutput));
        select(gps, R.id.spinner_GpsRfLink, 2);
        assertEquals("1176.45 MHz", text(gps, R.id.textView_NominalCarrierFrequencyOutput));
        assertEquals("L5", toast());
    }
}
