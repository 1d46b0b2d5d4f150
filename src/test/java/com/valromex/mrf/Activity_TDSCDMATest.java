/*
 * Tests the TD-SCDMA screen. The band spinner sets the frequency text and refills the chip-rate
 * spinner, and the chip rate sets the low/mid/high UARFCNs. The converter lists every band that
 * contains a given UARFCN.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class Activity_TDSCDMATest extends ConverterTest {

    public Activity_TDSCDMATest() {
        super(R.id.button_TDSCDMA, R.id.editText_TdscdmaUarfcnInput, R.id.button_TdscdmaUarfcnToFrequencyConverter,
                R.id.textView_TdscdmaBandOutput, R.id.textView_TdscdmaFrequencyOutput);
    }

    @Test
    public void bandThenChipRateShowsFrequencyAndUarfcns() {
        select(screen, R.id.spinner_TdscdmaBand, 1);
        assertEquals("2300 ~ 2400 MHz", text(screen, R.id.textView_TdscdmaFrequencyLink));
        assertEquals(Arrays.asList("1.28 Mcps"), rows(screen, R.id.spinner_ChipRate));
        assertEquals("11504\n11750\n11996", text(screen, R.id.textView_TdscdmaUarfcnLink));
        select(screen, R.id.spinner_TdscdmaBand, 0);
        assertEquals("1900 ~ 1920 MHz\n2010 ~ 2025 MHz", text(screen, R.id.textView_TdscdmaFrequencyLink));
        assertEquals(Arrays.asList("1.28 Mcps", "3.84 Mcps", "7.68 Mcps"), rows(screen, R.id.spinner_ChipRate));
        // Band A has two frequency ranges, so each row holds one UARFCN per range. A higher chip
        // rate pulls the low and high values toward the middle.
        assertEquals("9504, 10054\n9550, 10087\n9596, 10121", text(screen, R.id.textView_TdscdmaUarfcnLink));
        assertEquals("L\nM\nH", text(screen, R.id.textView_TdscdmaUarfcnNote));
        select(screen, R.id.spinner_ChipRate, 2);
        assertEquals("9525, 10075\n9550, 10087\n9575, 10100", text(screen, R.id.textView_TdscdmaUarfcnLink));
        assertEquals("Band A, 7.68 Mcps", toast());
    }

    @Test
    public void converterListsEveryMatchingBand() {
        convert("9550");
        // The UARFCN is five times the frequency in MHz: 9550 / 5 = 1910.0 and 10087 / 5 = 2017.4.
        // Since 9550 falls in two bands, each band gets one line.
        assertOutput("Band A\nBand F", "1910.0 MHz\n1910.0 MHz");
        convert("10087");
        assertOutput("Band A", "2017.4 MHz");
    }

    @Test
    public void emptyTooLongAndUnmatchedInputGiveNoBand() {
        assertNoBand("9550", new String[][] {{"", "Please input UARFCN"}, {"123456", "Unsupported UARFCN"}, {"10000", "Unsupported UARFCN"}});
    }
}
