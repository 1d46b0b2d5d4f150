package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class Activity_TDSCDMATest extends ScreenTest {

    Activity tdscdma;

    @Before
    public void openFromMainScreen() throws Exception {
        tdscdma = open(R.id.button_TDSCDMA);
    }

    void convert(String uarfcn) {
        type(tdscdma, R.id.editText_TdscdmaUarfcnInput, R.id.button_TdscdmaUarfcnToFrequencyConverter, uarfcn);
    }

    void assertOutput(String band, String frequency) {
        assertEquals(band, text(tdscdma, R.id.textView_TdscdmaBandOutput));
        assertEquals(frequency, text(tdscdma, R.id.textView_TdscdmaFrequencyOutput));
    }

    @Test
    public void bandThenChipRateShowsFrequencyAndUarfcns() {
        select(tdscdma, R.id.spinner_TdscdmaBand, 1);
        assertEquals("2300 ~ 2400 MHz", text(tdscdma, R.id.textView_TdscdmaFrequencyLink));
        assertEquals(Arrays.asList("1.28 Mcps"), rows(tdscdma, R.id.spinner_ChipRate));
        assertEquals("11504\n11750\n11996", text(tdscdma, R.id.textView_TdscdmaUarfcnLink));
        select(tdscdma, R.id.spinner_TdscdmaBand, 0);
        assertEquals("1900 ~ 1920 MHz\n2010 ~ 2025 MHz", text(tdscdma, R.id.textView_TdscdmaFrequencyLink));
        assertEquals(Arrays.asList("1.28 Mcps", "3.84 Mcps", "7.68 Mcps"), rows(tdscdma, R.id.spinner_ChipRate));
        assertEquals("9504, 10054\n9550, 10087\n9596, 10121", text(tdscdma, R.id.textView_TdscdmaUarfcnLink));
        assertEquals("L\nM\nH", text(tdscdma, R.id.textView_TdscdmaUarfcnNote));
        select(tdscdma, R.id.spinner_ChipRate, 2);
        assertEquals("9525, 10075\n9550, 10087\n9575, 10100", text(tdscdma, R.id.textView_TdscdmaUarfcnLink));
        assertEquals("Band A, 7.68 Mcps", toast());
    }

    @Test
    public void converterListsEveryMatchingBand() {
        convert("9550");
        assertOutput("Band A\nBand F", "1910.0 MHz\n1910.0 MHz");
        convert("10087");
        assertOutput("Band A", "2017.4 MHz");
    }

    @Test
    public void emptyTooLongAndUnmatchedInputGiveNoBand() {
        String[][] cases = {{"", "Please input UARFCN"}, {"123456", "Unsupported UARFCN"}, {"10000", "Unsupported UARFCN"}};
        for (String[] c : cases) {
            convert("9550");
            convert(c[0]);
            assertOutput("No band", "No frequency");
            assertEquals(c[1], toast());
        }
    }
}
