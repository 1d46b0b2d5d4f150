/*
 * Tests the launcher screen and behaviour that every screen shares. It checks the five buttons and
 * the ad banner, and that each button starts its screen. It checks that the About menu item opens
 * a dialog with a title and message prefix for each screen, and that the dialog closes on its
 * positive button. It also checks that Up is enabled and leads back to the main screen. Every
 * screen comes from a fresh launch through the ScreenTest helpers.
 */
package com.valromex.mrf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivity_MRFTest extends ScreenTest {

    /**
     * BUTTONS and SCREENS are parallel arrays: index i pairs a button with the activity class it
     * must start, so both must change together.
     */
    static final int[] BUTTONS = {R.id.button_LTE, R.id.button_WCDMA, R.id.button_GSM, R.id.button_TDSCDMA, R.id.button_GPS};
    static final Class<?>[] SCREENS = {Activity_LTE.class, Activity_WCDMA.class, Activity_GSM.class,
            Activity_TDSCDMA.class, Activity_GPS.class};

    @Test
    public void launcherShowsFiveButtonsAndTheAdBanner() throws Exception {
        Activity main = launch();
        assertEquals(MainActivity_MRF.class, main.getClass());
        String words = "";
        for (int id : BUTTONS) {
            words += ((Button) main.findViewById(id)).getText() + " ";
        }
        // Each button text is followed by a space, including the last, and the expected string
        // keeps that trailing space.
        assertEquals("LTE WCDMA GSM TD-SCDMA GPS ", words);
        LinearLayout admob = main.findViewById(R.id.linearLayout_Admob);
        assertEquals(1, admob.getChildCount());
        assertTrue(admob.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(SCREENS[i], open(BUTTONS[i]).getClass());
        }
    }

    @Test
    public void aboutOnEachScreenShowsTitleAndSpecsAndCloses() throws Exception {
        // Index 0 is the launcher itself, and the rest follow BUTTONS order, so titles and
        // messages are matched to screens by index.
        Activity[] screens = {launch(), open(R.id.button_LTE), open(R.id.button_WCDMA), open(R.id.button_GSM),
                open(R.id.button_TDSCDMA), open(R.id.button_GPS)};
        String[] titles = {"MRF: Mobile RF Bands", "LTE", "WCDMA", "GSM", "TD-SCDMA", "GPS"};
        String[] messages = {"by Example Developer", "3GPP TS36.521-1 v16.8.1", "3GPP TS34.121-1 v10.5.0",
                "3GPP TS51.010-1 v10.3.0", "3GPP TS34.122 v11.4.0", "IS-GPS-200G"};
        for (int i = 0; i < screens.length; i++) {
            RoboMenu menu = new RoboMenu(screens[i]);
            screens[i].onCreateOptionsMenu(menu);
            MenuItem about = menu.getItem(0);
            assertEquals("About", about.getTitle());
            screens[i].onOptionsItemSelected(about);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
            // Only the start of the message is compared, so any text after that prefix can change
            // without failing the test.
            assertTrue(shadowOf(dialog).getMessage().toString().startsWith(messages[i]));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Pending main-looper work is run before checking that the dialog no longer shows.
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void upOnEachScreenNavigatesToTheManifestParent() throws Exception {
        for (int button : BUTTONS) {
            Activity screen = open(button);
            assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertEquals(MainActivity_MRF.class.getName(),
                    NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
            // Selecting the home item is only required to run without throwing; no resulting
            // screen is asserted.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        }
    }
}
