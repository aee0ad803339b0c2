/*
 * Each test inserts PDA_DOCUMENT rows, and one PDA_DOCUMENTITEM row, with ids from ID upward into
 * the database the dashboard opens, drives the screens and reads columns back with raw queries.
 * Screens are reached as a user reaches them: a dashboard button by its exact text, a tap on a
 * list row, a toolbar action found by name. Each next screen is built from the intent the previous
 * one recorded, since Robolectric records starts rather than launching them, and
 * FirstScreensTest.await covers loads that finish after setup. tearDown deletes documents and
 * items with ids ID to ID+9, so tests must keep their rows in that range.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.oblaza.android.view.title.ControlTitle;
import com.vs.android.commands.ControlCommands;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrEditText;
import com.vs.android.view.components.IncrValueComponent;
import com.vs.pda.entity.PdaDocument;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The document screens of the older framework: list, form and save, favourites, share. The rows
 * go into the app's database, whose install data they leave alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class DocumentsTest {

    /**
     * Document type ids written into DTID; ID is the first id of the test rows.
     */
    private static final long DOCUMENTS = 933;
    private static final long LISTS = 912005;
    private static final long ID = 91111;

    /**
     * Set by dashboardWithDocument; it stays null in a test that never calls it, and tearDown then
     * skips the cleanup.
     */
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        if (db != null) {
            db.execSQL("DELETE FROM PDA_DOCUMENT WHERE ID BETWEEN ? AND ?", new Object[] {ID, ID + 9});
            db.execSQL("DELETE FROM PDA_DOCUMENTITEM WHERE DID BETWEEN ? AND ?", new Object[] {ID, ID + 9});
        }
    }

    /** The dashboard, and the app's database with a document of this type and its one item. */
    private ActivitySystem dashboardWithDocument(long dtid, long id, String col1) {
        ActivitySystem system = FirstScreensTest.dashboard();
        db = system.getDbHelper().getSQLiteDatabase();
        db.execSQL("INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1) VALUES (?, ?, ?, ?)", new Object[] {id, "" + id, dtid, col1});
        // One item row tied to the document through DID, using the same id value for the item
        // itself.
        db.execSQL("INSERT INTO PDA_DOCUMENTITEM (ID, CODE, DID, DITID, NO) VALUES (?, ?, ?, ?, ?)", new Object[] {id, "1", id, 1, 1});
        return system;
    }

    /** The screen the dashboard button with this text starts. */
    private static Intent click(ActivitySystem system, String button) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds views whose text contains the string, ignoring case, so
        // 'Documents' would also find the favourites button; only a Button with exactly this text
        // is clicked.
        system.findLinearLayout(R.id.LinearLayoutData).findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && button.contentEquals(((Button) view).getText())) {
                view.performClick();
            }
        }
        // The intent the click tried to start; the caller builds the next screen from it.
        return shadowOf(system).getNextStartedActivity();
    }

    private static ListView list(Intent intent) {
        return list(Robolectric.buildActivity(ActivityDocumentList.class, intent));
    }

    private static ListView list(ActivityController<ActivityDocumentList> controller) {
        ActivityDocumentList list = controller.setup().get();
        // Waits for the list data and its ListView, which load after setup returns.
        FirstScreensTest.await(() -> list.getDocumentListData() != null && list.findListView(R.id.ListViewDocuments) != null);
        return list.findListView(R.id.ListViewDocuments);
    }

    private static ActivityDocument document(long id) {
        Intent intent = FirstScreensTest.intent(ActivityDocument.class)
                .putExtras(ControlDocumentBundle.creatBundleShowDocument(DOCUMENTS, id, false));
        ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, intent).setup().get();
        FirstScreensTest.await(() -> document.getLinearLayoutDocumentData() != null);
        return document;
    }

    /**
     * Depth-first search; a view that matches is collected without searching inside it.
     */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void toolbar(Activity screen, String action) {
        // Finds the action-bar item by its name and runs it as a tap would, with a null view.
        ControlTitle.getActionBar(screen).findActionDrawableById(action).performAction(null);
    }

    private String column(String sql) {
        return column(sql, ID);
    }

    private String column(String sql, long id) {
        // Expects at least one row and returns the first column of the first row.
        try (Cursor cursor = db.rawQuery(sql, new String[] {"" + id})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void aTypeOnTheDashboardListsItsDocumentsSearchNarrowsAndARowOpensItsDocument() {
        ActivitySystem system = dashboardWithDocument(LISTS, ID, "Apples");
        // A second document of the same type, so the list starts with two rows.
        db.execSQL("INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1) VALUES (?, ?, ?, ?)", new Object[] {ID + 1, "2", LISTS, "Pears"});

        ListView rows = list(click(system, "Lists"));
        assertEquals(2, rows.getAdapter().getCount());

        ActivityDocumentList list = (ActivityDocumentList) rows.getContext();
        // A leading space and upper case still keep only 'Pears', so the filter is expected to
        // trim and ignore case.
        list.findEditText(R.id.EditTextSearchFilter).setText(" PEA");
        assertEquals(1, rows.getAdapter().getCount());

        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDocument.class.getName(), open.getComponent().getClassName());
        // The tapped row opens its own document, ID+1.
        assertEquals(ID + 1, open.getLongExtra("id", 0));
    }

    @Test
    public void eachDocumentTheListsCreateActionSavesIsInTheListYouReturnTo() {
        ActivitySystem system = dashboardWithDocument(DOCUMENTS, ID, null);
        // The controller is kept so the list can be paused, stopped and restarted around each new
        // document.
        ActivityController<ActivityDocumentList> controller = Robolectric.buildActivity(ActivityDocumentList.class, click(system, "Documents"));
        ListView rows = list(controller);
        int before = rows.getAdapter().getCount();
        for (String name : new String[] {"New", "Newer"}) {
            ActivityDocumentList list = controller.get();
            // create records the start of the document screen for a new row.
            toolbar(list, "create");
            Intent open = shadowOf(list).getNextStartedActivity();
            // The list goes to the background, as it would under the document screen.
            controller.pause().stop();
            ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, open).setup().get();
            FirstScreensTest.await(() -> document.getLinearLayoutDocumentData() != null);
            views(document.getLinearLayoutDocumentData(), IncrEditText.class).get(0).setText(name);
            toolbar(document, "save");
            // Saving completes later, so the new row's COL4 is polled until it holds the typed
            // name.
            FirstScreensTest.await(() -> name.equals(column("SELECT COL4 FROM PDA_DOCUMENT WHERE ID = ?", open.getLongExtra("id", 0))));
            // On return the list finishes and starts a new list in its place, and the next round
            // works on that one.
            controller.restart();
            assertTrue(list.isFinishing());
            controller = Robolectric.buildActivity(ActivityDocumentList.class, shadowOf(list).getNextStartedActivity());
            rows = list(controller);
        }

        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each adapter item is a PdaDocument whose COL4 holds the name typed into the first
            // field.
            names.add(((PdaDocument) rows.getAdapter().getItem(i)).getCol4());
        }
        // Two more rows than before, one for each round.
        assertEquals(before + 2, names.size());
        assertTrue(names.containsAll(Arrays.asList("New", "Newer")));
    }

    @Test
    public void valuesTypedIntoADocumentAreSavedAndShownWhenItIsOpenedAgain() {
        dashboardWithDocument(DOCUMENTS, ID, null);
        ActivityDocument document = document(ID);
        List<IncrEditText> fields = views(document.getLinearLayoutDocumentData(), IncrEditText.class);
        fields.get(0).setText("First");
        // The first field of the item section is saved to the item row's COL1.
        views(document.getLinearLayoutDocumentItemsData(), IncrEditText.class).get(0).setText("Item");
        toolbar(document, "save");
        FirstScreensTest.await(() -> "First".equals(column("SELECT COL4 FROM PDA_DOCUMENT WHERE ID = ?")));

        assertEquals("First", column("SELECT COL4 FROM PDA_DOCUMENT WHERE ID = ?"));
        assertEquals("Item", column("SELECT COL1 FROM PDA_DOCUMENTITEM WHERE DID = ?"));
        // A new screen must read the saved values back into both sections.
        ActivityDocument again = document(ID);
        assertEquals("First", views(again.getLinearLayoutDocumentData(), IncrEditText.class).get(0).getText().toString());
        assertEquals("Item", views(again.getLinearLayoutDocumentItemsData(), IncrEditText.class).get(0).getText().toString());
    }

    @Test
    public void theValueKeypadRefusesADigitBeyondItsLength() {
        dashboardWithDocument(DOCUMENTS, ID, null);
        ActivityDocument document = document(ID);
        // The first value keypad in the form; its first button is the '1'.
        IncrValueComponent keypad = views(document.getLinearLayoutDocumentData(), IncrValueComponent.class).get(0);
        List<Button> keys = views(keypad, Button.class);
        for (int i = 0; i < 18; i++) {
            keys.get(0).performClick(); // the "1"
        }
        assertTrue(ShadowToast.showedToast(ConstTextPartSpecific.НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ));
        // Sixteen digits are kept, and the last two presses are refused with the toast.
        assertEquals("1111111111111111", document.getDocumentData().getPdaDocument().getCol11());
    }

    @Test
    public void aFavouriteShowsInTheDashboardsFavouritesAndTheFavouritesList() {
        ActivitySystem system = dashboardWithDocument(DOCUMENTS, ID, null);
        // A second document that is never made a favourite, so the favourites list must hold only
        // ID.
        db.execSQL("INSERT INTO PDA_DOCUMENT (ID, CODE, DTID) VALUES (?, ?, ?)", new Object[] {ID + 1, "2", DOCUMENTS});
        // Marks document ID as a favourite through its screen's menu.
        shadowOf(document(ID)).clickMenuItem(4); // the menu's favourites item

        // The dashboard's favourites button for this type reads the type name plus the favourites
        // suffix.
        ListView favourites = list(click(system, "Documents" + ConstText.ОМИЉЕНИ_СУФИКС));
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals(ID, (long) ((PdaDocument) favourites.getAdapter().getItem(0)).getId());

        // a favourite screen of another part of the app is a row that starts that screen
        ControlFavoritesByTypesAndParams.changeFavoriteByTypeAndParams(system, "Page", ActivityWebView.class.getName(), "5");
        // the change asks an open favourites list to restart; this one is opened afresh
        ControlCommands.setRestartDocumentListFavoritesAll(false);
        Intent all = FirstScreensTest.intent(ActivityDocumentList.class).putExtras(ControlDocumentBundle.creatBundleShowDocumentFavoritesAll());
        ListView rows = list(all);
        // One row, the page favourite, and a tap on it must start the web screen with its
        // parameter as param1.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        Intent start = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(ActivityWebView.class.getName(), start.getComponent().getClassName());
        assertEquals("5", start.getStringExtra("param1"));
    }

    @Test
    public void shareSendsTheDocumentsText() {
        dashboardWithDocument(DOCUMENTS, ID, null);
        // COL4 is set in the database before opening, so the shared text must come from the loaded
        // document.
        db.execSQL("UPDATE PDA_DOCUMENT SET COL4 = ? WHERE ID = ?", new Object[] {"First", ID});
        ActivityDocument document = document(ID);
        document.shareData();

        // shareData starts a chooser that wraps an ACTION_SEND intent carrying the document's
        // text.
        Intent chooser = shadowOf(document).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("First"));
    }
}
