package com.valromex.mrf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Before;

/** A screen with a channel-number converter: its input field, button and two outputs. */
public abstract class ConverterTest extends ScreenTest {

    final int screenButton, input, button, bandOutput, frequencyOutput;
    Activity screen;

    ConverterTest(int screenButton, int input, int button, int bandOutput, int frequencyOutput) {
        this.screenButton = screenButton;
        this.input = input;
        this.button = button;
        this.bandOutput = bandOutput;
        this.frequencyOutput = frequencyOutput;
    }

    @Before
    public void openFromMainScreen() throws Exception {
        screen = open(screenButton);
    }

    void convert(String channel) {
        type(screen, input, button, channel);
    }

    void assertOutput(String band, String frequency) {
        assertEquals(band, text(screen, bandOutput));
        assertEquals(frequency, text(screen, frequencyOutput));
    }

    /** Each {input, toast} clears a valid result and gives the no-band texts and that toast. */
    void assertNoBand(String valid, String[][] cases) {
        for (String[] c : cases) {
            convert(valid);
            convert(c[0]);
            assertOutput("No band", "No frequency");
            assertEquals(c[1], toast());
        }
    }
}
