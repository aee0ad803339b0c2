package com.vs.android;

import static com.vs.android.FirstScreensTest.await;
import static com.vs.android.FirstScreensTest.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.commands.CommandUpdatePublicData;
import com.vs.android.data.ControlDocumentTypes;
import com.vs.android.data.DocumentType;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.db.CommandCreateDatabase;
import com.vs.android.login.CloseDialog;
import com.vs.android.login.ControlLoginNet;
import com.vs.android.login.ControlRegister;
import com.vs.android.login.TaskRegister;
import com.vs.android.prefs.ControlSettingsDb;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.prefs.EnumPrefs;
import com.vs.android.system.ControlDocumentShortcuts;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.view.R;
import com.vs.pda.entity.PdaDocument;
import com.vs.stubserver.ErpSyncServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The older framework's server side against the stand-in service (ErpSyncServer on 127.0.0.1),
 * reached through the app's own sync URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ServerSideTest {

    private static final long OFFERS = 940001;
    private static final String OFFER_LIST = "NetActionGetOfferList";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ErpSyncServer server = new ErpSyncServer();

    private Context app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // a type the app does not bundle: its list is the service's, its action sends a document
        serviceType(OFFERS, "Offers");
        file("lists/Offer.txt", "940001#@##@#5#@##@#Bread\n940001#@##@#6#@##@#Milk\n".getBytes(StandardCharsets.UTF_8));
        start();
    }

    private void start() throws IOException {
        int port = server.start(folder.getRoot());
        ControlSettings.getSharedPreferences(app).edit()
                .putString(EnumPrefs.PREF_URL_SYNC.getName(), "http://127.0.0.1:" + port + "/sync").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void file(String name, byte[] bytes) throws IOException {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    private void serviceType(long id, String label) throws IOException {
        // not on the dashboard (show="false"): the type list the app caches stays as the other tests expect
        file("data/typessmall/" + id + ".xml", ("<types><dt id=\"" + id + "\" label=\"" + label + "\" show=\"false\" service=\""
                + OFFER_LIST + "\" servicelist=\"true\"/></types>").getBytes(StandardCharsets.UTF_8));
        file("data/types/" + id + ".xml", ("<document label=\"" + label + "\"><f id=\"COL1\" label=\"Name\" showable=\"true\"/>"
                + "<a id=\"1\" label=\"Send\" action=\"NetActionSubmitOffer\" senddata=\"1,2\"/></document>").getBytes(StandardCharsets.UTF_8));
    }

    /** The list of a service type, opened from the dashboard as its button opens it. */
    private static ListView serviceRows(ActivitySystem system) {
        ControlDocumentShortcuts.showDocuments(system, OFFERS, false, OFFER_LIST, true, false, null);
        ActivityDocumentList list = Robolectric.buildActivity(ActivityDocumentList.class, shadowOf(system).getNextStartedActivity()).setup().get();
        await(() -> list.findListView(R.id.ListViewDocuments) != null);
        return list.findListView(R.id.ListViewDocuments);
    }

    private static List<String> serviceList(ActivitySystem system) {
        ListAdapter rows = serviceRows(system).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(((PdaDocument) rows.getItem(i)).getCol1());
        }
        return names;
    }

    private static CloseDialog host(List<String> closed) {
        return new CloseDialog() {
            public void showProgress(String title, String message) { }
            public void stopLoading() { }
            public void closeDialog() { closed.add("closed"); }
            public void startLogin() { }
        };
    }

    @Test
    public void aServiceTypeListsTheDocumentsTheServiceHolds() {
        assertEquals(List.of("Bread", "Milk"), serviceList(FirstScreensTest.dashboard()));
    }

    @Test
    public void eachServiceRowWithoutAnIdOpensTheDocumentTheServiceAnswersForIt() throws IOException {
        server.stop();
        server = new ErpSyncServer();
        // col1, then col20 names the service that answers for the row
        String row = "940001\u00AC-1\u00AC%s" + "\u00AC".repeat(19) + "NetActionGetOfferDetailForFilter\n";
        file("lists/Offer.txt", (String.format(row, "Bread") + String.format(row, "Milk")).getBytes(StandardCharsets.UTF_8));
        file("lists/OfferDetail.txt", "0\u00AC7\u00ACBread\u00ACfrom the baker\n0\u00AC8\u00ACMilk\u00ACfrom the farm\n".getBytes(StandardCharsets.UTF_8));
        start();

        ListView rows = serviceRows(FirstScreensTest.dashboard());
        assertEquals(2, rows.getAdapter().getCount());
        List<String> answered = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            shadowOf(rows).performItemClick(i);
            Intent open = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
            ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, open).setup().get();
            await(() -> document.getCommonDocumentData().getDocumentDataAndLayout() != null);
            answered.add(document.getDocumentData().getPdaDocument().getCol2());
        }
        assertEquals(List.of("from the baker", "from the farm"), answered);
    }

    @Test
    public void aDocumentSentByAServerActionArrivesInTheServiceAndIsListedAgain() {
        ActivitySystem system = FirstScreensTest.dashboard();
        SQLiteDatabase db = system.getDbHelper().getSQLiteDatabase();
        Object[] id = {91210};
        db.execSQL("DELETE FROM PDA_DOCUMENT WHERE ID = ?", id);
        db.execSQL("INSERT INTO PDA_DOCUMENT (ID, CODE, DTID, COL1, COL2) VALUES (?, ?, ?, ?, ?)", new Object[] {91210, "91210", OFFERS, "Cheese", "3"});
        try {
            // the only document of its type opens at once
            ControlDocumentShortcuts.showDocuments(system, OFFERS, false, null, false, false, null);
            ActivityDocument document = Robolectric.buildActivity(ActivityDocument.class, shadowOf(system).getNextStartedActivity()).setup().get();
            await(() -> document.getCommonDocumentData().getDocumentDataAndLayout() != null && document.getComponents() != null);
            shadowOf(document).clickMenuItem(100); // the type's first action, "Send"
            await(() -> server.count("Offer") == 3);

            assertEquals(List.of("Bread", "Milk", "Cheese"), serviceList(system));
        } finally {
            db.execSQL("DELETE FROM PDA_DOCUMENT WHERE ID = ?", id);
        }
    }

    /** The whole install (the bundled scripts) and the given lines, as update.zip. */
    private void update(String version, String... more) throws IOException {
        file("updateversion.txt", version.getBytes(StandardCharsets.UTF_16)); // read in ConstEncoding.ENCODING
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("update.sql"));
            List<String> lines = new ArrayList<>(CommandCreateDatabase.loadList(app.getAssets().open("database1.sql")));
            lines.addAll(CommandCreateDatabase.loadList(app.getAssets().open("database2.sql")));
            lines.addAll(List.of(more));
            out.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        }
        file("update.zip", zip.toByteArray());
    }

    private static boolean hasState(ActivitySystem system, String name) {
        try (Cursor cursor = system.getDbHelper().getSQLiteDatabase().rawQuery("SELECT ID FROM CBADM_STATE WHERE NAME = ?", new String[] {name})) {
            return cursor.moveToFirst();
        }
    }

    private static CommandUpdatePublicData updateByCommand(ActivitySystem system) {
        CommandUpdatePublicData command = new CommandUpdatePublicData();
        command.setOblaZaDbActivity(system);
        command.execute(new ArrayList<>());
        return command;
    }

    @Test
    public void anUpdateScriptWithANewerVersionChangesTheDatabase() throws IOException {
        update("7", "INSERT INTO CBADM_STATE (ID, NAME) VALUES (91201, 'Updated')");
        // this build is not updateable: the dashboard's start does not update
        ActivitySystem system = FirstScreensTest.dashboard();
        try {
            assertFalse(hasState(system, "Updated"));

            updateByCommand(system);
            assertTrue(hasState(system, "Updated"));
        } finally {
            system.getDbHelper().getSQLiteDatabase().execSQL("DELETE FROM CBADM_STATE WHERE ID = ?", new Object[] {91201});
        }
    }

    @Test
    public void anUpdateScriptThatFailsLeavesTheDatabaseAsItWas() throws IOException {
        update("8", "INSERT INTO NO_SUCH_TABLE VALUES (1)");
        ActivitySystem system = FirstScreensTest.dashboard();
        system.getDbHelper().getSQLiteDatabase().execSQL("INSERT INTO CBADM_STATE (ID, NAME) VALUES (?, ?)", new Object[] {91202, "Kept"});
        try {
            // the failure is reported, and the version is not recorded, so the update is tried again
            assertFalse(updateByCommand(system).getResponseMessage().isCompleted());
            assertNotEquals("8", ControlSettingsDb.getDbVersion(app));
            // the script ran on a new database; the backup taken before it is back
            assertTrue(hasState(system, "Kept"));
        } finally {
            system.getDbHelper().getSQLiteDatabase().execSQL("DELETE FROM CBADM_STATE WHERE ID = ?", new Object[] {91202});
        }
    }

    @Test
    public void aNetworkLoginWithTheRightPasswordSucceedsAndAWrongOneFails() {
        long id = server.addUser("marko", "tajna1");
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, intent(ActivityLogin.class)).setup().get();
        List<String> closed = new ArrayList<>();
        new ControlLoginNet(host(closed), false).init(login, login);
        login.findEditText(R.id.TxtUsername).setText("marko");

        login.findEditText(R.id.TxtPassword).setText("kriva");
        ShadowToast.reset();
        login.findButtonView(R.id.LoginButton).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, ShadowToast.getTextOfLatestToast());

        login.findEditText(R.id.TxtPassword).setText("tajna1");
        login.findButtonView(R.id.LoginButton).performClick();
        await(() -> !closed.isEmpty());
        assertEquals(Long.valueOf(id), ControlSettingsUser.getLoggedUserId(login));
    }

    @Test
    public void registrationAddsAUser() {
        new TaskRegister(new ControlRegister(host(new ArrayList<>())), app, "jovana", "lozinka1", "lozinka1", "jovana@example.com").execute();
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(server.hasUser("jovana"));
    }

    @Test
    public void aTypeNotBundledIsReadFromTheService() throws IOException {
        serviceType(940002, "Prices");
        DocumentTypeDesc descriptor = ControlDocumentTypes.getDocumentTypeDesc(app, 940002L);
        assertEquals("Prices", descriptor.getLabel());
        DocumentType type = ControlDocumentTypes.getDocumentType(app, descriptor);
        assertEquals(OFFER_LIST, type.getService());
        assertTrue(type.isServicelist());
    }
}
