/*
 * Tests the LTE screen. The band and bandwidth spinners fill in the frequency ranges, the
 * separation and the low/mid/high EARFCN texts. The converter maps one EARFCN to its band and to
 * its uplink and downlink frequencies. Spinner positions are not band numbers: position 20 holds
 * Band 32.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class Activity_LTETest extends ConverterTest {

    public Activity_LTETest() {
        super(R.id.button_LTE, R.id.editText_EarfcnInput, R.id.button_EarfcnToFrequencyConverter,
                R.id.textView_LteBandOutput, R.id.textView_LteFrequencyOutput);
    }

    void band(int position) {
        select(screen, R.id.spinner_LteBand, position);
    }

    void bandwidth(int position) {
        select(screen, R.id.spinner_Bandwidth, position);
    }

    /**
     * Checks both channel columns, and checks that the row labels stay low, mid and high.
     */
    void assertChannels(String uplink, String downlink) {
        assertEquals(uplink, text(screen, R.id.textView_EarfcnUplink));
        assertEquals(downlink, text(screen, R.id.textView_EarfcnDownlink));
        assertEquals("L\nM\nH", text(screen, R.id.textView_EarfcnNote));
    }

    @Test
    public void bandShowsRangesSeparationAndRefillsBandwidths() {
        // Picking a band refills the bandwidth spinner with only that band's bandwidths, so a band
        // with fewer rows shrinks the list.
        band(9);
        assertEquals("777 ~ 787 MHz", text(screen, R.id.textView_LteFrequencyUplink));
        assertEquals("31 (UL-DL)", text(screen, R.id.textView_LteFrequencyNote));
        assertEquals(Arrays.asList("5 MHz", "10 MHz"), rows(screen, R.id.spinner_Bandwidth));
        band(0);
        assertEquals("1920 ~ 1980 MHz", text(screen, R.id.textView_LteFrequencyUplink));
        assertEquals("2110 ~ 2170 MHz", text(screen, R.id.textView_LteFrequencyDownlink));
        assertEquals("-190 (UL-DL)", text(screen, R.id.textView_LteFrequencyNote));
        assertEquals(Arrays.asList("5 MHz", "10 MHz", "15 MHz", "20 MHz"), rows(screen, R.id.spinner_Bandwidth));
    }

    @Test
    public void bandwidthShowsLowMidHighEarfcnAndToast() {
        band(0);
        assertChannels("18025\n18300\n18575", "25\n300\n575");
        assertEquals("Band 1\n5 MHz", toast());
        // Going from 5 to 10 MHz moves the low and high channels 25 inward on each side, while the
        // mid channel stays at 18300.
        bandwidth(1);
        assertChannels("18050\n18300\n18550", "50\n300\n550");
        assertEquals("Band 1\n10 MHz", toast());
    }

    @Test
    public void converterGivesBandAndBothFrequencies() {
        convert("18300");
        assertOutput("Band 1, UL", "UL: 1950.0 MHz\nDL: 2140.0 MHz");
        // The uplink and downlink EARFCNs of one band differ by 18000, so 300 finds the same pair
        // as 18300, listed with the downlink first.
        convert("300");
        assertOutput("Band 1, DL", "DL: 2140.0 MHz\nUL: 1950.0 MHz");
    }

    @Test
    public void downlinkOnlyBandHasNoUplink() {
        band(20);
        assertEquals("1452 ~ 1496 MHz", text(screen, R.id.textView_LteFrequencyDownlink));
        assertChannels("NA\nNA\nNA", "9945\n10140\n10335");
        convert("9945");
        assertOutput("Band 32, DL", "DL: 1454.5 MHz\nUL: NA");
    }

    @Test
    public void tddBandHasNoUplinkSuffixAndZeroSeparation() {
        band(24);
        assertEquals("0 (UL-DL)", text(screen, R.id.textView_LteFrequencyNote));
        // A TDD band uses one channel for both directions, so the band text carries no link suffix
        // and both frequencies match.
        convert("38000");
        assertOutput("Band 38", "UL: 2595.0 MHz\nDL: 2595.0 MHz");
    }

    @Test
    public void correctedChannels() {
        band(29);
        assertEquals(Arrays.asList("10 MHz", "20 MHz"), rows(screen, R.id.spinner_Bandwidth));
        // Before the bandwidth is changed, every channel reads NA. Choosing the 20 MHz row fills
        // both columns with the same values.
        assertChannels("NA\nNA\nNA", "NA\nNA\nNA");
        bandwidth(1);
        assertChannels("46890\n50690\n54340", "46890\n50690\n54340");
        assertEquals("Band 46\n20 MHz", toast());
        band(17);
        assertChannels("27225\n27375\n27645", "9225\n9375\n9645");
    }

    @Test
    public void emptyTooLongAndUnmatchedInputGiveNoBand() {
        assertNoBand("18300", new String[][] {{"", "Please input Earfcn"}, {"1234567", "Unsupported Earfcn"}, {"65000", "Unsupported EARFCN"}});
    }
}
