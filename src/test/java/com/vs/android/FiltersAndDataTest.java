/*
 * Exercises the filter, codebook, quiz-item and data-install screens under Robolectric against the
 * dashboard's own SQLite database. Each test seeds rows with high, distinctive ids through sql,
 * builds activities from explicit intents, follows each started intent on to the next screen, and
 * deletes its rows in a finally block so later tests find the database as it was. Tests that need
 * another app's behaviour swap the ControlCustomFactory instance through customize and put the
 * previous one back in finally. texts and click find views by exact text, and FirstScreensTest's
 * helpers start the dashboard and wait for background loading.
 */
package com.vs.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaza.vm.ItemCustomView;
import com.vs.android.commands.CommandInstallData;
import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.custom.ControlCustomSpecific;
import com.vs.android.db.CommandCreateDatabase;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.filter.Dal;
import com.vs.android.filter.DalImpl;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrItemAction;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.pda.entity.PdaDocumentitem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The older framework's filters, codebooks, quiz item and data install.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersAndDataTest {

    /**
     * findViewsWithText matches any view whose text contains the string, ignoring case, so the
     * removeIf keeps only exact matches; every found view is cast to TextView, so only
     * text-bearing views are expected.
     */
    static ArrayList<View> texts(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(text));
        return found;
    }

    static void click(View screen, String text) {
        // With no exact match, get(0) throws IndexOutOfBoundsException, which fails the calling
        // test.
        texts(screen, text).get(0).performClick();
    }

    /** Puts in another app's customization (as its ControlCustomSpecific would be); returns the one it replaces. */
    static ControlCustom customize(ControlCustom custom) throws ReflectiveOperationException {
        // getInstance is read before the static field is overwritten, so the value returned is
        // what the factory held; tests hand it back to customize in finally to restore it.
        ControlCustom before = ControlCustomFactory.getInstance();
        Field field = ControlCustomFactory.class.getDeclaredField("controlCustom");
        field.setAccessible(true);
        field.set(null, custom);
        return before;
    }

    static void sql(SQLiteDatabase db, String sql, Object... args) {
        // execSQL binds the varargs positionally to the question marks, so each call must pass
        // exactly as many arguments as the statement has placeholders.
        db.execSQL(sql, args);
    }

    @Test
    public void aFilterLeadsThroughItsChildFilterToItsDocuments() {
        SQLiteDatabase db = FirstScreensTest.dashboard().getDbHelper().getSQLiteDatabase();
        String filter = "INSERT INTO CBPDA_FILTER (ID, NAME, COLNAME, DTID, INDEPENDENT, NO) VALUES (?, ?, ?, ?, ?, ?)";
        String value = "INSERT INTO CBPDA_FILTERVALUE (ID, FLTRID, NAME, DESCR, COLVALUE, NO) VALUES (?, ?, ?, ?, ?, ?)";
        String document = "INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1) VALUES (?, ?, ?, ?)";
        // Places is independent and its single value's COLVALUE "91102" is the id of the Cities
        // filter; Cities matches documents on COL1, with one Cork and two Galway documents seeded
        // below.
        sql(db, filter, 91101, "Places", "FILTER", 912005, "Y", 1);
        sql(db, value, 91111, 91101, "Cities", null, "91102", 1);
        sql(db, filter, 91102, "Cities", "COL1", 912005, "N", 2);
        sql(db, value, 91121, 91102, "Cork", "South", "Cork", 1);
        sql(db, value, 91122, 91102, "Galway", "West", "Galway", 2);
        sql(db, document, 91131, "91131", 912005, "Cork");
        sql(db, document, 91132, "91132", 912005, "Galway");
        sql(db, document, 91133, "91133", 912005, "Galway");
        try {
            ActivityFilter places = Robolectric.buildActivity(ActivityFilter.class, FirstScreensTest.intent(ActivityFilter.class)
                    .putExtras(ControlDocumentBundle.createBundleShowFilter(91101))).setup().get();
            shadowOf(places.getListView()).performItemClick(0); // a value of the column "FILTER" names the next filter
            ActivityFilter cities = Robolectric.buildActivity(ActivityFilter.class, shadowOf(places).getNextStartedActivity()).setup().get();
            ListView list = cities.getListView();
            // Both Cities values are listed before any search text is entered.
            assertEquals(2, list.getAdapter().getCount());
            EditText search = cities.findViewById(R.id.EditTextSearchFilter);
            search.setText("WES"); // the search looks in names and descriptions
            // "WES" is expected to leave only Galway, whose description "West" differs from it in
            // case, so the search ignores case; position 0 is now Galway.
            assertEquals(1, list.getAdapter().getCount());
            shadowOf(list).performItemClick(0);
            Intent galway = shadowOf(cities).getNextStartedActivity();
            assertEquals(ActivityDocumentList.class.getName(), galway.getComponent().getClassName());
            ActivityDocumentList documents = Robolectric.buildActivity(ActivityDocumentList.class, galway).setup().get();
            // The document list fills its list view on its own thread, so the test waits for it
            // before counting.
            FirstScreensTest.await(() -> documents.findViewById(R.id.ListViewDocuments) != null);
            // Galway has two matching documents, 91132 and 91133, so the filter leads to a list
            // rather than a single document.
            assertEquals(2, ((ListView) documents.findViewById(R.id.ListViewDocuments)).getAdapter().getCount());

            // Clearing the search brings back both values, with Cork first by its NO of 1.
            search.setText("");
            shadowOf(list).performItemClick(0); // one document opens as itself
            Intent cork = shadowOf(cities).getNextStartedActivity();
            assertEquals(ActivityDocument.class.getName(), cork.getComponent().getClassName());
            // The chosen value travels in the "colvalue" extra.
            assertEquals("Cork", cork.getStringExtra("colvalue"));
        } finally {
            // Rows are removed even when an assertion fails, so the fixed ids can be inserted
            // again on the next run.
            sql(db, "DELETE FROM CBPDA_FILTER WHERE ID IN (?, ?)", 91101, 91102);
            sql(db, "DELETE FROM CBPDA_FILTERVALUE WHERE FLTRID IN (?, ?)", 91101, 91102);
            sql(db, "DELETE FROM PDA_DOCUMENT WHERE ID IN (?, ?, ?)", 91131, 91132, 91133);
        }
    }

    @Test
    public void aFilterWithADalListsTheColumnValuesNarrowedByItsParent() throws Exception {
        SQLiteDatabase db = FirstScreensTest.dashboard().getDbHelper().getSQLiteDatabase();
        String filter = "INSERT INTO CBPDA_FILTER (ID, NAME, COLNAME, DTID, INDEPENDENT, NO) VALUES (?, ?, ?, ?, ?, ?)";
        String document = "INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1, COL2) VALUES (?, ?, ?, ?, ?)";
        // Neither filter has CBPDA_FILTERVALUE rows; the values come from the Dal given by the
        // customization below.
        sql(db, filter, 91151, "Counties", "COL1", 91150, "Y", 1); // documents of a type of their own
        sql(db, filter, 91152, "Towns", "COL2", 91150, "N", 2);
        sql(db, document, 91153, "91153", 91150, "Cork", "Mallow");
        sql(db, document, 91154, "91154", 91150, "Cork", "Cobh");
        sql(db, document, 91155, "91155", 91150, "Kerry", "Tralee");
        // Counties (91151) gets a Dal over COL1 that names 91152 as its child filter; any other
        // id, here Towns, gets a Dal over COL2.
        ControlCustom app = customize(new ControlCustomSpecific() {
            @Override
            public Dal getDal(Long filterId) {
                return filterId == 91151 ? new DalImpl(filterId, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL1, false, true, true, 91152)
                        : new DalImpl(filterId, DatabaseColumnEnum.PDA_PDA_DOCUMENT_COL2);
            }
        });
        try {
            ActivityFilter counties = Robolectric.buildActivity(ActivityFilter.class, FirstScreensTest.intent(ActivityFilter.class)
                    .putExtras(ControlDocumentBundle.createBundleShowFilter(91151))).setup().get();
            assertEquals(2, counties.getListView().getAdapter().getCount()); // the grouped values of COL1
            // The first county is chosen; the child screen is then expected to show only Cork's
            // Mallow and Cobh and to leave out Kerry's Tralee.
            shadowOf(counties.getListView()).performItemClick(0);
            ActivityFilter towns = Robolectric.buildActivity(ActivityFilter.class, shadowOf(counties).getNextStartedActivity()).setup().get();
            assertEquals(2, towns.getListView().getAdapter().getCount()); // the towns of Cork only
        } finally {
            // The customization is restored first, so no later test sees this Dal.
            customize(app);
            sql(db, "DELETE FROM CBPDA_FILTER WHERE ID IN (?, ?)", 91151, 91152);
            sql(db, "DELETE FROM PDA_DOCUMENT WHERE ID IN (?, ?, ?)", 91153, 91154, 91155);
        }
    }

    @Test
    public void aCodebookOpensFromTheDocumentDataThatNamesIt() {
        SQLiteDatabase db = FirstScreensTest.dashboard().getDbHelper().getSQLiteDatabase();
        // COL19 names the activity class to start, COL20 is "activity" and COL1 holds the value
        // "7" that the list is expected to pass on as "param1".
        sql(db, "INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1, COL19, COL20) VALUES (?, ?, ?, ?, ?, ?)",
                -1, "-1", 913008, "7", ActivityCodebookList.class.getName(), "activity");
        try {
            ActivityDocumentList documents = Robolectric.buildActivity(ActivityDocumentList.class, FirstScreensTest.intent(ActivityDocumentList.class)
                    .putExtras(ControlDocumentBundle.creatBundleShowDocument(913008L, false, false, null, null))).setup().get();
            FirstScreensTest.await(() -> documents.findViewById(R.id.ListViewDocuments) != null);
            shadowOf((ListView) documents.findViewById(R.id.ListViewDocuments)).performItemClick(0);
            Intent codebook = shadowOf(documents).getNextStartedActivity();
            assertEquals(ActivityCodebookList.class.getName(), codebook.getComponent().getClassName());
            assertEquals("7", codebook.getStringExtra("param1"));
            // A screen that is not finishing has accepted the extras it was started with.
            assertFalse(Robolectric.buildActivity(ActivityCodebookList.class, codebook).setup().get().isFinishing());

            PdaDocumentitem action = new PdaDocumentitem(); // an item whose action starts "com.vs.android." + COL1
            action.setCol1("ActivityCodebook");
            action.setCol3("activity");
            ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, FirstScreensTest.intent(ActivityDocument.class)
                    .putExtras(ControlDocumentBundle.creatBundleShowDocument(913008L, -1L, false))).setup().get();
            IncrItemAction.executeActionItem(document, document, action);
            codebook = shadowOf(document).getNextStartedActivity();
            assertFalse(Robolectric.buildActivity(ActivityCodebook.class, codebook).setup().get().isFinishing());
        } finally {
            // Deleting by both ID and DTID keeps the cleanup to the row this test inserted.
            sql(db, "DELETE FROM PDA_DOCUMENT WHERE ID = ? AND DTID = ?", -1, 913008);
        }
    }

    @Test
    public void aQuizItemScoresTheAnswer() throws Exception {
        SQLiteDatabase db = FirstScreensTest.dashboard().getDbHelper().getSQLiteDatabase();
        // Document 91141 has one item of item type (DITID) 1, with COL4 "2" as the answer and COL5
        // "10" as its points.
        sql(db, "INSERT INTO PDA_DOCUMENT (ID, CODE, DTID) VALUES (?, ?, ?)", 91141, "91141", 933);
        sql(db, "INSERT INTO PDA_DOCUMENTITEM (ID, CODE, DID, DITID, NO, COL1, COL4, COL5) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                91142, "91142", 91141, 1, 1, "t1", "2", "10");
        // the quiz app's customization names the view for its item type
        ControlCustom app = customize(new ControlCustomSpecific() {
            @Override
            public String getListItemView(Long itemType) {
                // Only item type 1 maps to the custom view; null for any other type.
                return itemType == 1 ? ItemCustomView.class.getName() : null;
            }
        });
        try {
            ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, FirstScreensTest.intent(ActivityDocument.class)
                    .putExtras(ControlDocumentBundle.creatBundleShowDocument(933L, 91141L, false))).setup().get();
            // The item editors are built off the main thread, so the test waits until the first
            // one exists.
            FirstScreensTest.await(() -> document.getListItemsEdit() != null && !document.getListItemsEdit().isEmpty());
            IncrItemsEdit items = document.getListItemsEdit().get(0);
            View quiz = items.getChildAt(items.getChildCount() - 2); // the custom view, above the item buttons
            assertTrue(quiz instanceof ItemCustomView);
            click(quiz, "2"); // the answer in COL4, worth COL5 points
            // Texts show as "!key!" followed by the value, so an exact match on the key plus "2"
            // and on the key plus "10" finds the answer and its points.
            assertEquals(1, texts(quiz, "!ItemCustomView.8!2").size()); // keys show: the texts are not in the first commit
            assertEquals(1, texts(quiz, "!ItemCustomView.5!10").size());
            // The button labelled with key 4 opens a dialog, and the message it shows is read back
            // through ControlDocumentDialogs.
            click(quiz, "!ItemCustomView.4!");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("!ItemCustomView.10!", ControlDocumentDialogs.getMessageCustom());
        } finally {
            // Restoring the customization before the deletes keeps other tests on the previous
            // item views.
            customize(app);
            sql(db, "DELETE FROM PDA_DOCUMENT WHERE ID = ?", 91141);
            sql(db, "DELETE FROM PDA_DOCUMENTITEM WHERE DID = ?", 91141);
        }
    }

    @Test
    public void installCreatesTheTablesFromTheBundledScripts() throws Exception {
        // The dashboard activity serves as the context and database owner the install command
        // needs.
        ActivitySystem system = FirstScreensTest.dashboard();
        CommandInstallData install = new CommandInstallData();
        install.setOblaZaDbActivity(system);
        install.execute(null); // a total install: the database is made anew from the scripts
        // A completed response means every script ran through.
        assertTrue(install.getResponseMessage().isCompleted());

        OblaZaDbHelper helper = new OblaZaDbHelper(system); // the dashboard's helper still holds the old file
        SQLiteDatabase db = helper.getSQLiteDatabase();
        // android_metadata is left out of the count because Android adds that table itself and no
        // script creates it.
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name <> ?", new String[] {"table", "android_metadata"});
             Cursor document = db.rawQuery("SELECT DTID FROM PDA_DOCUMENT WHERE ID = ?", new String[] {"1"})) {
            // The expected count comes from the CREATE TABLE lines of database1.sql as split by
            // loadList, so the test keeps up with the script if tables are added.
            long creates = CommandCreateDatabase.loadList(system.getAssets().open("database1.sql")).stream()
                    .filter(line -> line.startsWith("CREATE TABLE")).count();
            assertEquals(creates, tables.getCount());
            assertTrue(document.moveToFirst()); // database2.sql
            // Document 1 has the type that database2.sql gives it.
            assertEquals(933, document.getInt(0));
        } finally {
            // The rows the scripts inserted are removed, and this second helper is closed so its
            // connection does not stay open next to the dashboard's.
            sql(db, "DELETE FROM PDA_DOCUMENT WHERE ID = ? AND DTID = ?", 1, 933);
            sql(db, "DELETE FROM PDA_DOCUMENTITEM WHERE ID = ? AND DID = ?", 1, 1);
            helper.close();
        }
    }
}
