/*
 * Tests the GSM screen through the shared converter helpers. The constructor hands the base class
 * the ids of the opening button, the ARFCN field, the convert button and the two outputs. Each
 * test then selects a band or converts a channel and reads the texts back.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Activity_GSMTest extends ConverterTest {

    public Activity_GSMTest() {
        super(R.id.button_GSM, R.id.editText_ArfcnInput, R.id.button_ArfcnToFrequencyConverter,
                R.id.textView_GsmBandOutput, R.id.textView_GsmFrequencyOutput);
    }

    @Test
    public void bandShowsRangesSeparationAndArfcnRanges() {
        select(screen, R.id.spinner_GsmBand, 2);
        assertEquals("1710 ~ 1785 MHz", text(screen, R.id.textView_GsmFrequencyUplink));
        assertEquals("1805 ~ 1880 MHz", text(screen, R.id.textView_GsmFrequencyDownlink));
        // The separation is the lower uplink edge minus the lower downlink edge: 1710 − 1805 =
        // −95.
        assertEquals("-95 (UL-DL)", text(screen, R.id.textView_GsmFrequencyNote));
        String lmh = "513 ~ 523\n690 ~ 710\n874 ~ 884";
        assertEquals(lmh, text(screen, R.id.textView_ArfcnUplink));
        assertEquals(lmh, text(screen, R.id.textView_ArfcnDownlink));
        assertEquals("L\nM\nH", text(screen, R.id.textView_ArfcnNote));
        assertEquals("DCS 1800", toast());
    }

    @Test
    public void converterGivesBandAndBothFrequencies() {
        convert("251");
        assertOutput("GSM 850", "UL: 848.8 MHz\nDL: 893.8 MHz");
    }

    @Test
    public void egsmRangesOnBothSidesOfTheWrap() {
        // Channels 975 to 1023 sit below channel 0 in frequency, 0.2 MHz apart: 1023 gives 889.8,
        // one step under channel 0's 890.0, and the downlink stays 45 MHz above the uplink on both
        // sides.
        convert("0");
        assertOutput("E-GSM 900", "UL: 890.0 MHz\nDL: 935.0 MHz");
        convert("975");
        assertOutput("E-GSM 900", "UL: 880.2 MHz\nDL: 925.2 MHz");
        convert("1023");
        assertOutput("E-GSM 900", "UL: 889.8 MHz\nDL: 934.8 MHz");
    }

    @Test
    public void dcsAndPcsOverlapListsBoth() {
        convert("600");
        assertOutput("DCS 1800\n\nPCS 1900", "UL: 1727.8 MHz\nDL: 1822.8 MHz\nUL: 1867.8 MHz\nDL: 1947.8 MHz");
    }

    @Test
    public void emptyTooLongAndGapInputGiveNoBand() {
        assertNoBand("251", new String[][] {{"", "Please input ARFCN"}, {"10000", "Unsupported ARFCN"}, {"300", "Unsupported ARFCN"}});
    }
}
