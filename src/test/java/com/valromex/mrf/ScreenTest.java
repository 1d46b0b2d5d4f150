package com.valromex.mrf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Drives the screens as a user would: start, pick from a spinner, type, tap and read. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** Starts the launcher activity that the manifest names, as the home screen would. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valromex.mrf");
        return start(intent);
    }

    /** Taps the main screen's button and starts the screen that the tap asked for. */
    static Activity open(int buttonId) throws Exception {
        Activity main = launch();
        main.findViewById(buttonId).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** Starts the activity that the intent names. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    /** The words on every row that the spinner offers. */
    static List<String> rows(Activity activity, int spinnerId) {
        Spinner spinner = activity.findViewById(spinnerId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            rows.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString().trim());
        }
        return rows;
    }

    static void type(Activity activity, int editId, int buttonId, String input) {
        ((TextView) activity.findViewById(editId)).setText(input);
        activity.findViewById(buttonId).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast().trim();
    }
}
