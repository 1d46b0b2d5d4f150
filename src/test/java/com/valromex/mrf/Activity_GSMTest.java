package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Before;
import org.junit.Test;

public class Activity_GSMTest extends ScreenTest {

    Activity gsm;

    @Before
    public void openFromMainScreen() throws Exception {
        gsm = open(R.id.button_GSM);
    }

    void convert(String arfcn) {
        type(gsm, R.id.editText_ArfcnInput, R.id.button_ArfcnToFrequencyConverter, arfcn);
    }

    void assertOutput(String band, String frequency) {
        assertEquals(band, text(gsm, R.id.textView_GsmBandOutput));
        assertEquals(frequency, text(gsm, R.id.textView_GsmFrequencyOutput));
    }

    @Test
    public void bandShowsRangesSeparationAndArfcnRanges() {
        select(gsm, R.id.spinner_GsmBand, 2);
        assertEquals("1710 ~ 1785 MHz", text(gsm, R.id.textView_GsmFrequencyUplink));
        assertEquals("1805 ~ 1880 MHz", text(gsm, R.id.textView_GsmFrequencyDownlink));
        assertEquals("-95 (UL-DL)", text(gsm, R.id.textView_GsmFrequencyNote));
        String lmh = "513 ~ 523\n690 ~ 710\n874 ~ 884";
        assertEquals(lmh, text(gsm, R.id.textView_ArfcnUplink));
        assertEquals(lmh, text(gsm, R.id.textView_ArfcnDownlink));
        assertEquals("L\nM\nH", text(gsm, R.id.textView_ArfcnNote));
        assertEquals("DCS 1800", toast());
    }

    @Test
    public void converterGivesBandAndBothFrequencies() {
        convert("251");
        assertOutput("GSM 850", "UL: 848.8 MHz\nDL: 893.8 MHz");
    }

    @Test
    public void egsmRangesOnBothSidesOfTheWrap() {
        convert("0");
        assertOutput("E-GSM 900", "UL: 890.0 MHz\nDL: 935.0 MHz");
        convert("975");
        assertOutput("E-GSM 900", "UL: 880.2 MHz\nDL: 925.2 MHz");
    }

    @Test
    public void dcsAndPcsOverlapListsBoth() {
        convert("600");
        assertOutput("DCS 1800\n\nPCS 1900", "UL: 1727.8 MHz\nDL: 1822.8 MHz\nUL: 1867.8 MHz\nDL: 1947.8 MHz");
    }

    @Test
    public void emptyTooLongAndGapInputGiveNoBand() {
        String[][] cases = {{"", "Please input ARFCN"}, {"1000", "Unsupported ARFCN"}, {"300", "Unsupported ARFCN"}};
        for (String[] c : cases) {
            convert("251");
            convert(c[0]);
            assertOutput("No band", "No frequency");
            assertEquals(c[1], toast());
        }
    }
}
