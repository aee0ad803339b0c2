package com.vs.android;

import static com.vs.android.FirstScreensTest.await;
import static com.vs.android.FirstScreensTest.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;

import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.prefs.ControlSettingsUser;
import com.vs.android.prefs.EnumPrefs;
import com.vs.android.text.ConstTextPartLogin;
import com.vs.android.util.Crypto;
import com.vs.android.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Login against the users of the app's database, with the password as Crypto makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final Object[] USER_ID = {91002};

    private ActivityLogin login;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(ActivityLogin.class, intent(ActivityLogin.class)).setup().get();
        // passwords as Crypto makes them (the ERP settings' crypt option)
        ControlSettings.getSharedPreferences(login).edit().putBoolean(EnumPrefs.PREF_CRYPT_PASSWORD.getName(), true).commit();
        SQLiteDatabase db = login.getDbHelper().getSQLiteDatabase();
        tearDown();
        // users reach the database only through the server's install data: a row of the schema
        db.execSQL("INSERT INTO CBADM_USER (ID, NAME, USERNAME) VALUES (?, ?, ?)", new Object[] {91002, "Ana", "ana"});
        db.execSQL("INSERT INTO CBADM_USERSECURITY (ID, USERID, PASSWORD) VALUES (?, ?, ?)",
                new Object[] {91002, 91002, Crypto.crypt("tajna")});
    }

    @After
    public void tearDown() {
        SQLiteDatabase db = login.getDbHelper().getSQLiteDatabase();
        db.execSQL("DELETE FROM CBADM_USER WHERE ID = ?", USER_ID);
        db.execSQL("DELETE FROM CBADM_USERSECURITY WHERE USERID = ?", USER_ID);
    }

    private Intent logIn(String user, String password, boolean byMenu) {
        login.findEditText(R.id.TxtUsername).setText(user);
        login.findEditText(R.id.TxtPassword).setText(password);
        if (byMenu) {
            shadowOf(login).clickMenuItem(Menu.FIRST);
        } else {
            login.findButtonView(R.id.LoginButton).performClick();
        }
        await(() -> ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void aUserOfTheDatabaseLogsInReachesTheDashboardAndIsRemembered() {
        Intent dashboard = logIn("ana", "tajna", false);
        assertEquals(ActivitySystem.class.getName(), dashboard.getComponent().getClassName());
        assertEquals("ana", dashboard.getStringExtra("user"));
        assertEquals(Long.valueOf(91002), ControlSettingsUser.getLoggedUserId(login));

        ActivityLogin next = Robolectric.buildActivity(ActivityLogin.class, intent(ActivityLogin.class)).setup().get();
        assertEquals("ana", next.findEditText(R.id.TxtUsername).getText().toString());
    }

    @Test
    public void aWrongPasswordOrAnEmptyUserNameStaysOnTheLoginScreen() {
        for (String user : new String[] {"ana", ""}) {
            ShadowToast.reset();
            // the button, then the menu's login item
            assertNull(logIn(user, user.isEmpty() ? "tajna" : "tajna2", user.isEmpty()));
            assertEquals(ConstTextPartLogin.НИСТЕ_УНЕЛИ_ИСПРАВНЕ_ПОДАТКЕ, ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        }
        assertTrue(ControlSettingsUser.getLoggedUserName(login).isEmpty());
    }
}
