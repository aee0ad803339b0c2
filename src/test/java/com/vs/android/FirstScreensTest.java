/*
 * Starts the older framework's first screens with Robolectric, each from an explicit intent, and
 * checks what they show and which activity they start next. Its static helpers are shared with
 * FiltersAndDataTest: intent builds the explicit intent, await pumps the main looper while a
 * screen's threads finish, buttons gathers button texts depth-first, and dashboard starts
 * ActivitySystem and waits until its data area is filled. tearDown clears the restart flag that a
 * theme change sets, so a later dashboard start is not turned into a restart.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.view.control.ControlStyle;
import com.vs.android.commands.ControlCommands;
import com.vs.android.config.EnumTemplate;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The older framework's first screens, each started by an explicit intent as the host starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    @After
    public void tearDown() {
        // a theme change asks the next dashboard start to restart
        ControlCommands.setRestartSystem(false);
    }

    static Intent intent(Class<? extends Activity> screen) {
        // The intent names the activity class directly on the Robolectric application context, so
        // no intent resolution is involved.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Runs the main looper until the screen's slow work (its own threads) has come back. */
    static void await(BooleanSupplier done) {
        // At most 500 rounds of 20 ms, about ten seconds; if the condition never holds the loop
        // simply ends and the caller's next assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked because the helper declares no
                // exceptions.
                throw new IllegalStateException(e);
            }
            // Sleeping lets the screen's worker threads progress; idle then runs what they posted
            // back to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Texts come in depth-first layout order, which the tests rely on when they use indexOf and
     * subList.
     */
    static List<String> buttons(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof Button) {
            texts.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(buttons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static ActivitySystem dashboard() {
        // setup runs create, start, postCreate, resume and visible.
        ActivitySystem system = Robolectric.buildActivity(ActivitySystem.class, intent(ActivitySystem.class)).setup().get();
        LinearLayout data = system.findLinearLayout(R.id.LinearLayoutData);
        // The data area is filled asynchronously, so the dashboard is only returned once it has
        // children.
        await(() -> data.getChildCount() > 0);
        return system;
    }

    @Test
    public void homeShowsTheDashboardOnStartAndOnReturn() {
        // ActivityStart forwards to the dashboard both when created and when an intent with
        // CLEAR_TOP and SINGLE_TOP is delivered again.
        ActivityController<ActivityStart> home = Robolectric.buildActivity(ActivityStart.class, intent(ActivityStart.class)).setup();
        assertEquals(ActivitySystem.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        home.newIntent(intent(ActivityStart.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertEquals(ActivitySystem.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp-xxhdpi") // a phone: smaller screens show no footer
    public void theDashboardListsTheFiltersAndTheBundledDocumentTypes() {
        // Only create runs here, so the filter row exists before the dashboard loads its data; the
        // delete first clears a row left by an earlier run.
        ActivityController<ActivitySystem> controller = Robolectric.buildActivity(ActivitySystem.class, intent(ActivitySystem.class)).create();
        SQLiteDatabase db = controller.get().getDbHelper().getSQLiteDatabase();
        Object[] id = {91001};
        db.execSQL("DELETE FROM CBPDA_FILTER WHERE ID = ?", id);
        db.execSQL("INSERT INTO CBPDA_FILTER (ID, NAME, INDEPENDENT, NO, USERID) VALUES (?, ?, ?, ?, ?)",
                new Object[] {91001, "Cities", "Y", 1, 0});
        try {
            ActivitySystem system = controller.start().postCreate(null).resume().visible().get();
            LinearLayout data = system.findLinearLayout(R.id.LinearLayoutData);
            await(() -> data.getChildCount() > 0);
            // the filters come first (the database may hold others), then the types and settings
            List<String> shown = buttons(data);
            // Every button before the first "Documents" is a filter, and the seeded Cities must be
            // among them.
            assertTrue(shown.subList(0, shown.indexOf("Documents")).contains("Cities"));
            String favorites = ConstText.ОМИЉЕНИ_СУФИКС;
            // The tail must match exactly: three types, the same three with the favourites suffix,
            // then the settings button.
            assertEquals(Arrays.asList("Documents", "Lists", "Notes", "Documents" + favorites, "Lists" + favorites,
                    "Notes" + favorites, ConstText.ПОДЕШАВАЊА), shown.subList(shown.indexOf("Documents"), shown.size()));

            TextView footer = system.findTextView(R.id.TextViewTitleSystemFooter);
            assertTrue(footer.isShown());
            assertTrue(footer.getText().toString().startsWith("www."));

            ArrayList<View> lists = new ArrayList<>();
            data.findViewsWithText(lists, "Lists", View.FIND_VIEWS_WITH_TEXT);
            lists.get(0).performClick();
            Intent documents = shadowOf(system).getNextStartedActivity();
            assertEquals(ActivityDocumentList.class.getName(), documents.getComponent().getClassName());
            // The Lists button starts the document list for type 912005, passed as "dtid".
            assertEquals(912005L, documents.getLongExtra("dtid", 0));

            system.onBackPressed();
            // Back on the dashboard finishes it rather than going to another screen.
            assertTrue(system.isFinishing());
        } finally {
            controller.get().getDbHelper().getSQLiteDatabase().execSQL("DELETE FROM CBPDA_FILTER WHERE ID = ?", id);
        }
    }

    @Test
    public void aThemeChosenInSettingsIsAppliedAfterTheRestart() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class, intent(ActivitySettings.class)).setup().get();
        LinearLayout templates = settings.findLinearLayout(R.id.LinearLayoutTemplates);
        // The index counts buttons only; the layout's children also include a header and its
        // description.
        int dark = buttons(templates).indexOf(EnumTemplate.TEMPLATE2.getName());
        templates.getChildAt(2 + dark).performClick(); // the buttons follow a header and its description

        // Choosing a theme finishes settings and starts it again through the intent read next.
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        ActivitySettings again = Robolectric.buildActivity(ActivitySettings.class, restart).setup().get();
        // The restarted screen resolves the heading2 attribute to the colour expected for the
        // chosen theme.
        assertEquals(0xFF9E9E9E, ControlStyle.getColor(again, R.attr.heading2));
    }

    @Test
    public void theWebPageLoadsTheUrlItIsGiven() throws Exception {
        // A local server answers the page, and try-with-resources closes it when the test ends.
        try (LocalCameraServer server = new LocalCameraServer()) {
            String url = server.url("/page.html");
            server.answer("/page.html", "<html><body>Page</body></html>".getBytes());
            ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class,
                    intent(ActivityWebView.class).putExtra("url", url)).setup().get();
            await(() -> web.findLinearLayout(R.id.LinearLayoutDocumentData) != null);

            WebView page = (WebView) web.findLinearLayout(R.id.LinearLayoutDocumentData).getChildAt(0);
            // Only the URL handed to the WebView is checked, not the rendered page.
            assertEquals(url, shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void aScannedBarcodeIsShownOnTheDashboard() {
        assertFalse(Robolectric.buildActivity(ActivityBarcode.class, intent(ActivityBarcode.class)).setup().get().isFinishing());

        ActivitySystem system = dashboard();
        // initiateScan starts the scanner for a result; the captured intent is answered with the
        // extras the zxing integration reads.
        IntentIntegrator.initiateScan(system);
        Intent scan = shadowOf(system).getNextStartedActivityForResult().intent;
        shadowOf(system).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "4006381333931").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));

        // Each toast is the text constant followed by the scanned value or format.
        assertTrue(ShadowToast.showedToast(ConstTextPartSpecific.BARCODE_NADJEN_BARKOD + "4006381333931"));
        assertTrue(ShadowToast.showedToast(ConstTextPartSpecific.BARCODE_NADJEN_FORMAT_NAME + "EAN_13"));
    }
}
