/*
 * Tests the WCDMA screen. The band spinner fills in the uplink and downlink ranges, the
 * separation, the low/mid/high UARFCNs and the general and additional UARFCN ranges. The converter
 * reports every band and link, general or additional, that a UARFCN belongs to.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Activity_WCDMATest extends ConverterTest {

    public Activity_WCDMATest() {
        super(R.id.button_WCDMA, R.id.editText_WcdmaUarfcnInput, R.id.button_WcdmaUarfcnToFrequencyConverter,
                R.id.textView_WcdmaBandOutput, R.id.textView_WcdmaFrequencyOutput);
    }

    @Test
    public void bandShowsRangesChannelsAndUarfcnRanges() {
        select(screen, R.id.spinner_WcdmaBand, 1);
        assertEquals("1850 ~ 1910 MHz", text(screen, R.id.textView_WcdmaFrequencyUplink));
        assertEquals("1930 ~ 1990 MHz", text(screen, R.id.textView_WcdmaFrequencyDownlink));
        assertEquals("-80 (UL-DL)", text(screen, R.id.textView_WcdmaFrequencyNote));
        assertEquals("9263\n9400\n9537", text(screen, R.id.textView_WcdmaUarfcnUplink));
        assertEquals("9663\n9800\n9937", text(screen, R.id.textView_WcdmaUarfcnDownlink));
        assertEquals("L\nM\nH", text(screen, R.id.textView_WcdmaUarfcnNote));
        // The second row lists additional channels, which come only every 25th step from 12 to
        // 287. A band without them, such as the one at position 0, shows only the general row.
        assertEquals("9262 ~ 9538\n12 ~ 287", text(screen, R.id.textView_WcdmaUarfcnRangeUplink));
        assertEquals("9662 ~ 9938\n412 ~ 687", text(screen, R.id.textView_WcdmaUarfcnRangeDownlink));
        assertEquals("General\nAdditional (step 25)", text(screen, R.id.textView_WcdmaUarfcnRangeNote));
        assertEquals("Band II", toast());
        select(screen, R.id.spinner_WcdmaBand, 0);
        assertEquals("9612 ~ 9888", text(screen, R.id.textView_WcdmaUarfcnRangeUplink));
        assertEquals("General", text(screen, R.id.textView_WcdmaUarfcnRangeNote));
    }

    @Test
    public void converterListsEveryMatchingBand() {
        convert("9750");
        // With UARFCN = 5 × MHz, 9750 is 1950 MHz, which is an uplink in one band and a downlink
        // in another. Each match shows its own frequency first and then the paired one.
        assertOutput("Band I ,UL,General\n\nBand II ,DL,General",
                "UL: 1950.0 MHz\nDL: 2140.0 MHz\nDL: 1950.0 MHz\nUL: 1870.0 MHz");
        convert("12");
        assertOutput("Band II ,UL,Additional", "UL: 1852.5 MHz\nDL: 1932.5 MHz");
    }

    @Test
    public void downlinkUarfcnGivesPairedUplink() {
        convert("10700");
        assertOutput("Band I ,DL,General", "DL: 2140.0 MHz\nUL: 1950.0 MHz");
    }

    @Test
    public void overlappingBandsAreBothListed() {
        // Overlapping bands give identical frequency pairs, but each still gets its own entry.
        convert("4175");
        assertOutput("Band V ,UL,General\n\nBand VI ,UL,General",
                "UL: 835.0 MHz\nDL: 880.0 MHz\nUL: 835.0 MHz\nDL: 880.0 MHz");
    }

    @Test
    public void bandVTakesOnlyItsListedAdditionalChannels() {
        select(screen, R.id.spinner_WcdmaBand, 3);
        assertEquals("General\nAdditional (step 5,20,5,25,25)", text(screen, R.id.textView_WcdmaUarfcnRangeNote));
        // Band V's additional channels follow an uneven list of steps, so 1012 matches while 1017
        // gives no band.
        convert("1012");
        assertOutput("Band V ,DL,Additional", "DL: 872.5 MHz\nUL: 827.5 MHz");
        convert("1017");
        assertOutput("No band", "No frequency");
    }

    @Test
    public void emptyTooLongAndUnmatchedInputGiveNoBand() {
        assertNoBand("9750", new String[][] {{"", "Please input UARFCN"}, {"123456", "Unsupported UARFCN"}, {"5000", "Unsupported UARFCN"}});
    }
}
